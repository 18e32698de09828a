// Stand-in for the Facebook Audience Network SDK: com.facebook.ads.AudienceNetworkActivity (full-screen ads).
package com.facebook.ads;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AudienceNetworkActivity extends Activity {

    /** The back key listeners. */
    public final List<b_2> c = new ArrayList<>();

    @Override
    public void onBackPressed() {
        for (b_2 listener : c) {
            if (listener.a()) {
                return;
            }
        }
        super.onBackPressed();
    }

    /** A back key listener: true when it takes the key. */
    public interface b_2 {

        boolean a();
    }

    /** The presenter's listener: shows its content and ends the activity on its events. */
    public static class c_2 implements com.facebook.ads.rewardedvideo.a_2.a_3 {

        public final AudienceNetworkActivity activity;

        public c_2(AudienceNetworkActivity activity) {
            this.activity = activity;
        }

        @Override
        public void a(String event) {
            if (com.facebook.ads.internal.view.e.b.RewardedVideoEvent.REWARDED_VIDEO_END_ACTIVITY.eventName.equals(event)) {
                activity.finish();
            }
        }

        /** Shows the content. */
        public void b(View content) {
            activity.setContentView(content);
        }

        /** An event with its payload. */
        public void c(String event, com.facebook.ads.internal.j.d_2 payload) {
            a(event);
        }
    }
}
