// Stand-in for the Facebook Audience Network SDK: a rounded image view (obfuscated com.facebook.ads.q.g0.e.c_2).
package com.facebook.ads.q.g0.e;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

public class c_2 extends ImageView {

    public c_2(Context context) {
        super(context);
    }

    public void setRadius(final int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
