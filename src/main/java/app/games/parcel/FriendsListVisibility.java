/*
 * Parcelable holder of a single visibility status int that also implements Freezable. The static
 * hashFor, equalsFor and toStringFor accept any Freezable, so equality, hashing and text depend
 * only on getVisibilityStatus, and the instance methods delegate to them. The status is written as
 * parcel field id 1.
 */
package app.games.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.signin.ToStringHelper;
import app.games.parcel.internal.AbstractSafeParcelable;
import com.facebook.ads.q.b0.b.j;

import java.util.Arrays;

public final class FriendsListVisibility extends AbstractSafeParcelable implements Freezable {
    public static final Parcelable.Creator<FriendsListVisibility> CREATOR = new FriendsListVisibilityCreator();

    public final int visibilityStatus;

    public FriendsListVisibility(int visibilityStatus) {
        this.visibilityStatus = visibilityStatus;
    }

    /**
     * Copy constructor from any Freezable; only its visibility status is kept.
     */
    public FriendsListVisibility(Freezable freezable) {
        this.visibilityStatus = freezable.getVisibilityStatus();
    }

    public static int hashFor(Freezable freezable) {
        // Hash of a one-element array, so status 2 gives 31 * 1 + 2 = 33.
        return Arrays.hashCode(new Object[]{Integer.valueOf(freezable.getVisibilityStatus())});
    }

    public static boolean equalsFor(Freezable freezable, Object obj) {
        // The type check runs first, so null returns false; any Freezable with the same status is
        // equal, whatever its class.
        if (!(obj instanceof Freezable)) {
            return false;
        }
        if (obj == freezable) {
            return true;
        }
        return ((Freezable) obj).getVisibilityStatus() == freezable.getVisibilityStatus();
    }

    public static String toStringFor(Freezable freezable) {
        ToStringHelper helper = j.C0(freezable);
        helper.add("FriendsListVisibilityStatus", Integer.valueOf(freezable.getVisibilityStatus()));
        return helper.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        return equalsFor(this, obj);
    }

    @Override
    public final int getVisibilityStatus() {
        return this.visibilityStatus;
    }

    @Override
    public final int hashCode() {
        return hashFor(this);
    }

    @Override
    public final String toString() {
        return toStringFor(this);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = j.r(parcel);
        j.J0(parcel, 1, this.visibilityStatus);
        j.x1(parcel, start);
    }

    @Override
    public final Object freeze() {
        // The only field is final, so the instance itself serves as its frozen form.
        return this;
    }
}
