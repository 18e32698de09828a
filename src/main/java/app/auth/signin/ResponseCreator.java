/*
 * Decodes a Response from a parcel, where field 1 is a Bundle, field 2 a Feature array and field 3
 * an int. Fields missing from the parcel stay null or 0.
 */
package app.auth.signin;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.auth.Feature;

public final class ResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = com.facebook.ads.q.b0.b.j.E0(parcel);
        Bundle bundle = null;
        Feature[] features = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            int fieldId = 65535 & readInt;
            if (fieldId == 1) {
                bundle = com.facebook.ads.q.b0.b.j.L(parcel, readInt);
            } else if (fieldId == 2) {
                features = com.facebook.ads.q.b0.b.j.P(parcel, readInt, Feature.CREATOR);
            } else if (fieldId != 3) {
                com.facebook.ads.q.b0.b.j.z0(parcel, readInt);
            } else {
                value = com.facebook.ads.q.b0.b.j.t0(parcel, readInt);
            }
        }
        com.facebook.ads.q.b0.b.j.U(parcel, end);
        return new Response(bundle, features, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Response[size];
    }
}
