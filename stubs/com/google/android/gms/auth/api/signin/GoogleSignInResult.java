// Stand-in for play-services-auth (Google sign-in).
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/** Status c, account d. */
public class GoogleSignInResult implements Result {
    public final Status c;
    public final GoogleSignInAccount d;

    public GoogleSignInResult(GoogleSignInAccount account, Status status) {
        this.d = account;
        this.c = status;
    }

    @Override
    public Status getStatus() {
        return c;
    }
}
