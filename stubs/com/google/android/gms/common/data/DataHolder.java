// Stand-in for play-services-base DataHolder.
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.auth.signin.parcel.ParcelableBase;
import app.data.holder.DataHolderCreator;
import com.facebook.ads.q.b0.b.j;

/**
 * Rows of named columns held in cursor windows. Fields: 1 columns, 2 windows, 3 status, 4 metadata,
 * 1000 version.
 */
public class DataHolder extends ParcelableBase {
    public static final Parcelable.Creator<DataHolder> CREATOR = new DataHolderCreator();

    public final int versionCode;
    public String[] d;
    public Bundle e;
    public CursorWindow[] f;
    public final int statusCode;
    public final Bundle metadata;
    public int[] i;
    public int j_2;

    public DataHolder(int versionCode, String[] columns, CursorWindow[] windows, int statusCode, Bundle metadata) {
        this.versionCode = versionCode;
        this.d = columns;
        this.f = windows;
        this.statusCode = statusCode;
        this.metadata = metadata;
    }

    /** Throws unless the column exists and the row is in range. */
    public void N0(String column, int row) {
        if (e == null || !e.containsKey(column)) {
            throw new IllegalArgumentException("No such column: " + column);
        }
        if (row < 0 || row >= j_2) {
            throw new CursorIndexOutOfBoundsException(row, j_2);
        }
    }

    /** Row index out of range. */
    public static class CursorIndexOutOfBoundsException extends IndexOutOfBoundsException {
        public CursorIndexOutOfBoundsException(int row, int count) {
            super("Index " + row + " requested, with a size of " + count);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = j.r(parcel);
        if (d != null) {
            int field = j.V0(parcel, 1);
            parcel.writeStringArray(d);
            j.x1(parcel, field);
        }
        j.O0(parcel, 2, f, flags, false);
        j.J0(parcel, 3, statusCode);
        j.H0(parcel, 4, metadata, false);
        j.J0(parcel, 1000, versionCode);
        j.x1(parcel, start);
    }
}
