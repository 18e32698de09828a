/*
 * Runnable that stores a placement response on the loader and then calls f_2.f.
 */
package com.facebook.ads.q;

public class d_2 implements Runnable {
  public final f_2 d;
  public final com.facebook.ads.q.a0.g_2 c;

  public d_2(f_2 loader, com.facebook.ads.q.a0.g_2 response) {
    this.d = loader;
    this.c = response;
  }

  @Override
  public void run() {
    com.facebook.ads.q.t.c_2 placementResponse = c.b;
    // A missing response or placement c throws, so o is never set to an invalid placement.
    if (placementResponse == null || placementResponse.c == null) {
      throw new IllegalStateException("invalid placement in response");
    }

    d.o = placementResponse;
    f_2.f(d);
  }
}
