// Stand-in for play-services-base client internals.
package app.auth.signin;

import app.auth.api.ClientCallbacks;

public class FailureListenerAdapter {
    public final ClientCallbacks.FailureListener listener;

    public FailureListenerAdapter(ClientCallbacks.FailureListener listener) {
        this.listener = listener;
    }
}
