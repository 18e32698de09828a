// Stand-in for play-services-base client internals.
package app.auth.signin;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.auth.Feature;
import app.auth.signin.parcel.ParcelableBase;
import com.facebook.ads.q.b0.b.j;

/** Connection info: field 1 bundle, 2 features, 3 value. */
public class Response extends ParcelableBase {
    public static final Parcelable.Creator<Response> CREATOR = new ResponseCreator();

    public final Bundle bundle;
    public final Feature[] features;
    public final int value;

    public Response(Bundle bundle, Feature[] features, int value) {
        this.bundle = bundle;
        this.features = features;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = j.r(parcel);
        j.H0(parcel, 1, bundle, false);
        j.O0(parcel, 2, features, flags, false);
        j.J0(parcel, 3, value);
        j.x1(parcel, start);
    }
}
