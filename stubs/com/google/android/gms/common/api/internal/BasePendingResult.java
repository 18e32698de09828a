// Stand-in for play-services-base (common API).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

import java.util.ArrayList;
import java.util.List;

/** A pending result that is completed by setResult(result); status listeners then run. */
public abstract class BasePendingResult<R extends Result> extends PendingResult {
    private final List<StatusListener> listeners = new ArrayList<>();
    private R result;
    private boolean ready;

    public final void setResult(R value) {
        List<StatusListener> waiting;
        synchronized (this) {
            if (ready) {
                throw new IllegalStateException("Result has already been set");
            }
            result = value;
            ready = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (StatusListener listener : waiting) {
            listener.onComplete(value.getStatus());
        }
    }

    @Override
    public final void addStatusListener(StatusListener listener) {
        R value;
        synchronized (this) {
            if (!ready) {
                listeners.add(listener);
                return;
            }
            value = result;
        }
        listener.onComplete(value.getStatus());
    }

    @Override
    public final synchronized Result awaitResult() {
        if (!ready) {
            // Throws when not ready, whereas the real pending result's await blocks until a result
            // is set.
            throw new IllegalStateException("Result is not ready");
        }
        return result;
    }
}
