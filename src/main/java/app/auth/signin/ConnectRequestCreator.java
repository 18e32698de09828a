/*
 * Rebuilds a ConnectRequest from a parcel by reading header ints in a loop, dispatching on the
 * field id in each header, and passing the collected values to the twelve-argument constructor.
 * Fields absent from the parcel keep the local defaults declared before the loop. Ids it does not
 * know go to the default branch and are not stored.
 */
package app.auth.signin;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.auth.Feature;
import com.google.android.gms.common.api.Scope;

public final class ConnectRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = com.facebook.ads.q.b0.b.j.E0(parcel);
        String packageName = null;
        IBinder binder = null;
        Scope[] scopes = null;
        Bundle bundle = null;
        Account account = null;
        Feature[] features = null;
        Feature[] requestedFeatures = null;
        // A missing version field leaves 0, which sends the constructor down its pre-version-2
        // path that resolves the account from the binder.
        int version = 0;
        int clientId = 0;
        int minVersion = 0;
        // The one-argument constructor turns includeAuth on, but a parcel without field 12 yields
        // false.
        boolean includeAuth = false;
        int clientFlags = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header, whatever the upper bits hold; for
            // example, a header of 0x0004000C masks to 12 and sets includeAuth.
            switch (65535 & readInt) {
                case 1:
                    version = com.facebook.ads.q.b0.b.j.t0(parcel, readInt);
                    break;
                case 2:
                    clientId = com.facebook.ads.q.b0.b.j.t0(parcel, readInt);
                    break;
                case 3:
                    minVersion = com.facebook.ads.q.b0.b.j.t0(parcel, readInt);
                    break;
                case 4:
                    packageName = com.facebook.ads.q.b0.b.j.N(parcel, readInt);
                    break;
                case 5:
                    binder = com.facebook.ads.q.b0.b.j.s0(parcel, readInt);
                    break;
                case 6:
                    scopes = com.facebook.ads.q.b0.b.j.P(parcel, readInt, Scope.CREATOR);
                    break;
                case 7:
                    bundle = com.facebook.ads.q.b0.b.j.L(parcel, readInt);
                    break;
                case 8:
                    account = com.facebook.ads.q.b0.b.j.M(parcel, readInt, Account.CREATOR);
                    break;
                case 10:
                    features = com.facebook.ads.q.b0.b.j.P(parcel, readInt, Feature.CREATOR);
                    break;
                case 11:
                    requestedFeatures = com.facebook.ads.q.b0.b.j.P(parcel, readInt, Feature.CREATOR);
                    break;
                case 12:
                    includeAuth = com.facebook.ads.q.b0.b.j.r0(parcel, readInt);
                    break;
                case 13:
                    clientFlags = com.facebook.ads.q.b0.b.j.t0(parcel, readInt);
                    break;
                default:
                    com.facebook.ads.q.b0.b.j.z0(parcel, readInt);
                    break;
            }
        }
        com.facebook.ads.q.b0.b.j.U(parcel, end);
        // Argument order must follow the constructor's parameter list exactly, because several
        // neighbouring parameters share a type and a swap would still compile.
        return new ConnectRequest(version, clientId, minVersion, packageName, binder, scopes, bundle, account, features, requestedFeatures, includeAuth, clientFlags);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConnectRequest[size];
    }
}
