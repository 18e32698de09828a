// Stand-in for the Facebook Audience Network SDK: the ids sent with ad requests (obfuscated com.facebook.ads.q.o.a_2).
package com.facebook.ads.q.o;

public class a_2 {

    /** Attribution id. */
    public static String a;

    /** Advertising id. */
    public static String b;

    /** Limit ad tracking. */
    public static boolean c;

    /** Where the advertising id came from. */
    public static String d;
}
