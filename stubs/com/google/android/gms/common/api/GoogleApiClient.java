// Stand-in for play-services-base (common API).
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.api.internal.BaseImplementation;

/** The API client of the device: calls run at once, in process. */
public class GoogleApiClient {
    public final Context context;

    public GoogleApiClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public <R extends Result, T extends BaseImplementation.ApiMethodImpl<R>> T enqueue(T call) {
        return execute(call);
    }

    public <R extends Result, T extends BaseImplementation.ApiMethodImpl<R>> T execute(T call) {
        call.setResult(call.run());
        return call;
    }
}
