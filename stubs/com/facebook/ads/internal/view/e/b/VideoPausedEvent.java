// Stand-in for the Facebook Audience Network SDK: the video's paused event (obfuscated com.facebook.ads.internal.view.e.b.h).
package com.facebook.ads.internal.view.e.b;

public class VideoPausedEvent extends com.facebook.ads.internal.j.d_2 {
}
