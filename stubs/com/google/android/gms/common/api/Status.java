// Stand-in for play-services-base (common API).
package com.google.android.gms.common.api;

/** The outcome of an API call: d is the status code, 0 for success. */
public final class Status implements Result {
    public static final Status RESULT_SUCCESS = new Status(0);

    public final int d;

    public Status(int statusCode) {
        this.d = statusCode;
    }

    public boolean isSuccess() {
        return d <= 0;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + d + "}";
    }
}
