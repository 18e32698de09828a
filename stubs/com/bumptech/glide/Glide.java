// Stand-in for Glide (com.bumptech.glide.Glide): loads a drawable resource into an ImageView at once, on the main thread.
package com.bumptech.glide;

import android.app.Activity;

public class Glide {

    public static RequestManager with(Activity activity) {
        return new RequestManager(activity);
    }
}
