// Stand-in for play-services-auth (Google sign-in).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Sign-in options: scopes d, account e, ID token f, server auth code g, force refresh h. */
public class GoogleSignInOptions {
    /** openid */
    public static final Scope n = new Scope("openid");
    /** games_lite */
    public static final Scope o = new Scope("https://www.googleapis.com/auth/games_lite");
    /** games */
    public static final Scope p = new Scope("https://www.googleapis.com/auth/games");
    /** DEFAULT_GAMES_SIGN_IN */
    public static final GoogleSignInOptions r;

    static {
        ArrayList<Scope> scopes = new ArrayList<>();
        scopes.add(o);
        r = new GoogleSignInOptions(3, scopes, null, false, false, false, null, null, new HashMap<>(), null);
    }

    public final int version;
    public final ArrayList<Scope> d;
    public final Account e;
    public final boolean f;
    public final boolean g;
    public final boolean h;
    public final String i;
    public final String j_2;
    public final ArrayList<com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable> k;
    public final String l;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
                               String hostedDomain, Map<Integer, com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable> extensions, String logSessionId) {
        this.version = version;
        this.d = scopes;
        this.e = account;
        this.f = idTokenRequested;
        this.g = serverAuthCodeRequested;
        this.h = forceCodeForRefreshToken;
        this.i = serverClientId;
        this.j_2 = hostedDomain;
        this.k = new ArrayList<>(extensions.values());
        this.l = logSessionId;
    }

    /** The extensions by type. */
    public static Map<Integer, com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable> O0(List<com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable> extensions) {
        Map<Integer, com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable> byType = new HashMap<>();
        if (extensions != null) {
            for (com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable extension : extensions) {
                byType.put(extension.type, extension);
            }
        }
        return byType;
    }

    /** getScopeArray */
    public ArrayList<Scope> N0() {
        return new ArrayList<>(d);
    }
}
