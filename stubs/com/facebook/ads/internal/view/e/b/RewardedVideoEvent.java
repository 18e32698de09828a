// Stand-in for the Facebook Audience Network SDK: the rewarded video events (obfuscated com.facebook.ads.internal.view.e.b.z).
package com.facebook.ads.internal.view.e.b;

public enum RewardedVideoEvent {
    REWARDED_VIDEO_IMPRESSION("impression"),
    REWARDED_VIDEO_AD_CLICK("ad_click"),
    REWARDED_VIDEO_END_ACTIVITY("end_activity"),
    REWARDED_VIDEO_COMPLETE("complete"),
    REWARDED_VIDEO_ERROR("error");

    /** The event's name. */
    public final String eventName;

    RewardedVideoEvent(String name) {
        this.eventName = name;
    }
}
