/*
 * Immutable, parcelable snapshot of app metadata, which is handed to the remote service as in
 * AppInstanceIdFetcher. writeToParcel tags each field with a numeric id, and AppMetadataCreator
 * reads the same ids back into the first constructor, so the writer and the reader must change
 * together. The two constructors take the same values in different orders. Only the second passes
 * appId to j.C and turns an empty gmpAppId into null.
 */
package app.analytics.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.auth.signin.parcel.ParcelableBase;

import com.facebook.ads.q.b0.b.j;

import java.util.List;

public final class AppMetadataParcel extends ParcelableBase {
    /**
     * Parcelable unmarshalling looks for a public static field named CREATOR.
     */
    public static final Parcelable.Creator<AppMetadataParcel> CREATOR = new AppMetadataCreator();

    public final boolean analyticsEnabled;
    public final String appId;
    public final long firstOpenTime;
    public final boolean adsEnabled;
    public final long lastLoginTime;
    public final List<String> eventWhitelist;
    public final String firebaseInstanceId;
    public final String firebaseAppId;
    public final String appInstanceId;
    public final long installTime;
    public final String appInstanceToken;
    public final String gmpAppId;
    /**
     * Has three states; null is left out of the parcel and therefore reads back as null.
     */
    public final Boolean adStorageConsent;
    public final String appVersion;
    public final long sessionStart;
    public final String advertisingId;
    public final boolean consentGranted;
    public final String gaAppId;
    public final boolean adsPersonalization;
    public final long sessionEnd;
    public final long appStartTime;
    /**
     * An int, unlike the long bundle index in AppMetadata, which incrementBundleIndex keeps within
     * int range.
     */
    public final int bundleIndex;

    /**
     * AppMetadataCreator uses this constructor; it stores every argument unchanged, including an
     * empty gmpAppId, and takes firstOpenTime after adsEnabled.
     */
    public AppMetadataParcel(String appId, String gmpAppId, String appInstanceId, String appVersion,
            long installTime, long lastLoginTime, String appInstanceToken, boolean analyticsEnabled,
            boolean adsEnabled, long firstOpenTime, String gaAppId, long sessionStart, long sessionEnd,
            int bundleIndex, boolean consentGranted, boolean dataCollectionEnabled, boolean adsPersonalization,
            String advertisingId, Boolean adStorageConsent, long appStartTime, List<String>
                    eventWhitelist, String firebaseAppId, String firebaseInstanceId) {
        this.appId = appId;
        this.gmpAppId = gmpAppId;
        this.appInstanceId = appInstanceId;
        this.firstOpenTime = firstOpenTime;
        this.appVersion = appVersion;
        this.installTime = installTime;
        this.lastLoginTime = lastLoginTime;
        this.appInstanceToken = appInstanceToken;
        this.analyticsEnabled = analyticsEnabled;
        this.adsEnabled = adsEnabled;
        this.gaAppId = gaAppId;
        this.sessionStart = sessionStart;
        this.sessionEnd = sessionEnd;
        this.bundleIndex = bundleIndex;
        this.consentGranted = consentGranted;
        this.dataCollectionEnabled = dataCollectionEnabled;
        this.adsPersonalization = adsPersonalization;
        this.advertisingId = advertisingId;
        this.adStorageConsent = adStorageConsent;
        this.appStartTime = appStartTime;
        this.eventWhitelist = eventWhitelist;
        this.firebaseAppId = firebaseAppId;
        this.firebaseInstanceId = firebaseInstanceId;
    }

    /**
     * Declared here between the constructors, but both of them set it, as they set every other
     * final field.
     */
    public final boolean dataCollectionEnabled;
    /**
     * Takes firstOpenTime fourth, before appVersion, so argument lists written for the other
     * constructor do not fit this one.
     */
    public AppMetadataParcel(String appId, String gmpAppId, String appInstanceId, long firstOpenTime,
                      String appVersion, long installTime, long lastLoginTime, String appInstanceToken,
                      boolean analyticsEnabled, boolean adsEnabled, String gaAppId, long sessionStart,
                      long sessionEnd, int bundleIndex, boolean consentGranted, boolean dataCollectionEnabled,
                      boolean adsPersonalization, String advertisingId, Boolean adStorageConsent,
                      long appStartTime, List<String> eventWhitelist, String firebaseAppId, String
                              firebaseInstanceId) {
        j.C(appId);
        this.appId = appId;
        // Empty text becomes null here, so objects built by this constructor never hold an empty
        // gmpAppId.
        this.gmpAppId = TextUtils.isEmpty(gmpAppId) ? null : gmpAppId;
        this.appInstanceId = appInstanceId;
        this.firstOpenTime = firstOpenTime;
        this.appVersion = appVersion;
        this.installTime = installTime;
        this.lastLoginTime = lastLoginTime;
        this.appInstanceToken = appInstanceToken;
        this.analyticsEnabled = analyticsEnabled;
        this.adsEnabled = adsEnabled;
        this.gaAppId = gaAppId;
        this.sessionStart = sessionStart;
        this.sessionEnd = sessionEnd;
        this.bundleIndex = bundleIndex;
        this.consentGranted = consentGranted;
        this.dataCollectionEnabled = dataCollectionEnabled;
        this.adsPersonalization = adsPersonalization;
        this.advertisingId = advertisingId;
        this.adStorageConsent = adStorageConsent;
        this.appStartTime = appStartTime;
        this.eventWhitelist = eventWhitelist;
        this.firebaseAppId = firebaseAppId;
        this.firebaseInstanceId = firebaseInstanceId;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The value from j.r goes to j.x1 only after every field is written, so any new field
        // belongs between those two calls.
        int header = j.r(out);
        // The numbers 2 to 25 are the field ids that the case labels in
        // AppMetadataCreator.createFromParcel match; changing one here requires the same change
        // there.
        j.N0(out, 2, appId, false);
        j.N0(out, 3, gmpAppId, false);
        j.N0(out, 4, appInstanceId, false);
        j.N0(out, 5, appVersion, false);
        j.K0(out, 6, installTime);
        j.K0(out, 7, lastLoginTime);
        j.N0(out, 8, appInstanceToken, false);
        j.G0(out, 9, analyticsEnabled);
        j.G0(out, 10, adsEnabled);
        j.K0(out, 11, firstOpenTime);
        j.N0(out, 12, gaAppId, false);
        j.K0(out, 13, sessionStart);
        j.K0(out, 14, sessionEnd);
        j.J0(out, 15, bundleIndex);
        j.G0(out, 16, consentGranted);
        j.G0(out, 17, dataCollectionEnabled);
        j.G0(out, 18, adsPersonalization);
        j.N0(out, 19, advertisingId, false);
        // A null consent value is left out of the parcel.
        if (this.adStorageConsent != null) {
            // Reader case 21 treats any nonzero int as true, so true is written as 1 and false as
            // 0.
            j.y1(out, 21, 4);
            out.writeInt(adStorageConsent ? 1 : 0);
        }
        j.K0(out, 22, appStartTime);
        // A null whitelist is left out, and the reader's default then gives null back.
        if (this.eventWhitelist != null) {
            int listChunkHeader = j.V0(out, 23);
            out.writeStringList(this.eventWhitelist);
            j.x1(out, listChunkHeader);
        }
        j.N0(out, 24, firebaseAppId, false);
        j.N0(out, 25, firebaseInstanceId, false);
        j.x1(out, header);
    }
}
