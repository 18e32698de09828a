// Stand-in for play-services-games internals.
package app.games.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ads.q.b0.b.j;

/** Reads what TimeSpan.writeToParcel writes: 1 long, 2 long, 3 and 4 TimeBound. */
public final class TimeSpanCreator implements Parcelable.Creator<TimeSpan> {
    @Override
    public TimeSpan createFromParcel(Parcel parcel) {
        int end = j.E0(parcel);
        long primary = 0;
        long secondary = 0;
        TimeBound first = null;
        TimeBound second = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 1:
                    primary = j.u0(parcel, header);
                    break;
                case 2:
                    secondary = j.u0(parcel, header);
                    break;
                case 3:
                    first = j.M(parcel, header, TimeBound.CREATOR);
                    break;
                case 4:
                    second = j.M(parcel, header, TimeBound.CREATOR);
                    break;
                default:
                    j.z0(parcel, header);
            }
        }
        j.U(parcel, end);
        return new TimeSpan(primary, secondary, first, second);
    }

    @Override
    public TimeSpan[] newArray(int size) {
        return new TimeSpan[size];
    }
}
