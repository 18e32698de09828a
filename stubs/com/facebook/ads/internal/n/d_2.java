// Stand-in for the Facebook Audience Network SDK: the internal media cache flag (obfuscated com.facebook.ads.internal.n.d_2).
package com.facebook.ads.internal.n;

public enum d_2 {
    ICON, IMAGE, VIDEO
}
