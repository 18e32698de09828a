/*
 * Holds per-package app metadata as mutable fields, read and written through thread-checked
 * accessors. The change flag only accumulates: once a setter finds a difference, later equal
 * writes cannot clear it, and this class never resets it. The instance id, advertising id and app
 * id token setters turn empty text into null before comparing. The event whitelist is stored as a
 * copy, and the bundle index wraps to zero once it passes Integer.MAX_VALUE.
 */
package app.analytics.internal;

import android.text.TextUtils;

import com.facebook.ads.q.b0.b.j;

import java.util.ArrayList;
import java.util.List;

// Every accessor must run on the worker thread; setters record in hasChanges whether a value changed.
public final class AppMetadata {
    /**
     * Setters only ever OR true into this flag when a value differs, and incrementBundleIndex sets
     * it without a comparison; nothing here sets it back to false.
     */
    public boolean hasChanges;
    public String advertisingId;
    public long firstOpenTime;
    public String appInstanceId;
    public String instanceId;
    public long firstActiveTime;
    public long lastActiveTime;
    public boolean analyticsEnabled;
    public long sessionStart;
    /**
     * Used once by takePendingSessionId, which returns the value and resets it to null.
     */
    public String pendingSessionId;
    public long appStartTime;
    public long installTime;
    public long lastAppLaunchTime;
    public long lastDeepLinkTime;
    public String versionName;
    /**
     * Fixed at construction; getPackageName returns it, and the bundle index overflow warning uses
     * it to name the app.
     */
    public final String packageName;
    public boolean dataCollectionEnabled;
    /**
     * Nullable, so setAdsConsent treats null as a third state, distinct from true and false.
     */
    public Boolean adsConsent;
    /**
     * Written by setBundleIndex and incrementBundleIndex; the latter keeps it within int range by
     * wrapping to 0.
     */
    public long bundleIndex;
    public long bundleIndexField;
    public String gmpAppId;
    /**
     * Supplies the scheduler for every thread check and the logger for the overflow warning.
     */
    public final AnalyticsContext context;
    /**
     * Holds a private copy made by setEventWhitelist, or null; getEventWhitelist returns this copy
     * itself, not a new list.
     */
    public List<String> eventWhitelist;
    public boolean consentGranted;
    public long lastUpdateTime;
    public long lastEventTime;
    public long lastBundleTime;
    public long lastLogTime;
    public long createdTime;
    public long lastSyncTime;
    public String appName;
    public String firebaseAppInstanceId;
    public String appIdToken;

    /**
     * Because of the thread check at its end, an AppMetadata must be created on the worker thread,
     * like every later access to it.
     */
    public AppMetadata(AnalyticsContext context, String packageName) {
        j.F(context);
        j.C(packageName);
        this.context = context;
        this.packageName = packageName;
        this.context.getScheduler().checkOnWorkerThread();
    }

    public final void setGmpAppId(String value) {
        this.context.getScheduler().checkOnWorkerThread();
        // The OR keeps hasChanges true once it is set, so a call that leaves gmpAppId unchanged
        // cannot undo an earlier change.
        this.hasChanges = this.hasChanges | !StringUtils.safeEquals(this.gmpAppId, value);
        this.gmpAppId = value;
    }

    public final String getAppIdToken() {
        this.context.getScheduler().checkOnWorkerThread();
        return this.appIdToken;
    }

    public final void setBundleIndex(long value) {
        j.w(value >= 0L);
        this.context.getScheduler().checkOnWorkerThread();
        // Example: with bundleIndex 3, setBundleIndex(4) ORs true into hasChanges; a second
        // setBundleIndex(4) ORs false, which leaves the flag true.
        this.hasChanges = this.hasChanges | this.bundleIndex != value;
        this.bundleIndex = value;
    }

    public final void setFirebaseAppInstanceId(String value) {
        this.context.getScheduler().checkOnWorkerThread();
        this.hasChanges = this.hasChanges | !StringUtils.safeEquals(this.firebaseAppInstanceId, value);
        this.firebaseAppInstanceId = value;
    }

    public final String getVersionName() {
        this.context.getScheduler().checkOnWorkerThread();
        return this.versionName;
    }

    public final void setLastDeepLinkTime(long value) {
        this.context.getScheduler().checkOnWorkerThread();
        this.hasChanges = this.hasChanges | this.lastDeepLinkTime != value;
        this.lastDeepLinkTime = value;
    }

    public final void setAppName(String value) {
        this.context.getScheduler().checkOnWorkerThread();
        this.hasChanges = this.hasChanges | !StringUtils.safeEquals(this.appName, value);
        this.appName = value;
    }

    public final String getGmpAppId() {
        this.context.getScheduler().checkOnWorkerThread();
        return this.gmpAppId;
    }

