// Stand-in for the Facebook Audience Network SDK: the DisplayAdController under its other name (com.facebook.ads.loader.f_2), the same controller as q.f_2.
package com.facebook.ads.loader;

import android.content.Context;

import com.facebook.ads.CacheFlag;
import com.facebook.ads.internal.protocol.AdPlacementType;

import java.util.EnumSet;

public class f_2 extends com.facebook.ads.q.f_2 {

    public f_2(Context context, String placementId, com.facebook.ads.internal.protocol.f_2 template,
               AdPlacementType placementType, com.facebook.ads.internal.protocol.e_2 adSize,
               com.facebook.ads.internal.protocol.d_2 requestType, int numAds, boolean refresh,
               EnumSet<CacheFlag> cacheFlags) {
        super(context, placementId, template, placementType, adSize, requestType, numAds, refresh);
    }
}
