/*
 * Parcelable with final fields that pairs two long values with two TimeBound objects. The
 * constructor passes a test on primaryValue to j.I and each bound to j.F before storing them.
 * Equals and hashCode use the same four fields, so equal spans hash equally, and writeToParcel
 * emits them as field ids 1 to 4 between j.r and j.x1.
 */
package app.games.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.games.parcel.internal.AbstractSafeParcelable;
import com.facebook.ads.q.b0.b.j;

import java.util.Arrays;

public final class TimeSpan extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TimeSpan> CREATOR = new TimeSpanCreator();

    public final long primaryValue;

    public final long secondaryValue;

    public final TimeBound firstBound;

    public final TimeBound secondBound;

    public TimeSpan(long primaryValue, long secondaryValue, TimeBound firstBound, TimeBound secondBound) {
        j.I(primaryValue != -1);
        j.F(firstBound);
        j.F(secondBound);
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.firstBound = firstBound;
        this.secondBound = secondBound;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TimeSpan)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        TimeSpan timeSpan = (TimeSpan) obj;
        // All four fields are passed pairwise to j.V, and every pair must pass for the spans to be
        // equal.
        return j.V(Long.valueOf(this.primaryValue), Long.valueOf(timeSpan.primaryValue)) && j.V(Long.valueOf(this.secondaryValue), Long.valueOf(timeSpan.secondaryValue)) && j.V(this.firstBound, timeSpan.firstBound) && j.V(this.secondBound, timeSpan.secondBound);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Long.valueOf(this.primaryValue), Long.valueOf(this.secondaryValue), this.firstBound, this.secondBound});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = j.r(parcel);
        j.K0(parcel, 1, this.primaryValue);
        j.K0(parcel, 2, this.secondaryValue);
        // Both bounds are written as nested parcelables with the same flags i; ids 3 and 4 must
        // stay in step with whatever reads this parcel.
        j.M0(parcel, 3, this.firstBound, i, false);
        j.M0(parcel, 4, this.secondBound, i, false);
        j.x1(parcel, start);
    }
}
