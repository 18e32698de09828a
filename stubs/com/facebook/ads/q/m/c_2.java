// Stand-in for the Facebook Audience Network SDK: a holder of adapter work (obfuscated com.facebook.ads.q.m.c_2).
package com.facebook.ads.q.m;

public interface c_2 {
}
