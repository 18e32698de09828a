/*
 * Rebuilds an AuthRequest from a parcel by reading tagged fields until the parcel position reaches
 * the end value returned by j.E0, then calling j.U with that end. Field 1 becomes the version
 * code, field 2 an Account, field 3 the session id and field 4 a GoogleSignInAccount. Any field
 * absent from the parcel keeps its zero or null default.
 */
package app.auth.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ads.q.b0.b.j;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AuthRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = j.E0(parcel);
        int versionCode = 0;
        Account account = null;
        GoogleSignInAccount signInAccount = null;
        int sessionId = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header select the field, and ids other than 1 to 4 are handed
            // to j.z0.
            int fieldId = header & 65535;
            if (fieldId == 1) {
                versionCode = j.t0(parcel, header);
            } else if (fieldId == 2) {
                account = j.M(parcel, header, Account.CREATOR);
            } else if (fieldId == 3) {
                sessionId = j.t0(parcel, header);
            } else if (fieldId != 4) {
                j.z0(parcel, header);
            } else {
                signInAccount = j.M(parcel, header, GoogleSignInAccount.CREATOR);
            }
        }
        j.U(parcel, end);
        return new AuthRequest(versionCode, account, sessionId, signInAccount);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthRequest[size];
    }
}
