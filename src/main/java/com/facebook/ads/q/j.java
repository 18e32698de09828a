/*
 * Runnable that passes the given item to f_2.g and then calls f_2.f on the loader.
 */
package com.facebook.ads.q;

public class j implements Runnable {
  public final f_2 d;
  public final com.facebook.ads.q.m.b_2 c;

  public j(f_2 loader, com.facebook.ads.q.m.b_2 item) {
    this.d = loader;
    this.c = item;
  }

  @Override
  public void run() {
    f_2.g(d, c);
    f_2.f(d);
  }
}
