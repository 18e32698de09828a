// Stand-in for play-services-base (common API).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;

public class BaseImplementation {
    /** A call that the API client runs to produce its result. */
    public abstract static class ApiMethodImpl<R extends Result> extends BasePendingResult<R> {
        public final GoogleApiClient client;

        protected ApiMethodImpl(GoogleApiClient client) {
            this.client = client;
        }

        /** Does the work of the call. */
        public abstract R run();
    }
}
