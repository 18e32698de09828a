// Stand-in for the Facebook Audience Network SDK: the video's progress event, sent every 250 ms while it plays (obfuscated com.facebook.ads.internal.view.e.b.n).
package com.facebook.ads.internal.view.e.b;

public class VideoProgressEvent extends com.facebook.ads.internal.j.d_2 {
}
