package com.facebook.ads.q.a0;

/**
 * Holds the AdRequestContext it was created with in AdRequestTask, for handling that request's response.
 */
public class AdResponseHandler extends com.facebook.ads.q.b0.a.b_2 {
  public final AdRequestContext a;

  public AdResponseHandler(AdRequestContext requestContext) {
    this.a = requestContext;
  }

}