    public final void setLastAppLaunchTime(long value) {
        this.context.getScheduler().checkOnWorkerThread();
        this.hasChanges = this.hasChanges | this.lastAppLaunchTime != value;
        this.lastAppLaunchTime = value;
    }

    public final void setPendingSessionId(String value) {
        this.context.getScheduler().checkOnWorkerThread();
        this.hasChanges = this.hasChanges | !StringUtils.safeEquals(this.pendingSessionId, value);
        this.pendingSessionId = value;
    }

    public final long getFirstActiveTime() {
        this.context.getScheduler().checkOnWorkerThread();
        return this.firstActiveTime;
    }

    public final long getLastActiveTime() {
        this.context.getScheduler().checkOnWorkerThread();
        return this.lastActiveTime;
    }

    public final String getFirebaseAppInstanceId() {
        this.context.getScheduler().checkOnWorkerThread();
        return this.firebaseAppInstanceId;
    }

    public final long getInstallTime() {
        this.context.getScheduler().checkOnWorkerThread();
        return this.installTime;
    }

    public final String getAppName() {
        this.context.getScheduler().checkOnWorkerThread();
        return this.appName;
    }

    public final long getLastUpdateTime() {
        this.context.getScheduler().checkOnWorkerThread();
        return this.lastUpdateTime;
    }

    public final long getFirstOpenTime() {
        this.context.getScheduler().checkOnWorkerThread();
        return this.firstOpenTime;
    }

    public final void setSessionStart(long value) {
        this.context.getScheduler().checkOnWorkerThread();
        this.hasChanges = this.hasChanges | this.sessionStart != value;
        this.sessionStart = value;
    }

    public final long getAppStartTime() {
        this.context.getScheduler().checkOnWorkerThread();
        return this.appStartTime;
    }

    public final boolean isAnalyticsEnabled() {
        this.context.getScheduler().checkOnWorkerThread();
        return this.analyticsEnabled;
    }

    public final long getBundleIndex() {
        this.context.getScheduler().checkOnWorkerThread();
        return this.bundleIndex;
    }

    public final long getLastDeepLinkTime() {
        this.context.getScheduler().checkOnWorkerThread();
        return this.lastDeepLinkTime;
    }

    public final long getLastAppLaunchTime() {
        this.context.getScheduler().checkOnWorkerThread();
        return this.lastAppLaunchTime;
    }

    public final void incrementBundleIndex() {
        this.context.getScheduler().checkOnWorkerThread();
        long value = this.bundleIndex + 1L;
        // The sum is a long, so this test cannot overflow: at 2147483647 the next value,
        // 2147483648, exceeds the limit, so a warning is logged and the index restarts at 0.
        if (value > Integer.MAX_VALUE) {
            this.context.getLogger().warning.log("Bundle index overflow. appId", Logger.formatAppId(this.packageName));
            value = 0L;
        }
        // Set without a comparison because every call changes the index, including the wrap to 0.
        this.hasChanges = true;
        this.bundleIndex = value;
    }

    public final void setFirstActiveTime(long value) {
        this.context.getScheduler().checkOnWorkerThread();
        this.hasChanges = this.hasChanges | this.firstActiveTime != value;
        this.firstActiveTime = value;
    }

    public final void setAdsConsent(Boolean value) {
        this.context.getScheduler().checkOnWorkerThread();
        // Both null counts as equal, null against a value counts as a change, and otherwise
        // Boolean.equals decides; for example, going from TRUE to null gives equals false, so
        // hasChanges turns true.
        this.hasChanges = this.hasChanges |
                !(this.adsConsent == null && value == null ? true : this.adsConsent == null ? false : this.adsConsent.equals(value));
        this.adsConsent = value;
    }

    public final void setAppInstanceId(String value) {
        this.context.getScheduler().checkOnWorkerThread();
        this.hasChanges = this.hasChanges | !StringUtils.safeEquals(this.appInstanceId, value);
        this.appInstanceId = value;
    }

    public final void setEventWhitelist(List<String> value) {
        this.context.getScheduler().checkOnWorkerThread();
        // Unlike the other setters, nothing is written when the lists are equal, and hasChanges is
        // set directly. Example: a current [a, b] and a new [a, b] are equal by List.equals, so
        // the existing copy stays; a new [b, a] differs in order and replaces it.
        if (this.eventWhitelist == null && value == null ? false :
                (this.eventWhitelist == null ? true : !this.eventWhitelist.equals(value))) {
            this.hasChanges = true;
            // Because of the copy, later edits to the caller's list do not reach the stored
            // whitelist.
            this.eventWhitelist = value != null ? new ArrayList<>(value) : null;
        }
    }

