// Stand-in for the Facebook Audience Network SDK: an ad adapter reporting through com.facebook.ads.p.AdAdapterListener (obfuscated com.facebook.ads.q.m.k0).
package com.facebook.ads.q.m;

public class k0 {
}
