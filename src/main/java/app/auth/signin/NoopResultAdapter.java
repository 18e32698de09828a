package app.auth.signin;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.PendingResultUtil;

/**
 * Ignores the given result and always returns null.
 */
public final class NoopResultAdapter implements PendingResultUtil.ResultConverter {
    @Override
    public final Object convert(Result result) {
        return null;
    }
}
