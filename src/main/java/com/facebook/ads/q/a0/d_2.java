package com.facebook.ads.q.a0;

/**
 * Holds the e_2 it was created with in c_2, for handling that request's response.
 */
public class d_2 extends com.facebook.ads.q.b0.a.b_2 {
  public final e_2 a;

  public d_2(e_2 requestContext) {
    this.a = requestContext;
  }

}
