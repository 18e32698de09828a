// Stand-in for the Facebook Audience Network SDK: why a video starts (obfuscated com.facebook.ads.internal.view.e.a.a_2).
package com.facebook.ads.internal.view.e.a;

public enum a_2 {
    USER_STARTED, AUTO_STARTED
}
