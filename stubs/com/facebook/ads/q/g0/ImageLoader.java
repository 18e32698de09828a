// Stand-in for the Facebook Audience Network SDK: the image loader (obfuscated com.facebook.ads.q.g0.b$g). Nothing is fetched: the view keeps what it shows.
package com.facebook.ads.q.g0;

import android.util.Log;
import android.view.View;

public class ImageLoader {

    public final View view;
    public final int blurRadius;

    /** Whether blur is off. */
    public boolean c;

    /** Height. */
    public int h = -1;

    /** Width. */
    public int i = -1;

    public ImageLoader(View view) {
        this(view, 0);
    }

    public ImageLoader(View view, int blurRadius) {
        this.view = view;
        this.blurRadius = blurRadius;
    }

    /** Fits the image to the view. */
    public ImageLoader a() {
        h = -1;
        i = -1;
        return this;
    }

    /** Loads an image: the ad service's images are not fetched. */
    public void b(String url) {
        Log.d("AudienceNetwork", "image not fetched: " + url);
    }
}
