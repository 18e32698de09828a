// Stand-in for the Facebook Audience Network SDK: the handler of an HTTP response (obfuscated com.facebook.ads.q.b0.a.b_2).
package com.facebook.ads.q.b0.a;

public class b_2 {
}
