// Stand-in for play-services-base client internals.
package app.auth.signin;

import app.auth.api.ClientCallbacks;

public class ConnectionListenerAdapter {
    public final ClientCallbacks.ConnectionListener listener;

    public ConnectionListenerAdapter(ClientCallbacks.ConnectionListener listener) {
        this.listener = listener;
    }
}
