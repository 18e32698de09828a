package app.analytics.internal;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppMetadataParcelTest {

    @Test
    public void writtenParcelReadsBackEqualThroughItsCreator() {
        AppMetadataParcel sent = new AppMetadataParcel("app.id", "gmp", "instance", "1.0", 11L, 12L, "token",
                false, true, 13L, "ga", 14L, 15L, 16, false, false, true, "ad-id", Boolean.FALSE, 17L,
                Arrays.asList("login", "post_score"), "firebase-app", "firebase-instance");

        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AppMetadataParcel read = AppMetadataParcel.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(sent.appId, read.appId);
        assertEquals(sent.gmpAppId, read.gmpAppId);
        assertEquals(sent.appInstanceId, read.appInstanceId);
        assertEquals(sent.appVersion, read.appVersion);
        assertEquals(sent.installTime, read.installTime);
        assertEquals(sent.lastLoginTime, read.lastLoginTime);
        assertEquals(sent.appInstanceToken, read.appInstanceToken);
        assertEquals(sent.analyticsEnabled, read.analyticsEnabled);
        assertEquals(sent.adsEnabled, read.adsEnabled);
        assertEquals(sent.firstOpenTime, read.firstOpenTime);
        assertEquals(sent.gaAppId, read.gaAppId);
        assertEquals(sent.sessionStart, read.sessionStart);
        assertEquals(sent.sessionEnd, read.sessionEnd);
        assertEquals(sent.bundleIndex, read.bundleIndex);
        assertEquals(sent.consentGranted, read.consentGranted);
        assertEquals(sent.dataCollectionEnabled, read.dataCollectionEnabled);
        assertEquals(sent.adsPersonalization, read.adsPersonalization);
        assertEquals(sent.advertisingId, read.advertisingId);
        assertEquals(sent.adStorageConsent, read.adStorageConsent);
        assertEquals(sent.appStartTime, read.appStartTime);
        assertEquals(sent.eventWhitelist, read.eventWhitelist);
        assertEquals(sent.firebaseAppId, read.firebaseAppId);
        assertEquals(sent.firebaseInstanceId, read.firebaseInstanceId);
    }
}
