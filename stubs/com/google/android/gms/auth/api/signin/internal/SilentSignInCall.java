// Stand-in for play-services-auth (Google sign-in).
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

/** Silent sign-in: signs in the local player of the device and keeps the account in the sign-in storage. */
public class SilentSignInCall extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl<GoogleSignInResult> {
    /** How long a sign-in lasts. */
    public static final long VALIDITY_SECS = 3600L;

    private final Context context;
    private final GoogleSignInOptions options;

    public SilentSignInCall(com.google.android.gms.common.api.GoogleApiClient client, Context context, GoogleSignInOptions options) {
        super(client);
        this.context = context;
        this.options = options;
    }

    @Override
    public GoogleSignInResult run() {
        GoogleSignInAccount account = new GoogleSignInAccount("local_player", "Player",
                System.currentTimeMillis() / 1000L + VALIDITY_SECS);
        Storage.getInstance(context).save(account, options);
        return new GoogleSignInResult(account, Status.RESULT_SUCCESS);
    }
}
