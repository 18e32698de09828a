/*
 * Rebuilds a DataHolder from a parcel and then derives lookup state that the parcel does not
 * carry. The tagged fields give the column array (1), cursor windows (2), status code (3),
 * metadata bundle (4) and version code (1000). After construction, each entry of holder.d is
 * mapped to its index in a new holder.e bundle. The total row count across the windows in holder.f
 * is then stored in holder.j_2.
 */
package app.data.holder;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ads.q.b0.b.j;
import com.google.android.gms.common.data.DataHolder;

public final class DataHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = j.E0(parcel);
        int statusCode = 0;
        Bundle metadata = null;
        CursorWindow[] windows = null;
        String[] columns = null;
        int versionCode = 0;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch(65535 & header) {
                case 1: {
                    int size = j.x0(parcel, header);
                    // Field 1 is read at its recorded size, and a size of 0 leaves columns null.
                    // Otherwise the position is reset to start + size after createStringArray, so
                    // the next header is read at the field's end.
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        columns = null;
                    } else {
                        columns = parcel.createStringArray();
                        parcel.setDataPosition(start + size);
                    }
                    break;
                }
                case 2: {
                    windows = j.P(parcel, header, CursorWindow.CREATOR);
                    break;
                }
                case 3: {
                    statusCode = j.t0(parcel, header);
                    break;
                }
                case 4: {
                    metadata = j.L(parcel, header);
                    break;
                }
                case 1000: {
                    versionCode = j.t0(parcel, header);
                    break;
                }
                default: {
                    j.z0(parcel, header);
                }
            }
        }
        j.U(parcel, end);
        DataHolder holder = new DataHolder(versionCode, columns, windows, statusCode, metadata);
        Bundle columnIndices = new Bundle();
        holder.e = columnIndices;
        int column = 0;
        while(column < holder.d.length) {
            holder.e.putInt(holder.d[column], column);
            column = column + 1;
        }

        // Record the first row of each cursor window and count the rows.
        holder.i = new int[holder.f.length];
        int windowIndex = 0;
        int rowCount = 0;
        while(windowIndex < holder.f.length) {
            holder.i[windowIndex] = rowCount;
            // Overlapping rows are counted once. Suppose window 0 starts at 0 and holds 10 rows,
            // and window 1 starts at 8 and holds 5. Then offset is 10 - 8 = 2, and the total
            // becomes 10 + 5 - 2 = 13.
            int offset = rowCount - holder.f[windowIndex].getStartPosition();
            rowCount += holder.f[windowIndex].getNumRows() - offset;
            windowIndex = windowIndex + 1;
        }

        holder.j_2 = rowCount;
        return holder;
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataHolder[size];
    }
}
