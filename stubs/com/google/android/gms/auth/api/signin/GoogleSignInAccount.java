// Stand-in for play-services-auth (Google sign-in).
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.signin.parcel.ParcelableBase;
import com.facebook.ads.q.b0.b.j;

/** A signed-in account: field 2 id, 5 display name, 8 expiry in seconds (j_2). */
public class GoogleSignInAccount extends ParcelableBase {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel parcel) {
            int end = j.E0(parcel);
            String id = null;
            String displayName = null;
            long expiry = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Only id, display name and expiry are read here, whereas the real account also
                // parses email, tokens, photo URL and granted scopes.
                switch (header & 0xFFFF) {
                    case 2:
                        id = j.N(parcel, header);
                        break;
                    case 5:
                        displayName = j.N(parcel, header);
                        break;
                    case 8:
                        expiry = j.u0(parcel, header);
                        break;
                    default:
                        j.z0(parcel, header);
                }
            }
            j.U(parcel, end);
            return new GoogleSignInAccount(id, displayName, expiry);
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };

    public final String id;
    public final String displayName;
    public long j_2;

    public GoogleSignInAccount(String id, String displayName, long expirationTimeSecs) {
        this.id = id;
        this.displayName = displayName;
        this.j_2 = expirationTimeSecs;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GoogleSignInAccount && j.V(id, ((GoogleSignInAccount) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = j.r(parcel);
        j.J0(parcel, 1, 3);
        j.N0(parcel, 2, id, false);
        j.N0(parcel, 5, displayName, false);
        j.K0(parcel, 8, j_2);
        j.x1(parcel, start);
    }
}
