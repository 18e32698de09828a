/*
 * Runnable that passes the given ad instance to f_2.g and then calls f_2.f on the loader.
 */
package com.facebook.ads.q;

public class a_2 implements Runnable {
  public final f_2 d;
  public final com.facebook.ads.q.m.d_2 c;

  public a_2(f_2 loader, com.facebook.ads.q.m.d_2 adInstance) {
    this.d = loader;
    this.c = adInstance;
  }

  @Override
  public void run() {
    f_2.g(d, c);
    f_2.f(d);
  }
}
