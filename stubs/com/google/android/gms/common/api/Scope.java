// Stand-in for play-services-basement Scope.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.signin.parcel.ParcelableBase;
import com.facebook.ads.q.b0.b.j;

/** An OAuth scope, compared by its URI: field 1 version, field 2 URI. */
public final class Scope extends ParcelableBase {
    public static final Parcelable.Creator<Scope> CREATOR = new Parcelable.Creator<Scope>() {
        @Override
        public Scope createFromParcel(Parcel parcel) {
            int end = j.E0(parcel);
            String uri = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((header & 0xFFFF) == 2) {
                    uri = j.N(parcel, header);
                } else {
                    j.z0(parcel, header);
                }
            }
            j.U(parcel, end);
            return new Scope(uri);
        }

        @Override
        public Scope[] newArray(int size) {
            return new Scope[size];
        }
    };

    public final String uri;

    public Scope(String uri) {
        this.uri = j.C(uri);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && uri.equals(((Scope) o).uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return uri;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = j.r(parcel);
        j.J0(parcel, 1, 1);
        j.N0(parcel, 2, uri, false);
        j.x1(parcel, start);
    }
}
