// Stand-in for the Facebook Audience Network SDK: the call-to-action button (obfuscated com.facebook.ads.q.g0.e.a_2).
package com.facebook.ads.q.g0.e;

import android.content.Context;
import android.widget.Button;

import java.util.Map;

public class a_2 extends Button {

    public a_2(Context context, boolean fullWidth, boolean large, final String event,
               com.facebook.ads.internal.adapters.j style, com.facebook.ads.q.y.c_2 logger,
               final com.facebook.ads.rewardedvideo.a_2.a_3 listener) {
        super(context);
        setOnClickListener(v -> {
            if (listener != null) {
                listener.a(event);
            }
        });
    }

    /** Sets the text and link. */
    public void a(String text, String url, String token, Map<String, String> extra) {
        setText(text);
    }
}
