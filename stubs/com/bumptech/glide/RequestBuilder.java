// Stand-in for Glide's RequestBuilder (com.bumptech.glide.RequestBuilder); v is its obfuscated into(ImageView).
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

public class RequestBuilder {

    public final Context context;
    public final int resourceId;
    private ImageView.ScaleType scaleType;

    public RequestBuilder(Context context, int resourceId) {
        this.context = context;
        this.resourceId = resourceId;
    }

    /** apply(RequestOptions) */
    public RequestBuilder b(c.b.a.o.e_2 options) {
        scaleType = options.scaleType;
        return this;
    }

    public void into(ImageView view) {
        if (scaleType != null) {
            view.setScaleType(scaleType);
        }
        view.setImageDrawable(context.getDrawable(resourceId));
    }

    /** into(ImageView) */
    public void v(ImageView view) {
        into(view);
    }
}
