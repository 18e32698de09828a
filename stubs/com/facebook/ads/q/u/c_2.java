// Stand-in for the Facebook Audience Network SDK: the provider of a request's extra parameters (obfuscated com.facebook.ads.q.u.c_2).
package com.facebook.ads.q.u;

import java.util.Map;

public interface c_2 {

    /** The extra parameters. */
    Map<String, String> b();
}
