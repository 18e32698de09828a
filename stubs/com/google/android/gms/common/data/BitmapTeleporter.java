// Stand-in for play-services-base BitmapTeleporter.
package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import app.auth.signin.parcel.ParcelableBase;
import app.data.holder.BitmapTeleporterCreator;
import com.facebook.ads.q.b0.b.j;

/** A bitmap passed as a file descriptor: field 1 version, 2 descriptor, 3 type. */
public class BitmapTeleporter extends ParcelableBase {
    public static final Parcelable.Creator<BitmapTeleporter> CREATOR = new BitmapTeleporterCreator();

    public final int versionCode;
    public final ParcelFileDescriptor descriptor;
    public final int type;

    public BitmapTeleporter(int versionCode, ParcelFileDescriptor descriptor, int type) {
        this.versionCode = versionCode;
        this.descriptor = descriptor;
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = j.r(parcel);
        j.J0(parcel, 1, versionCode);
        j.M0(parcel, 2, descriptor, flags, false);
        j.J0(parcel, 3, type);
        j.x1(parcel, start);
    }
}
