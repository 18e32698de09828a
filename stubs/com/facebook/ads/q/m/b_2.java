// Stand-in for the Facebook Audience Network SDK: an ad adapter item (obfuscated com.facebook.ads.q.m.b_2).
package com.facebook.ads.q.m;

public class b_2 {
}
