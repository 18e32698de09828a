// Stand-in for play-services-games internals.
package app.games.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.games.parcel.internal.AbstractSafeParcelable;
import com.facebook.ads.q.b0.b.j;

import java.util.Arrays;

/** A player level: field 1 level number, 2 minimum XP, 3 maximum XP. */
public final class TimeBound extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<TimeBound> CREATOR = new RangeCreator();

    public final int levelNumber;
    public final long minXp;
    public final long maxXp;

    public TimeBound(int levelNumber, long minXp, long maxXp) {
        j.H(minXp >= 0, "Min XP must be positive!");
        j.H(maxXp > minXp, "Max XP must be more than min XP!");
        this.levelNumber = levelNumber;
        this.minXp = minXp;
        this.maxXp = maxXp;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TimeBound)) {
            return false;
        }
        TimeBound other = (TimeBound) obj;
        return levelNumber == other.levelNumber && minXp == other.minXp && maxXp == other.maxXp;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{levelNumber, minXp, maxXp});
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = j.r(parcel);
        j.J0(parcel, 1, levelNumber);
        j.K0(parcel, 2, minXp);
        j.K0(parcel, 3, maxXp);
        j.x1(parcel, start);
    }
}
