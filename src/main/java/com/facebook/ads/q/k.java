/*
 * Keeps the loader and a Runnable given at construction. No other behaviour is defined in this
 * class body.
 */
package com.facebook.ads.q;

public class k implements com.facebook.ads.q.m.c_2 {
  public final f_2 b;
  public final Runnable a;

  public k(f_2 loader, Runnable completionAction) {
    this.b = loader;
    this.a = completionAction;
  }
}
