// Stand-in for the Facebook Audience Network SDK: the video's error event (obfuscated com.facebook.ads.internal.view.e.b.d_2).
package com.facebook.ads.internal.view.e.b;

public class VideoErrorEvent extends com.facebook.ads.internal.j.d_2 {
}
