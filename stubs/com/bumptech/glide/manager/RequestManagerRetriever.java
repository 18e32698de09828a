// Stand-in for Glide's RequestManagerRetriever (com.bumptech.glide.manager.RequestManagerRetriever); b is its obfuscated get(Activity).
package com.bumptech.glide.manager;

import android.app.Activity;

import com.bumptech.glide.RequestManager;

public class RequestManagerRetriever {

    /** get(Activity) */
    public RequestManager b(Activity activity) {
        return new RequestManager(activity);
    }
}
