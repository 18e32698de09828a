// Stand-in for the Facebook Audience Network SDK: an ad's style (obfuscated com.facebook.ads.internal.adapters.j).
package com.facebook.ads.internal.adapters;

public class j {

    /** Body colour. */
    public int h = 0xFF90949C;

    /** Title colour. */
    public int i = 0xFF000000;
}
