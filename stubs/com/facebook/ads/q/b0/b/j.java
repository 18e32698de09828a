// Stand-in for an R8-merged class of static helpers: Play services Preconditions, Objects, SafeParcelReader and SafeParcelWriter, and the Audience Network SDK's helpers.
package com.facebook.ads.q.b0.b;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.auth.signin.ToStringHelper;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import android.content.Context;
import android.util.Log;
import org.json.JSONObject;
import java.util.Locale;
import java.util.Map;

public final class j {
    /** Field id of the header that opens every safe-parcelled object. */
    private static final int OBJECT_HEADER = 20293;

    /** Thrown when a parcel does not hold what its headers say. */
    public static class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }

    private j() {
    }

    // ---- checks ----

    public static <T> T F(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static <T> T E(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static String C(String string) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    public static void w(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void I(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void H(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static boolean V(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static ToStringHelper C0(Object instance) {
        return new ToStringHelper(instance);
    }

    public static ApiException W(Status status) {
        // This stub always builds a plain ApiException. Play services' ApiExceptionUtil.fromStatus
        // instead returns a ResolvableApiException when the status has a resolution.
        return new ApiException(status);
    }

    // ---- reader ----

    /** Size of the field whose header was just read; large sizes follow the header as an int. */
    public static int x0(Parcel parcel, int header) {
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return (header >> 16) & 0xFFFF;
        }
        return parcel.readInt();
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int E0(Parcel parcel) {
        int header = parcel.readInt();
        int size = x0(parcel, header);
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != OBJECT_HEADER) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    public static void U(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    public static void z0(Parcel parcel, int header) {
        parcel.setDataPosition(parcel.dataPosition() + x0(parcel, header));
    }

    public static void t1(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new ParseException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    public static int t0(Parcel parcel, int header) {
        t1(parcel, x0(parcel, header), 4);
        return parcel.readInt();
    }

    public static long u0(Parcel parcel, int header) {
        t1(parcel, x0(parcel, header), 8);
        return parcel.readLong();
    }

    public static boolean r0(Parcel parcel, int header) {
        t1(parcel, x0(parcel, header), 4);
        return parcel.readInt() != 0;
    }

    public static String N(Parcel parcel, int header) {
        int size = x0(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static IBinder s0(Parcel parcel, int header) {
        int size = x0(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder value = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Bundle L(Parcel parcel, int header) {
        int size = x0(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle value = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T extends Parcelable> T M(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = x0(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T[] P(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = x0(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T[] value = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList<String> O(Parcel parcel, int header) {
        int size = x0(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> value = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return value;
    }

    // ---- writer ----

    public static void y1(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** Writes a header whose size is filled in by x1, and returns where the data starts. */
    public static int V0(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static int r(Parcel parcel) {
        return V0(parcel, OBJECT_HEADER);
    }

    public static void x1(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void J0(Parcel parcel, int id, int value) {
        y1(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void K0(Parcel parcel, int id, long value) {
        y1(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void G0(Parcel parcel, int id, boolean value) {
        y1(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void N0(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                y1(parcel, id, 0);
            }
            return;
        }
        int start = V0(parcel, id);
        parcel.writeString(value);
        x1(parcel, start);
    }

    public static void I0(Parcel parcel, int id, IBinder value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                y1(parcel, id, 0);
            }
            return;
        }
        int start = V0(parcel, id);
        parcel.writeStrongBinder(value);
        x1(parcel, start);
    }

    public static void H0(Parcel parcel, int id, Bundle value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                y1(parcel, id, 0);
            }
            return;
        }
        int start = V0(parcel, id);
        parcel.writeBundle(value);
        x1(parcel, start);
    }

    public static void M0(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                y1(parcel, id, 0);
            }
            return;
        }
        int start = V0(parcel, id);
        value.writeToParcel(parcel, flags);
        x1(parcel, start);
    }

    /** Each item is preceded by its size (0 for a null item), which Parcel.createTypedArray reads as presence. */
    public static void O0(Parcel parcel, int id, Parcelable[] values, int flags, boolean writeNull) {
        if (values == null) {
            if (writeNull) {
                y1(parcel, id, 0);
            }
            return;
        }
        int start = V0(parcel, id);
        parcel.writeInt(values.length);
        for (Parcelable value : values) {
            if (value == null) {
                parcel.writeInt(0);
            } else {
                int sizePos = parcel.dataPosition();
                parcel.writeInt(1);
                int itemStart = parcel.dataPosition();
                value.writeToParcel(parcel, flags);
                int itemEnd = parcel.dataPosition();
                parcel.setDataPosition(sizePos);
                parcel.writeInt(itemEnd - itemStart);
                parcel.setDataPosition(itemEnd);
            }
        }
        x1(parcel, start);
    }

    // Ad SDK members.


    /** Reports an SDK error: logs it. */
    public static void l(com.facebook.ads.internal.protocol.b_2 error, Context context) {
        Log.w("AudienceNetwork", error.a + ": " + error.b);
    }

    /** Seconds as sent in events. */
    public static String e(double seconds) {
        return String.format(Locale.US, "%.3f", seconds);
    }

    /** Touch data as JSON. */
    public static String g(Map<String, String> touchData) {
        return new JSONObject(touchData).toString();
    }

    /** Debug log. */
    public static void i(Context context, String message) {
        Log.d("AudienceNetwork", message);
    }

    /** The base URL of end-card markup. */
    public static String m() {
        return "https://www.facebook.com/";
    }
}
