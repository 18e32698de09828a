// Stand-in for the Facebook Audience Network SDK: a video event (obfuscated com.facebook.ads.internal.view.e.b.l).
package com.facebook.ads.internal.view.e.b;

public class l extends com.facebook.ads.internal.j.d_2 {
}
