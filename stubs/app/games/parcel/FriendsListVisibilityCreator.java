// Stand-in for play-services-games internals.
package app.games.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ads.q.b0.b.j;

/** Reads what FriendsListVisibility.writeToParcel writes: 1 int. */
public final class FriendsListVisibilityCreator implements Parcelable.Creator<FriendsListVisibility> {
    @Override
    public FriendsListVisibility createFromParcel(Parcel parcel) {
        int end = j.E0(parcel);
        int status = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((header & 0xFFFF) == 1) {
                status = j.t0(parcel, header);
            } else {
                j.z0(parcel, header);
            }
        }
        j.U(parcel, end);
        return new FriendsListVisibility(status);
    }

    @Override
    public FriendsListVisibility[] newArray(int size) {
        return new FriendsListVisibility[size];
    }
}
