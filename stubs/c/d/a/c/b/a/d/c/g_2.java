// Stand-in for play-services-auth (Google sign-in).
package c.d.a.c.b.a.d.c;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

import c.d.a.c.b.a.d.b_2;

/** Sign-in helper: the sign-in intent and the result it returns. */
public final class g_2 {
    /** Debug logger of the sign-in code. */
    public static final class SignInLogger {
        public void a(String message) {
            Log.d("GoogleSignInCommon", message);
        }
    }

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final String EXTRA_ACCOUNT = "googleSignInAccount";

    public static final SignInLogger a = new SignInLogger();

    private g_2() {
    }

    /** getSignInResultFromIntent: an answer without an account counts as cancelled. */
    public static b_2 a(Intent data) {
        GoogleSignInAccount account = data == null ? null : (GoogleSignInAccount) data.getParcelableExtra(EXTRA_ACCOUNT);
        if (account == null) {
            return new b_2(null, new Status(12501));
        }
        return new b_2(account, Status.g);
    }

    /** The interactive sign-in intent. */
    public static Intent b(Context context, GoogleSignInOptions options) {
        return new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName());
    }
}
