// Stand-in for the Facebook Audience Network SDK: a video event (obfuscated com.facebook.ads.internal.view.e.b.j).
package com.facebook.ads.internal.view.e.b;

public class j extends com.facebook.ads.internal.j.d_2 {
}
