// Stand-in for play-services-games internals.
package app.games.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.games.parcel.internal.AbstractSafeParcelable;
import com.facebook.ads.q.b0.b.j;

/** A player's relationship to the current player: field 1 friend status. */
public class PlayerLevelInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PlayerLevelInfo> CREATOR = new Parcelable.Creator<PlayerLevelInfo>() {
        @Override
        public PlayerLevelInfo createFromParcel(Parcel parcel) {
            int end = j.E0(parcel);
            int friendStatus = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((header & 0xFFFF) == 1) {
                    friendStatus = j.t0(parcel, header);
                } else {
                    j.z0(parcel, header);
                }
            }
            j.U(parcel, end);
            return new PlayerLevelInfo(friendStatus);
        }

        @Override
        public PlayerLevelInfo[] newArray(int size) {
            return new PlayerLevelInfo[size];
        }
    };

    public final int friendStatus;

    public PlayerLevelInfo(int friendStatus) {
        this.friendStatus = friendStatus;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = j.r(parcel);
        j.J0(parcel, 1, friendStatus);
        j.x1(parcel, start);
    }
}
