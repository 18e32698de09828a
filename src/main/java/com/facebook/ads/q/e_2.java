/*
 * Listener for a native adapter. A load from the loader's current adapter cancels the timeout,
 * becomes m_2 and is reported. Request, impression and click events are each logged at most once
 * per listener, using the flags a, b and c.
 */
package com.facebook.ads.q;

import java.util.Map;

public class e_2 implements com.facebook.ads.q.m.NativeAdapterListener {
  public final f_2 g;
  public final Runnable d;
  public final long e;
  public final com.facebook.ads.q.t.a_2 f;
  // set once the request event has been logged
  public boolean a;
  // set once the impression event has been logged
  public boolean b;
  // set once the click event has been logged
  public boolean c;

  public e_2(
      f_2 loader, Runnable timeoutTask, long timeoutMs, com.facebook.ads.q.t.a_2 eventFactory) {
    this.g = loader;
    this.d = timeoutTask;
    this.e = timeoutMs;
    this.f = eventFactory;
    this.a = false;
    this.b = false;
    this.c = false;
  }

  public void c(com.facebook.ads.q.m.h ad) {
    // Loads from adapters other than the loader's current l are ignored.
    if (ad != g.l) {
      return;
    }

    // Removing the timeout here stops it from logging a timeout for an ad that has already loaded.
    g.f.removeCallbacks(d);

    g.m_2 = ad;

    g.a_5.c(ad);

    // Only the first load logs the request event with timing parameters from f_2.b. A second c
    // call still updates m_2 but logs nothing more.
    if (!a) {
      a = true;
      Map<String, String> params = f_2.b(g, e);
      f_2.c(g, f.a(com.facebook.ads.internal.h.e_2.REQUEST), params);
    }
  }

  @Override
  public void a(com.facebook.ads.q.m.h ad) {
    if (!b) {
      b = true;
      f_2.c(g, f.a(com.facebook.ads.internal.h.e_2.IMPRESSION), null);
    }
  }

  @Override
  public void b(com.facebook.ads.q.m.h ad) {
    if (!c) {
      c = true;
      f_2.c(g, f.a(com.facebook.ads.internal.h.e_2.CLICK), null);
    }

    // The listener is checked for null here, unlike in c, where a_5 is called directly.
    if (g.a_5 != null) {
      g.a_5.a();
    }
  }
}
