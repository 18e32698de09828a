/*
 * Rebuilds an AppMetadataParcel from a Parcel by reading field headers until dataPosition reaches
 * end. Each field id fills one local, and the locals then go to the constructor that takes the
 * values unchanged. The field ids must stay in step with AppMetadataParcel.writeToParcel. Ids that
 * are not listed fall to the default branch and change no local, and fields absent from the parcel
 * keep the initial values set below.
 */
package app.analytics.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ads.q.b0.b.j;

import java.util.ArrayList;

public final class AppMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = j.E0(in);
        String appId = null;
        String gmpAppId = null;
        String appInstanceId = null;
        String appVersion = null;
        // Numeric fields default to 0 when absent, except firstOpenTime.
        long installTime = 0;
        long lastLoginTime = 0;
        String token = null;
        // analyticsEnabled, consentGranted and dataCollectionEnabled stay true when their fields are
        // absent; the other booleans stay false.
        boolean analyticsEnabled = true;
        boolean adsEnabled = false;
        // Integer.MIN_VALUE is widened to long, so an absent field 11 reads as -2147483648 rather
        // than 0.
        long firstOpenTime = Integer.MIN_VALUE;
        String gaAppId = null;
        long sessionStart = 0;
        long sessionEnd = 0;
        int bundleIndex = 0;
        boolean consentGranted = true;
        boolean dataCollectionEnabled = true;
        boolean adsPersonalization = false;
        String advertisingId = null;
        Boolean consent = null;
        long appStartTime = 0;
        ArrayList<String> eventWhitelist = null;
        String firebaseAppId = null;
        // Unlike the other strings, this one starts as an empty string, so an absent field 25 does
        // not yield null.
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
                    installTime = j.u0(in, header); break;
                case 7:
                    lastLoginTime = j.u0(in, header); break;
                case 8:
                    token = j.N(in, header); break;
                case 9:
                    analyticsEnabled = j.r0(in, header); break;
                case 10:
                    adsEnabled = j.r0(in, header); break;
                case 11:
                    firstOpenTime = j.u0(in, header); break;
                case 12:
                    gaAppId = j.N(in, header); break;
                case 13:
                    sessionStart = j.u0(in, header); break;
                case 14:
                    sessionEnd = j.u0(in, header); break;
                case 15:
                    // Read as an int, matching the int bundleIndex field in AppMetadataParcel.
                    bundleIndex = j.t0(in, header); break;
                case 16:
                    consentGranted = j.r0(in, header); break;
                case 17:
                    dataCollectionEnabled = j.r0(in, header); break;
                case 18:
                    adsPersonalization = j.r0(in, header); break;
                case 19:
                    advertisingId = j.N(in, header); break;
                // Field 21 is a nullable Boolean. When its size is 0, consent stays null; otherwise
                // the next int is read and any nonzero value means true.
                case 21:
                    int size = j.x0(in, header);
                    if (size == 0) {
                        consent = null;
                    } else {
                        j.t1(in, size, 4);
                        consent = in.readInt() != 0;
                    }
                    break;
                case 22:
                    appStartTime = j.u0(in, header); break;
                case 23:
                    // Stays null unless field 23 is present, which matches the writer leaving the
                    // list out when it is null.
                    eventWhitelist = j.O(in, header); break;
                case 24:
                    firebaseAppId = j.N(in, header); break;
                case 25:
                    firebaseInstanceId = j.N(in, header); break;
                default:
                    j.z0(in, header); break;
            }
        }
        j.U(in, end);
        // The argument order matches the constructor that takes firstOpenTime after the two
        // booleans, which keeps gmpAppId exactly as read; the other constructor takes
        // firstOpenTime fourth and turns an empty gmpAppId into null.
        return new AppMetadataParcel(appId, gmpAppId, appInstanceId, appVersion, installTime, lastLoginTime, token, analyticsEnabled, adsEnabled, firstOpenTime, gaAppId, sessionStart, sessionEnd, bundleIndex, consentGranted, dataCollectionEnabled, adsPersonalization, advertisingId, consent, appStartTime, eventWhitelist, firebaseAppId, firebaseInstanceId);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the given size with every slot null, as Parcelable.Creator requires.
        return new AppMetadataParcel[size];
    }
}
