// Stand-in for play-services-base (common API).
package com.google.android.gms.common.api;

/** A failed API call. */
public class ApiException extends Exception {
    public final Status mStatus;

    public ApiException(Status status) {
        super(status.d + ": ");
        this.mStatus = status;
    }
}
