// Stand-in for the Facebook Audience Network SDK: a bid payload (obfuscated com.facebook.ads.internal.protocol.h).
package com.facebook.ads.internal.protocol;

public class h {

    /** The bid's format. */
    public a_2 a = a_2.NONE;

    /** Bid id. */
    public Long b_4;

    /** The ad payload. */
    public String c;

    /** The advertising id the bid was made for. */
    public String d;

    public enum a_2 {
        NONE, CREATIVE
    }
}
