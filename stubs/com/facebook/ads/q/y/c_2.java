// Stand-in for the Facebook Audience Network SDK: the ad event logger (obfuscated com.facebook.ads.q.y.c_2).
package com.facebook.ads.q.y;

public interface c_2 {
}
