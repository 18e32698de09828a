// Stand-in for play-services-auth (Google sign-in).
package c.d.a.c.b.a.d.c;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

import c.d.a.c.b.a.d.b_2;

/** Silent sign-in: signs in the local player of the device and keeps the account in the sign-in storage. */
public class j extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl<b_2> {
    /** How long a sign-in lasts. */
    public static final long VALIDITY_SECS = 3600L;

    private final Context context;
    private final GoogleSignInOptions options;

    public j(com.google.android.gms.common.api.GoogleApiClient client, Context context, GoogleSignInOptions options) {
        super(client);
        this.context = context;
        this.options = options;
    }

    @Override
    public b_2 run() {
        GoogleSignInAccount account = new GoogleSignInAccount("local_player", "Player",
                System.currentTimeMillis() / 1000L + VALIDITY_SECS);
        o.b(context).save(account, options);
        return new b_2(account, Status.g);
    }
}
