// Stand-in for the Facebook Audience Network SDK: the event definitions of a placement (obfuscated com.facebook.ads.q.t.a_2).
package com.facebook.ads.q.t;

public class a_2 {

    public final String placementId;

    public a_2(String placementId) {
        this.placementId = placementId;
    }

    /** The name under which an event of this type is logged for the placement. */
    public String a(com.facebook.ads.internal.h.e_2 type) {
        return placementId + ":" + type.name().toLowerCase();
    }
}
