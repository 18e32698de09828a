// Stand-in for play-services-auth (Google sign-in).
package c.d.a.c.b.a.d;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/** GoogleSignInClient: context a, options c_4. */
public class a_2 extends com.google.android.gms.common.api.GoogleApi {
    /** Converts a sign-in result into its account. */
    public static class a_3 implements com.google.android.gms.common.internal.PendingResultUtil.ResultConverter<b_2, GoogleSignInAccount> {
        @Override
        public GoogleSignInAccount convert(b_2 result) {
            return result.d;
        }
    }

    public static final a_3 j_2 = new a_3();

    public final Context a;
    public final Object c_4;

    public a_2(Activity activity, GoogleSignInOptions options) {
        super(activity);
        this.a = activity;
        this.c_4 = options;
    }

    /** Sign-in implementation: 2, sign-in on the device. */
    public int d() {
        return 2;
    }
}
