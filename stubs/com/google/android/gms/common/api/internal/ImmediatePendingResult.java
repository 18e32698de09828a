// Stand-in for play-services-base (common API).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;

/** A pending result completed by its owner. */
public class ImmediatePendingResult<R extends Result> extends BasePendingResult<R> {
    public final GoogleApiClient client;

    public ImmediatePendingResult(GoogleApiClient client) {
        this.client = client;
    }
}
