// Stand-in for the Facebook Audience Network SDK: the tracking-URL task (obfuscated com.facebook.ads.q.d0.c.b_2). Nothing is sent.
package com.facebook.ads.q.d0.c;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.Map;

public class b_2 extends AsyncTask<String, Void, Void> {

    public final Context context;
    public final Map<String, String> extra;

    /** The task's listener. */
    public a_2 e;

    public b_2(Context context, Map<String, String> extra, Object options) {
        this.context = context;
        this.extra = extra;
    }

    @Override
    protected Void doInBackground(String... urls) {
        for (String url : urls) {
            Log.d("AudienceNetwork", "tracking URL not sent: " + url);
        }
        return null;
    }

    /** The task's listener. */
    public interface a_2 {
    }
}
