// Stand-in for play-services-games.
package c.d.a.c.h;

import android.app.Activity;

import app.games.parcel.ListenerHolder;
import com.facebook.ads.q.b0.b.j;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

/** Games */
public final class f_2 {
    /** SCOPE_GAMES_LITE */
    public static final Scope d = new Scope("https://www.googleapis.com/auth/games_lite");

    private f_2() {
    }

    /** Checks the activity and account that the games clients are built for. */
    public static void a(Activity activity, GoogleSignInAccount account) {
        j.E(activity, "Activity must not be null");
        j.E(account, "GoogleSignInAccount must not be null");
    }

    /** The games options for the account. */
    public static ListenerHolder.Options b(GoogleSignInAccount account) {
        return new ListenerHolder.Options(account);
    }
}