    public final void setAnalyticsEnabled(boolean value) {
        this.context.getScheduler().checkOnWorkerThread();
        this.hasChanges = this.hasChanges | this.analyticsEnabled != value;
        this.analyticsEnabled = value;
    }

    public final String takePendingSessionId() {
        this.context.getScheduler().checkOnWorkerThread();
        String sessionId = this.pendingSessionId;
        // The value is read before clearing so it can still be returned; the clearing goes through
        // setPendingSessionId, so the usual change check also applies to the removal.
        this.setPendingSessionId(null);
        return sessionId;
    }

    public final long getSessionStart() {
        this.context.getScheduler().checkOnWorkerThread();
        return this.sessionStart;
    }

    public final boolean isConsentGranted() {
        this.context.getScheduler().checkOnWorkerThread();
        return this.consentGranted;
    }

    public final boolean isDataCollectionEnabled() {
        this.context.getScheduler().checkOnWorkerThread();
        return this.dataCollectionEnabled;
    }

    public final Boolean getAdsConsent() {
        this.context.getScheduler().checkOnWorkerThread();
        return this.adsConsent;
    }

    public final List<String> getEventWhitelist() {
        this.context.getScheduler().checkOnWorkerThread();
        return this.eventWhitelist;
    }

    public final void setLastActiveTime(long value) {
        this.context.getScheduler().checkOnWorkerThread();
        this.hasChanges = this.hasChanges | this.lastActiveTime != value;
        this.lastActiveTime = value;
    }

    public final void setInstanceId(String value) {
        this.context.getScheduler().checkOnWorkerThread();
        // Empty text and null are both stored as null, so setting empty text when the id is
        // already null compares null with null.
        if (TextUtils.isEmpty(value)) {
            value = null;
        }
        this.hasChanges = this.hasChanges | !StringUtils.safeEquals(this.instanceId, value);
        this.instanceId = value;
    }

    public final void setConsentGranted(boolean value) {
        this.context.getScheduler().checkOnWorkerThread();
        this.hasChanges = this.hasChanges | this.consentGranted != value;
        this.consentGranted = value;
    }

    /**
     * Returns the final packageName, but still requires the worker thread, as every other accessor
     * does.
     */
    public final String getPackageName() {
        this.context.getScheduler().checkOnWorkerThread();
        return this.packageName;
    }

    public final void setInstallTime(long value) {
        this.context.getScheduler().checkOnWorkerThread();
        this.hasChanges = this.hasChanges | this.installTime != value;
        this.installTime = value;
    }

    public final void setAdvertisingId(String value) {
        this.context.getScheduler().checkOnWorkerThread();
        // The same empty-to-null rule as setInstanceId runs before the comparison, so a switch
        // between empty and null is never counted as a change.
        if (TextUtils.isEmpty(value)) {
            value = null;
        }
        this.hasChanges = this.hasChanges | !StringUtils.safeEquals(this.advertisingId, value);
        this.advertisingId = value;
    }

    public final void setDataCollectionEnabled(boolean value) {
        this.context.getScheduler().checkOnWorkerThread();
        this.hasChanges = this.hasChanges | this.dataCollectionEnabled != value;
        this.dataCollectionEnabled = value;
    }

    public final String getAppInstanceId() {
        this.context.getScheduler().checkOnWorkerThread();
        return this.appInstanceId;
    }

    public final void setLastUpdateTime(long value) {
        this.context.getScheduler().checkOnWorkerThread();
        this.hasChanges = this.hasChanges | this.lastUpdateTime != value;
        this.lastUpdateTime = value;
    }

    public final void setAppIdToken(String value) {
        this.context.getScheduler().checkOnWorkerThread();
        // Empty tokens become null before the comparison, as for the instance id and the
        // advertising id.
        if (TextUtils.isEmpty(value)) {
            value = null;
        }
        this.hasChanges = this.hasChanges | !StringUtils.safeEquals(this.appIdToken, value);
        this.appIdToken = value;
    }

    public final String getInstanceId() {
        this.context.getScheduler().checkOnWorkerThread();
        return this.instanceId;
    }

    public final void setFirstOpenTime(long value) {
        this.context.getScheduler().checkOnWorkerThread();
        this.hasChanges = this.hasChanges | this.firstOpenTime != value;
        this.firstOpenTime = value;
    }

    public final void setVersionName(String value) {
        this.context.getScheduler().checkOnWorkerThread();
        this.hasChanges = this.hasChanges | !StringUtils.safeEquals(this.versionName, value);
        this.versionName = value;
    }

    public final String getAdvertisingId() {
        this.context.getScheduler().checkOnWorkerThread();
        return this.advertisingId;
    }

    public final void setAppStartTime(long value) {
        this.context.getScheduler().checkOnWorkerThread();
        this.hasChanges = this.hasChanges | this.appStartTime != value;
        this.appStartTime = value;
    }
}
