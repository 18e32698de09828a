package app.analytics.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ads.q.b0.b.j;

import java.util.ArrayList;

/**
 * Reads what AppMetadataParcel.writeToParcel writes, so field ids and types here must match the
 * ids used there.
 */
public final class AppMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = j.E0(in);
        String appId = null;
        String gmpAppId = null;
        String appInstanceId = null;
        String appVersion = null;
        long l = 0;
        long l2 = 0;
        String token = null;
        // flag, flag3 and flag4 stay true when their fields are absent; the other booleans stay
        // false.
        boolean flag = true;
        boolean flag2 = false;
        // Kept when field 11 is absent: -2147483648 is Integer.MIN_VALUE widened to long.
        long l3 = -2147483648L;
        String gaAppId = null;
        long l4 = 0;
        long l5 = 0;
        int n = 0;
        boolean flag3 = true;
        boolean flag4 = true;
        boolean flag5 = false;
        String advertisingId = null;
        Boolean consent = null;
        long l7 = 0;
        ArrayList<String> eventWhitelist = null;
        String firebaseAppId = null;
        // An absent field 25 yields an empty string, while the other absent strings stay null.
        String firebaseInstanceId = "";

        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The field id is kept in the low 16 bits of the header.
            switch(65535 & header) {
                case 2:
                    appId = j.N(in, header); break;
                case 3:
                    gmpAppId = j.N(in, header); break;
                case 4:
                    appInstanceId = j.N(in, header); break;
                case 5:
                    appVersion = j.N(in, header); break;
                case 6:
                    l = j.u0(in, header); break;
                case 7:
                    l2 = j.u0(in, header); break;
                case 8:
                    token = j.N(in, header); break;
                case 9:
                    flag = j.r0(in, header); break;
                case 10:
                    flag2 = j.r0(in, header); break;
                case 11:
                    l3 = j.u0(in, header); break;
                case 12:
                    gaAppId = j.N(in, header); break;
                case 13:
                    l4 = j.u0(in, header); break;
                case 14:
                    l5 = j.u0(in, header); break;
                case 15:
                    n = j.t0(in, header); break;
                case 16:
                    flag3 = j.r0(in, header); break;
                case 17:
                    flag4 = j.r0(in, header); break;
                case 18:
                    flag5 = j.r0(in, header); break;
                case 19:
                    advertisingId = j.N(in, header); break;
                // Field 21 is a nullable Boolean. When i21 is zero, consent stays null; otherwise
                // the next int is read and any nonzero value means true.
                case 21:
                    int i21 = j.x0(in, header);
                    if (i21 == 0) {
                        consent = null;
                    } else {
                        j.t1(in, i21, 4);
                        consent = in.readInt() != 0;
                    }
                    break;
                case 22:
                    l7 = j.u0(in, header); break;
                case 23:
                    eventWhitelist = j.O(in, header); break;
                case 24:
                    firebaseAppId = j.N(in, header); break;
                case 25:
                    firebaseInstanceId = j.N(in, header); break;
                // Ids with no case of their own, including 20, end up here.
                default:
                    j.z0(in, header); break;
            }
        }
        j.U(in, end);
        // Arguments follow the first AppMetadataParcel constructor's order, so field 6 becomes
        // installTime and field 11 becomes firstOpenTime.
        return new AppMetadataParcel(appId, gmpAppId, appInstanceId, appVersion, l, l2, token, flag, flag2, l3, gaAppId, l4, l5, n, flag3, flag4, flag5, advertisingId, consent, l7, eventWhitelist, firebaseAppId, firebaseInstanceId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppMetadataParcel[size];
    }
}
