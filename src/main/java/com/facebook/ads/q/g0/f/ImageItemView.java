/*
 * A d_2 container holding one image view that keeps its aspect ratio, wrapping its width and
 * filling the container's height.
 */
package com.facebook.ads.q.g0.f;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ImageItemView extends com.facebook.ads.q.g0.e.d_2 {
    public final ImageView f;

    public ImageItemView(Context context) {
        super(context);
        f = new ImageView(context);
        f.setAdjustViewBounds(true);
        addView(f, new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }
}
