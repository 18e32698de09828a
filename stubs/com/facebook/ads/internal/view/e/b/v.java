// Stand-in for the Facebook Audience Network SDK: a video event (obfuscated com.facebook.ads.internal.view.e.b.v).
package com.facebook.ads.internal.view.e.b;

public class v extends com.facebook.ads.internal.j.d_2 {
}
