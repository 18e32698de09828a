// Stand-in for the Facebook Audience Network SDK: com.facebook.ads.MediaView: shows the native ad's image.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class MediaView extends RelativeLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows only the loaded ad's image drawable, never video, unlike the SDK's MediaView.
     */
    public void setNativeAd(NativeAd ad) {
        removeAllViews();
        if (ad.c.f()) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setImageDrawable(ad.c.i.z());
            addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
