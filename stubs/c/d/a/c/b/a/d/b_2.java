// Stand-in for play-services-auth (Google sign-in).
package c.d.a.c.b.a.d;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/** GoogleSignInResult: status c, account d. */
public class b_2 implements Result {
    public final Status c;
    public final GoogleSignInAccount d;

    public b_2(GoogleSignInAccount account, Status status) {
        this.d = account;
        this.c = status;
    }

    @Override
    public Status getStatus() {
        return c;
    }
}
