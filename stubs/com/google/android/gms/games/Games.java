// Stand-in for play-services-games.
package com.google.android.gms.games;

import android.app.Activity;

import app.games.parcel.ListenerHolder;
import com.facebook.ads.q.b0.b.j;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

public final class Games {
    public static final Scope SCOPE_GAMES_LITE = new Scope("https://www.googleapis.com/auth/games_lite");

    private Games() {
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
