// Stand-in for the Facebook Audience Network SDK: the video's prepared event (obfuscated com.facebook.ads.internal.view.e.b.j).
package com.facebook.ads.internal.view.e.b;

public class VideoPreparedEvent extends com.facebook.ads.internal.j.d_2 {
}
