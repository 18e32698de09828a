/*
 * Reads typed values from one row of a DataHolder. The constructor finds which cursor window holds
 * the row, using the start rows in holder.i. Each getter except hasKey first calls dataHolder.N0
 * with the column and row. It then reads that window at the column index stored in holder.e.
 */
package app.data.holder;

import android.net.Uri;

import com.facebook.ads.q.b0.b.j;
import com.google.android.gms.common.data.DataHolder;

public class DataHolderRow {
    public final DataHolder dataHolder;
    public int row;
    public int window;

    public DataHolderRow(DataHolder dataHolder, int row) {
        j.F(dataHolder);
        this.dataHolder = dataHolder;
        j.I(row >= 0 && row < this.dataHolder.j_2);
        this.row = row;
        DataHolder holder = this.dataHolder;
        j.I(row >= 0 && row < holder.j_2);
        // Find the cursor window that contains this row.
        int window = 0;
        // Scans for the first window that starts after the row and steps back one, and if none
        // does, the last window is used. With starts {0, 10}, row 5 gives window 0 and row 12
        // gives window 1.
        while (window < holder.i.length) {
            if (row < holder.i[window]) {
                window--;
                break;
            }
            window++;
        }
        this.window = window == holder.i.length ? window - 1 : window;
    }

    public boolean getBoolean(String column) {
        dataHolder.N0(column, row);
        // Only a stored 1 yields true, while 0, 2 or any other value yields false.
        return Long.valueOf(dataHolder.f[window].getLong(row, dataHolder.e.getInt(column))).longValue() == 1;
    }

    public float getFloat(String column) {
        dataHolder.N0(column, row);
        return dataHolder.f[window].getFloat(row, dataHolder.e.getInt(column));
    }

    public int getInt(String column) {
        dataHolder.N0(column, row);
        return dataHolder.f[window].getInt(row, dataHolder.e.getInt(column));
    }

    public long getLong(String column) {
        dataHolder.N0(column, row);
        return dataHolder.f[window].getLong(row, dataHolder.e.getInt(column));
    }

    public String getString(String column) {
        dataHolder.N0(column, row);
        return dataHolder.f[window].getString(row, dataHolder.e.getInt(column));
    }

    public boolean hasKey(String column) {
        return this.dataHolder.e.containsKey(column);
    }

    public boolean isNull(String column) {
        dataHolder.N0(column, row);
        return dataHolder.f[window].isNull(row, dataHolder.e.getInt(column));
    }

    public Uri getUri(String column) {
        dataHolder.N0(column, row);
        String string = dataHolder.f[window].getString(row, dataHolder.e.getInt(column));
        // A null stored string gives a null Uri instead of a parse.
        return string == null ? null : Uri.parse(string);
    }
}
