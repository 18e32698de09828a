// Stand-in for Glide's RequestOptions (com.bumptech.glide.request.RequestOptions): only centerCrop().
package com.bumptech.glide.request;

import android.widget.ImageView;

public class RequestOptions {

    public ImageView.ScaleType scaleType;

    public RequestOptions centerCrop() {
        scaleType = ImageView.ScaleType.CENTER_CROP;
        return this;
    }
}
