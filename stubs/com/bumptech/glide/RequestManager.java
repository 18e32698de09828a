// Stand-in for Glide's RequestManager (com.bumptech.glide.RequestManager).
package com.bumptech.glide;

import android.content.Context;

/**
 * Keeps only the context and does not track the activity's lifecycle, unlike Glide's
 * RequestManager.
 */
public class RequestManager {

    public final Context context;

    public RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder load(Integer resourceId) {
        return new RequestBuilder(context, resourceId);
    }
}
