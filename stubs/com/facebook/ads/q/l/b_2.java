// Stand-in for the Facebook Audience Network SDK: the factory of fbad:// actions (obfuscated com.facebook.ads.q.l.b_2): it knows one, opening a link.
package com.facebook.ads.q.l;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Map;

public class b_2 {

    /** Whether the authority names a click action. */
    public static boolean b(String authority) {
        return "open_link".equals(authority);
    }

    /** The action of an fbad:// URI, or null. */
    public static a_2 a(final Context context, com.facebook.ads.q.y.c_2 logger, String token, Uri uri,
                        Map<String, String> extra) {
        if (!b(uri.getAuthority()) || uri.getQueryParameter("link") == null) {
            return null;
        }
        final Uri link = Uri.parse(uri.getQueryParameter("link"));
        return new a_2() {
            @Override
            public void c() {
                context.startActivity(new Intent(Intent.ACTION_VIEW, link).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        };
    }
}
