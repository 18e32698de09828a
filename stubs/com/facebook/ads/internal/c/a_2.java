// Stand-in for the Facebook Audience Network SDK: the advertising id info (obfuscated com.facebook.ads.internal.c.a_2).
package com.facebook.ads.internal.c;

import android.content.Context;

public class a_2 {

    /** Advertising id. */
    public final String a_5;

    /** Limit ad tracking. */
    public final Boolean b;

    /** Where the id came from. */
    public final Source c_4;

    public enum Source {
        SHARED_PREFS, FB4A
    }

    public a_2(String id, Boolean limitAdTracking, Source source) {
        this.a_5 = id;
        this.b = limitAdTracking;
        this.c_4 = source;
    }

    /** The advertising id: the attribution info's, as there is no advertising id service here. */
    public static a_2 a(Context context, com.facebook.ads.q.o.b_2 attribution) {
        return attribution == null ? null : new a_2(attribution.a, false, Source.FB4A);
    }
}
