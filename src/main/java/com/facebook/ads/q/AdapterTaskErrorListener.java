/*
 * Reacts to an adapter task failure by reporting an internal error to the loader's listener, then
 * passing the task to f_2.g and calling f_2.f.
 */
package com.facebook.ads.q;

import com.facebook.ads.internal.protocol.AdErrorType;

public class AdapterTaskErrorListener implements com.facebook.ads.q.m.AdapterTaskListener {
  public final f_2 a;

  public AdapterTaskErrorListener(f_2 loader) {
    this.a = loader;
  }

  public void a(com.facebook.ads.q.m.j task, com.facebook.ads.AdError error) {
    a.a_5.e(new com.facebook.ads.q.c0.a_2(AdErrorType.INTERNAL_ERROR, null));
    f_2.g(a, task);
    f_2.f(a);
  }
}
