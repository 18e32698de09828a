// Stand-in for play-services-base client internals.
package app.auth.api;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class Api {
    /** A connected API client. */
    public interface Client {
        Set<Scope> getRequiredScopes();

        boolean requiresSignIn();

        int getMinApkVersion();
    }

    private Api() {
    }
}
