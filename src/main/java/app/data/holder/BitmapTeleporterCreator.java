/*
 * Rebuilds a BitmapTeleporter from a parcel. It reads headers until the position reaches the end
 * value returned by j.E0, taking field 1 as the version code, field 2 as a ParcelFileDescriptor
 * and field 3 as the type. After j.U it passes them to the constructor, and fields absent from the
 * parcel stay 0 or null.
 */
package app.data.holder;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.facebook.ads.q.b0.b.j;
import com.google.android.gms.common.data.BitmapTeleporter;

public final class BitmapTeleporterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = j.E0(parcel);
        int versionCode = 0;
        ParcelFileDescriptor parcelFileDescriptor = null;
        int type = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits identify the field, so a header of 65539 (0x10003) still reads
            // as field 3.
            int fieldId = header & 65535;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        j.z0(parcel, header);
                    } else {
                        type = j.t0(parcel, header);
                    }
                } else {
                    parcelFileDescriptor = j.M(parcel, header, ParcelFileDescriptor.CREATOR);
                }
            } else {
                versionCode = j.t0(parcel, header);
            }
        }
        j.U(parcel, end);
        return new BitmapTeleporter(versionCode, parcelFileDescriptor, type);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new BitmapTeleporter[size];
    }
}
