// Stand-in for the Facebook Audience Network SDK: an ad adapter task (obfuscated com.facebook.ads.q.m.j).
package com.facebook.ads.q.m;

public class j {
}
