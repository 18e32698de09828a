// Stand-in for play-services-basement AbstractSafeParcelable (also named BaseParcelable and games' AbstractSafeParcelable).
package app.auth.signin.parcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
