/*
 * Runs f_2.i on the loader and only prints any exception, so no exception leaves run().
 */
package com.facebook.ads.q;

public class RefreshTask implements Runnable {
  public final f_2 c;

  public RefreshTask(f_2 loader) {
    this.c = loader;
  }

  @Override
  public void run() {
    try {
      f_2.i(c);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
