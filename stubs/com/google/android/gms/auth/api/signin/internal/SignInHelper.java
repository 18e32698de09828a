// Stand-in for play-services-auth (Google sign-in).
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

/** Sign-in helper: the sign-in intent and the result it returns. */
public final class SignInHelper {
    /** Debug logger of the sign-in code. */
    public static final class SignInLogger {
        public void d(String message) {
            Log.d("GoogleSignInCommon", message);
        }
    }

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final String EXTRA_ACCOUNT = "googleSignInAccount";

    public static final SignInLogger logger = new SignInLogger();

    private SignInHelper() {
    }

    /** An answer without an account counts as cancelled. */
    public static GoogleSignInResult getSignInResultFromIntent(Intent data) {
        GoogleSignInAccount account = data == null ? null : (GoogleSignInAccount) data.getParcelableExtra(EXTRA_ACCOUNT);
        if (account == null) {
            return new GoogleSignInResult(null, new Status(12501));
        }
        return new GoogleSignInResult(account, Status.RESULT_SUCCESS);
    }

    /** The interactive sign-in intent. */
    public static Intent getSignInIntent(Context context, GoogleSignInOptions options) {
        return new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName());
    }
}
