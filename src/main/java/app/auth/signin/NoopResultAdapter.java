package app.auth.signin;

import com.google.android.gms.common.api.Result;

/**
 * Ignores the given result and always returns null.
 */
public final class NoopResultAdapter implements ResultCallbacks.ResultCallback {
    @Override
    public final Object resolve(Result result) {
        return null;
    }
}
