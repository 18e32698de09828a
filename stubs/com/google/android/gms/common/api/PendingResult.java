// Stand-in for play-services-base (common API).
package com.google.android.gms.common.api;

public abstract class PendingResult {
    public interface StatusListener {
        void onComplete(Status status);
    }

    /** Runs at once when the result is already there. */
    public abstract void addStatusListener(StatusListener listener);

    /** The result, once ready. */
    public abstract Result awaitResult();
}
