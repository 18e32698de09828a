// Stand-in for play-services-base client internals.
package app.auth.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import app.auth.signin.parcel.ParcelableBase;
import com.facebook.ads.q.b0.b.j;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** Request to resolve an account: field 1 version, 2 account, 3 session id, 4 sign-in account. */
public class AuthRequest extends ParcelableBase {
    public static final Parcelable.Creator<AuthRequest> CREATOR = new AuthRequestCreator();

    public final int versionCode;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;

    public AuthRequest(int versionCode, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = j.r(parcel);
        j.J0(parcel, 1, versionCode);
        j.M0(parcel, 2, account, flags, false);
        j.J0(parcel, 3, sessionId);
        j.M0(parcel, 4, signInAccount, flags, false);
        j.x1(parcel, start);
    }
}
