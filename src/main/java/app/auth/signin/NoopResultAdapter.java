package app.auth.signin;

import app.api.ApiClient;

/**
 * Ignores the given client and always resolves to null.
 */
public final class NoopResultAdapter implements ResultCallbacks.ResultCallback {
    @Override
    public final Object resolve(ApiClient result) {
        return null;
    }
}
