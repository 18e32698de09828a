// Stand-in for play-services-base client internals.
package app.auth.api;

public final class ClientCallbacks {
    /** Told about connections. */
    public interface ConnectionListener {
    }

    /** Told about failed connections. */
    public interface FailureListener {
    }

    private ClientCallbacks() {
    }
}
