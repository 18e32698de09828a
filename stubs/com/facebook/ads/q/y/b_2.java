// Stand-in for the Facebook Audience Network SDK: the unified logging uploader (obfuscated com.facebook.ads.q.y.b_2); nothing is uploaded.
package com.facebook.ads.q.y;

import org.json.JSONArray;
import org.json.JSONObject;

public class b_2 {

    /** The source of the events to upload. */
    public interface b_3 {

        /** The events to upload. */
        JSONObject b();

        /** Handles the upload's answers; false when some are to be retried. */
        boolean e(JSONArray responses);

        /** The upload of these events failed. */
        void g(JSONArray events);
    }
}
