// Stand-in for play-services-base (common API).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Result;

import java.util.ArrayList;
import java.util.List;

/** A pending result that is completed by a(result); status listeners then run. */
public abstract class BasePendingResult<R extends Result> extends c.d.a.c.d.l.e_2 {
    private final List<c.d.a.c.d.l.e_2.a_2> listeners = new ArrayList<>();
    private R result;
    private boolean ready;

    /** setResult */
    public final void a(R value) {
        List<c.d.a.c.d.l.e_2.a_2> waiting;
        synchronized (this) {
            if (ready) {
                throw new IllegalStateException("Result has already been set");
            }
            result = value;
            ready = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (c.d.a.c.d.l.e_2.a_2 listener : waiting) {
            listener.a(value.getStatus());
        }
    }

    @Override
    public final void c(c.d.a.c.d.l.e_2.a_2 listener) {
        R value;
        synchronized (this) {
            if (!ready) {
                listeners.add(listener);
                return;
            }
            value = result;
        }
        listener.a(value.getStatus());
    }

    @Override
    public final synchronized Result awaitResult() {
        if (!ready) {
            throw new IllegalStateException("Result is not ready");
        }
        return result;
    }
}
