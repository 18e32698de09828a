// Stand-in for the Facebook Audience Network SDK: the video's skip button (obfuscated com.facebook.ads.internal.view.e.c.j).
package com.facebook.ads.internal.view.e.c;

import android.content.Context;
import android.widget.TextView;

public class j extends TextView implements com.facebook.ads.q.g0.j.VideoPlugin {

    private final int skipSeconds;
    private boolean skippable;

    public j(Context context, int skipSeconds, int color) {
        super(context);
        this.skipSeconds = skipSeconds;
        setTextColor(color);
        setText("Skip");
        postDelayed(() -> skippable = true, skipSeconds * 1000L);
    }

    public void setButtonMode(a_2 mode) {
    }

    /** Whether the video can be skipped now. */
    public boolean c() {
        return skippable;
    }

    public int getSkipSeconds() {
        return skipSeconds;
    }

    public enum a_2 {
        SKIP_BUTTON_MODE
    }
}
