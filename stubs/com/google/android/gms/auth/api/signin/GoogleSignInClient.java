// Stand-in for play-services-auth (Google sign-in).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

public class GoogleSignInClient extends com.google.android.gms.common.api.GoogleApi {
    /** Converts a sign-in result into its account. */
    public static class AccountConverter implements com.google.android.gms.common.internal.PendingResultUtil.ResultConverter<GoogleSignInResult, GoogleSignInAccount> {
        @Override
        public GoogleSignInAccount convert(GoogleSignInResult result) {
            return result.getSignInAccount();
        }
    }

    public static final AccountConverter j_2 = new AccountConverter();

    private final Context context;
    private final Object options;

    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        super(activity);
        this.context = activity;
        this.options = options;
    }

    public Context getApplicationContext() {
        return context;
    }

    public Object getApiOptions() {
        return options;
    }

    /** Sign-in implementation: 2, sign-in on the device. */
    public int d() {
        // Fixed at 2 here, whereas the real client picks the implementation from Play services
        // availability on the device.
        return 2;
    }
}
