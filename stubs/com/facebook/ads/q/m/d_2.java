// Stand-in for the Facebook Audience Network SDK: the interstitial adapter (obfuscated com.facebook.ads.q.m.d_2).
package com.facebook.ads.q.m;

public abstract class d_2 {
}
