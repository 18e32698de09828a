// Stand-in for the Facebook Audience Network SDK: the touch data recorder (obfuscated com.facebook.ads.q.d0.a.f_2).
package com.facebook.ads.q.d0.a;

import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class f_2 {

    private boolean logged;
    private int touches;

    /** Whether the impression was logged. */
    public boolean c() {
        return logged;
    }

    /** Marks the impression logged. */
    public void a() {
        logged = true;
    }

    /** The touch data. */
    public Map<String, String> d() {
        Map<String, String> data = new HashMap<>();
        data.put("touches", String.valueOf(touches));
        return data;
    }

    /** Records a touch. */
    public void b(MotionEvent event, View container, View view) {
        if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            touches++;
        }
    }
}
