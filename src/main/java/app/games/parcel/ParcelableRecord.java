/*
 * Parcelable contract for a ranked record with identifier, title and description, also typed as a
 * Supplier of ParcelableRecord.
 */
package app.games.parcel;

import android.os.Parcelable;

import app.data.holder.Supplier;

public interface ParcelableRecord extends Parcelable, Supplier<ParcelableRecord> {
    String getIdentifier();

    int getRank();

    String getTitle();

    String getDescription();
}
