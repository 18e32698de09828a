// Stand-in for the Facebook Audience Network SDK: the video's idle (stopped) event (obfuscated com.facebook.ads.internal.view.e.b.v).
package com.facebook.ads.internal.view.e.b;

public class VideoIdleEvent extends com.facebook.ads.internal.j.d_2 {
}
