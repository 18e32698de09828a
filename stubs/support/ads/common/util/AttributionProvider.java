// Stand-in for the Facebook Audience Network SDK: its attribution-id and adapter-name helpers (renamed support.ads.common.util.AttributionProvider).
package support.ads.common.util;

import android.content.ContentResolver;

public class AttributionProvider {

    /** The Facebook app's attribution info: none here, as that app is not on the device. */
    public static com.facebook.ads.q.o.b_2 fetch(ContentResolver resolver) {
        return null;
    }

    /** The display name of an ad network. */
    public static String toDisplayName(String network) {
        return network == null ? "Unknown" : network;
    }
}
