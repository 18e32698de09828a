// Stand-in for the Facebook Audience Network SDK: com.facebook.ads.CacheFlag.
package com.facebook.ads;

public enum CacheFlag {
    NONE, ICON, IMAGE, VIDEO
}
