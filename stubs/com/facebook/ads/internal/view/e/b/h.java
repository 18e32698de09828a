// Stand-in for the Facebook Audience Network SDK: a video event (obfuscated com.facebook.ads.internal.view.e.b.h).
package com.facebook.ads.internal.view.e.b;

public class h extends com.facebook.ads.internal.j.d_2 {
}
