// Stand-in for the Facebook Audience Network SDK: the video state (obfuscated com.facebook.ads.internal.view.e.d.d_2).
package com.facebook.ads.internal.view.e.d;

public enum d_2 {
    IDLE, PREPARED, STARTED, PAUSED, PLAYBACK_COMPLETED, ERROR
}
