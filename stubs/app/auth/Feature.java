// Stand-in for play-services-base client internals.
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.signin.parcel.ParcelableBase;
import com.facebook.ads.q.b0.b.j;

/** A named API feature with a version: field 1 name, field 3 version. */
public class Feature extends ParcelableBase {
    public static final Parcelable.Creator<Feature> CREATOR = new Parcelable.Creator<Feature>() {
        @Override
        public Feature createFromParcel(Parcel parcel) {
            int end = j.E0(parcel);
            String name = null;
            long version = -1;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                int id = header & 0xFFFF;
                if (id == 1) {
                    name = j.N(parcel, header);
                } else if (id == 3) {
                    version = j.u0(parcel, header);
                } else {
                    j.z0(parcel, header);
                }
            }
            j.U(parcel, end);
            return new Feature(name, version);
        }

        @Override
        public Feature[] newArray(int size) {
            return new Feature[size];
        }
    };

    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = j.r(parcel);
        j.N0(parcel, 1, name, false);
        // The library's Feature also writes an int version as field 2, used while field 3 is -1;
        // this stub neither writes nor reads it.
        j.K0(parcel, 3, version);
        j.x1(parcel, start);
    }
}
