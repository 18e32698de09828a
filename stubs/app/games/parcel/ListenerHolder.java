// Stand-in for play-services-games internals.
package app.games.parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class ListenerHolder {
    /** Options of the games clients: the signed-in account. */
    public static class Options {
        public final GoogleSignInAccount account;

        public Options(GoogleSignInAccount account) {
            this.account = account;
        }
    }

    /** Carries a listener to notify. */
    public static class Notifier {
        public final Object listener;

        public Notifier(Object listener) {
            this.listener = listener;
        }
    }

    private ListenerHolder() {
    }
}
