/*
 * Rebuilds a TimeBound from a parcel: id 1 is read as an int and ids 2 and 3 as longs, in any
 * order, with zero defaults, while other ids are passed to j.z0.
 */
package app.games.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ads.q.b0.b.j;

public final class RangeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int length = j.E0(parcel);
        long field2 = 0;
        long field3 = 0;
        int field1 = 0;
        while (parcel.dataPosition() < length) {
            int header = parcel.readInt();
            int code = 65535 & header;
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        j.z0(parcel, header);
                    } else {
                        field3 = j.u0(parcel, header);
                    }
                } else {
                    field2 = j.u0(parcel, header);
                }
            } else {
                field1 = j.t0(parcel, header);
            }
        }
        j.U(parcel, length);
        // Arguments go in id order 1, 2, 3, even though the locals are declared in the order 2, 3,
        // 1.
        return new TimeBound(field1, field2, field3);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TimeBound[size];
    }
}
