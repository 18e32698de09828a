// Stand-in for play-services-games internals.
package app.games.parcel;

import android.os.Parcelable;

import app.data.holder.Supplier;

/**
 * The current player's info. freeze is the same operation as Supplier.get: an immutable copy.
 */
public interface Freezable<T> extends Parcelable, Supplier<T> {
    int getVisibilityStatus();

    T freeze();

    @Override
    default T get() {
        return freeze();
    }
}
