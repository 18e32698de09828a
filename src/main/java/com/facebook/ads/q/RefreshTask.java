package com.facebook.ads.q;

public class g_2 implements Runnable {
  public final f_2 c;

  public g_2(f_2 loader) {
    this.c = loader;
  }

  @Override
  public void run() {
    // Exceptions from i are printed and dropped, so run never throws.
    try {
      f_2.i(c);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
