// Stand-in for the Facebook Audience Network SDK: the rewarded video toolbar (obfuscated com.facebook.ads.rewardedvideo.m).
package com.facebook.ads.rewardedvideo;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class m extends LinearLayout implements com.facebook.ads.q.g0.j.VideoPlugin {

    /** Whether the toolbar counts down to skipping. */
    public boolean o = true;

    public final View f;
    public final View g;
    public final View h;
    public final View i;

    private final TextView title;
    private x listener;

    public m(Context context) {
        super(context);
        title = new TextView(context);
        f = new View(context);
        g = new View(context);
        h = new View(context);
        i = new View(context);
        addView(title);
        addView(f);
        addView(g);
        addView(h);
        addView(i);
    }

    /** Sets the ad's details. */
    public void d(String advertiser, String iconUrl, String subtitle, String headline, String token, int skipSeconds) {
        title.setText(advertiser);
    }

    /** Sets the colours. */
    public void c(com.facebook.ads.internal.adapters.j style, boolean fullScreen) {
        title.setTextColor(style.i);
    }

    /** Shows the close state. */
    public void e(boolean closable) {
        f.setVisibility(closable ? VISIBLE : INVISIBLE);
    }

    public void setToolbarListener(x listener) {
        this.listener = listener;
    }
}
