// Stand-in for the Facebook Audience Network SDK: its HTTP client (obfuscated com.facebook.ads.q.b0.a.a_2). No ad service is reached.
package com.facebook.ads.q.b0.a;

public class a_2 {
}
