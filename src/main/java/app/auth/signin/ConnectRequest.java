/*
 * Parcelable request carrying version, client id, minimum service version, package, binder,
 * scopes, extras, account and two feature lists. writeToParcel emits each value under a numbered
 * field id, and ConnectRequestCreator reads the same ids back through the twelve-argument
 * constructor, so both files must change together when a field is added. The one-argument
 * constructor builds a version-4 request with includeAuth turned on.
 */
package app.auth.signin;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.auth.Feature;
import app.auth.signin.parcel.BaseParcelable;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Scope;

public class ConnectRequest extends BaseParcelable {

    public static final Parcelable.Creator<ConnectRequest> CREATOR = new ConnectRequestCreator();
    public Scope[] scopes;
    public Feature[] features;
    public String packageName;
    public Bundle extras;
    public Account account;
    public IBinder binder;
    public int minVersion;
    public int clientFlags;
    public Feature[] requestedFeatures;
    public final int version;
    public final int clientId;
    public boolean includeAuth;

    public ConnectRequest(int clientId) {
        this.version = 4;
        this.minVersion = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        this.clientId = clientId;
        this.includeAuth = true;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field ids run from 1 through 13 with 9 unused, and each id here must match the case that
        // decodes it in ConnectRequestCreator.
        int start = com.facebook.ads.q.b0.b.j.r(parcel);
        com.facebook.ads.q.b0.b.j.J0(parcel, 1, this.version);
        com.facebook.ads.q.b0.b.j.J0(parcel, 2, this.clientId);
        com.facebook.ads.q.b0.b.j.J0(parcel, 3, this.minVersion);
        com.facebook.ads.q.b0.b.j.N0(parcel, 4, this.packageName, false);
        com.facebook.ads.q.b0.b.j.I0(parcel, 5, this.binder, false);
        com.facebook.ads.q.b0.b.j.O0(parcel, 6, this.scopes, flags, false);
        com.facebook.ads.q.b0.b.j.H0(parcel, 7, this.extras, false);
        com.facebook.ads.q.b0.b.j.M0(parcel, 8, this.account, flags, false);
        com.facebook.ads.q.b0.b.j.O0(parcel, 10, this.features, flags, false);
        com.facebook.ads.q.b0.b.j.O0(parcel, 11, this.requestedFeatures, flags, false);
        com.facebook.ads.q.b0.b.j.G0(parcel, 12, this.includeAuth);
        com.facebook.ads.q.b0.b.j.J0(parcel, 13, this.clientFlags);
        com.facebook.ads.q.b0.b.j.x1(parcel, start);
    }

    /**
     * Used by the creator, where version decides how binder and account are kept. For example,
     * version 4 stores both as given, while version 1 leaves binder null, ignores the account
     * argument and derives the account from the binder, or uses null if there is no binder.
     */
    public ConnectRequest(int version, int clientId, int minVersion, String packageName, IBinder binder, Scope[] scopes, Bundle extras, Account account, Feature[] features, Feature[] requestedFeatures, boolean includeAuth, int clientFlags) {
        this.version = version;
        this.clientId = clientId;
        this.minVersion = minVersion;
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }
        // Before version 2 the binder is an account accessor resolved into the account.
        if (version < 2) {
            this.account = binder != null ? AccountLookup.getAccount(AccountAccessor.Stub.asInterface(binder)) : null;
        } else {
            this.binder = binder;
            this.account = account;
        }
        this.scopes = scopes;
        this.extras = extras;
        this.features = features;
        this.requestedFeatures = requestedFeatures;
        this.includeAuth = includeAuth;
        this.clientFlags = clientFlags;
    }
}
