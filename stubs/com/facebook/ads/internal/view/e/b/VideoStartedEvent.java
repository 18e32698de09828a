// Stand-in for the Facebook Audience Network SDK: the video's started event (obfuscated com.facebook.ads.internal.view.e.b.l).
package com.facebook.ads.internal.view.e.b;

public class VideoStartedEvent extends com.facebook.ads.internal.j.d_2 {
}
