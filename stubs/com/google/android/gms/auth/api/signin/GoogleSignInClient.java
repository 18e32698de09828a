// Stand-in for play-services-auth (Google sign-in).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

/** Context a, options c_4. */
public class GoogleSignInClient extends com.google.android.gms.common.api.GoogleApi {
    /** Converts a sign-in result into its account. */
    public static class AccountConverter implements com.google.android.gms.common.internal.PendingResultUtil.ResultConverter<GoogleSignInResult, GoogleSignInAccount> {
        @Override
        public GoogleSignInAccount convert(GoogleSignInResult result) {
            return result.d;
        }
    }

    public static final AccountConverter j_2 = new AccountConverter();

    public final Context a;
    public final Object c_4;

    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        super(activity);
        this.a = activity;
        this.c_4 = options;
    }

    /** Sign-in implementation: 2, sign-in on the device. */
    public int d() {
        return 2;
    }
}
