// Stand-in for the Facebook Audience Network SDK: the content presenter of AudienceNetworkActivity (obfuscated com.facebook.ads.rewardedvideo.a_2).
package com.facebook.ads.rewardedvideo;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.ads.AudienceNetworkActivity;

public interface a_2 {

    /** Restores state. */
    void c(Bundle bundle);

    void setListener(a_3 listener);

    /** Resumed. */
    void a();

    /** Builds the content in the activity. */
    void b(Intent intent, Bundle bundle, AudienceNetworkActivity activity);

    /** Destroyed. */
    void d();

    /** Paused. */
    void e();

    /** The presenter's events. */
    interface a_3 {

        void a(String event);
    }
}
