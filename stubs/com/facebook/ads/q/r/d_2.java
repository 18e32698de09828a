// Stand-in for the Facebook Audience Network SDK: the in-memory event store (obfuscated com.facebook.ads.q.r.d_2).
package com.facebook.ads.q.r;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class d_2 {

    /** Ids of delivered events. */
    public static final Set<String> b = new HashSet<>();

    /** Upload attempts per event id. */
    public static final Map<String, Integer> c = new ConcurrentHashMap<>();

    /** The kept events. */
    public static final List<JSONObject> events = new ArrayList<>();

    /** The kept events not yet delivered, at most limit of them (all when limit is not above 0). */
    public static JSONArray b(Context context, int limit) {
        JSONArray result = new JSONArray();
        synchronized (events) {
            for (JSONObject event : events) {
                if (limit > 0 && result.length() >= limit) {
                    break;
                }
                if (!b.contains(event.optString("id"))) {
                    result.put(event);
                }
            }
        }
        return result;
    }
}
