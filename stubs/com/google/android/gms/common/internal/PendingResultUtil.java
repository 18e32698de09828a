// Stand-in for play-services-base (common internal).
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class PendingResultUtil {
    /** Turns a result into a value. */
    public interface ResultConverter<R extends Result, T> {
        T convert(R result);
    }

    /** Turns a failed status into an exception. */
    public interface StatusConverter {
        ApiException a(Status status);
    }

    public static final StatusConverter a = ApiException::new;

    private PendingResultUtil() {
    }
}
