// Stand-in for the Facebook Audience Network SDK: a video event (obfuscated com.facebook.ads.internal.view.e.b.n).
package com.facebook.ads.internal.view.e.b;

public class n extends com.facebook.ads.internal.j.d_2 {
}
