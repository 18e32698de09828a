/*
 * Value object holding everything one ad request needs. The constructor copies the caller's
 * arguments and derives two fields from them: b is derived from the template and c from b.
 * AdRequestTask reads these fields to build the request parameter map.
 */
package com.facebook.ads.q.a0;

import android.content.Context;

import com.facebook.ads.internal.protocol.AdPlacementType;

import java.util.Map;

public class AdRequestParams {
  public final String e;
  public final Map<String, String> m;
  public final com.facebook.ads.internal.protocol.h n;
  public final AdPlacementType c;
  public Context f;
  public com.facebook.ads.internal.protocol.c_2 b;
  public String a;
  public com.facebook.ads.q.d0.a.c_2 l;
  public com.facebook.ads.internal.protocol.f_2 g;
  public com.facebook.ads.internal.protocol.d_2 h;
  public final String d;
  public int k;
  public boolean i;
  public boolean j;
  public String o;

  public AdRequestParams(
      Context context,
      com.facebook.ads.q.u.c_2 extraParamsProvider,
      String adPlacementId,
      com.facebook.ads.q.d0.a.c_2 adSize,
      com.facebook.ads.internal.protocol.f_2 template,
      com.facebook.ads.internal.protocol.d_2 requestType,
      String demoAdId,
      String adapters,
      int numAdsRequested,
      boolean testMode,
      boolean coppa,
      com.facebook.ads.internal.protocol.h bid,
      String stackTrace) {
    this.a = adPlacementId;
    this.l = adSize;
    this.g = template;
    // b depends only on the template, so b and g always agree.
    this.b = com.facebook.ads.internal.protocol.c_2.g(template);
    this.h = requestType;
    this.d = demoAdId;
    this.e = adapters;
    this.k = numAdsRequested;
    this.i = testMode;
    this.j = coppa;
    // The extra parameters are read once, at construction. Later changes in the provider do not
    // reach this object.
    this.m = extraParamsProvider.b();
    this.n = bid;
    this.f = context;
    this.o = stackTrace;
    // This line must come after b is assigned at 186, because it calls b.f() to get the placement
    // type.
    this.c = b.f();
  }
}
