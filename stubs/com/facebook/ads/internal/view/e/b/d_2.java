// Stand-in for the Facebook Audience Network SDK: a video event (obfuscated com.facebook.ads.internal.view.e.b.d_2).
package com.facebook.ads.internal.view.e.b;

public class d_2 extends com.facebook.ads.internal.j.d_2 {
}
