package app.games.parcel;

import app.data.holder.DataHolderRow;
import com.google.android.gms.common.data.DataHolder;

public class DataBufferRow extends DataHolderRow {
    public DataBufferRow(DataHolder dataHolder, int position) {
        super(dataHolder, position);
    }

    /**
     * Returns null when e has no key for the column or isNull reports the cell as null.
     */
    public final String getStringOrNull(String column) {
        if (dataHolder.e.containsKey(column) && !isNull(column)) {
            return getString(column);
        }
        return null;
    }

    /**
     * Returns defaultValue for an absent or null column instead of reading it.
     */
    public final int getInteger(String column, int defaultValue) {
        if (dataHolder.e.containsKey(column) && !isNull(column)) {
            return getInt(column);
        }
        return defaultValue;
    }
}
