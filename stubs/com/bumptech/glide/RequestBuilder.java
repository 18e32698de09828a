// Stand-in for Glide's RequestBuilder (com.bumptech.glide.RequestBuilder).
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

public class RequestBuilder {

    public final Context context;
    public final int resourceId;
    private ImageView.ScaleType scaleType;

    public RequestBuilder(Context context, int resourceId) {
        this.context = context;
        this.resourceId = resourceId;
    }

    public RequestBuilder apply(RequestOptions options) {
        scaleType = options.scaleType;
        return this;
    }

    /**
     * Draws at once and returns void; Glide loads asynchronously and returns a ViewTarget.
     */
    public void into(ImageView view) {
        if (scaleType != null) {
            view.setScaleType(scaleType);
        }
        view.setImageDrawable(context.getDrawable(resourceId));
    }
}
