// Stand-in for play-services-base (common API).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

/** An optional pending result over another pending result. */
public class OptionalPendingResultImpl<R extends Result> extends PendingResult {
    private final PendingResult inner;

    public OptionalPendingResultImpl(PendingResult inner) {
        this.inner = inner;
    }

    @Override
    public void addStatusListener(StatusListener listener) {
        inner.addStatusListener(listener);
    }

    @Override
    public Result awaitResult() {
        return inner.awaitResult();
    }
}
