/*
 * Passes events from a k0 adapter on to the loader's listener a_5. On load, the adapter becomes
 * m_2 and k is cleared. Errors are mapped to AdErrorType with UNKNOWN_ERROR as the fallback.
 */
package com.facebook.ads.q;

import android.view.View;

import com.facebook.ads.internal.protocol.AdErrorType;
import com.facebook.ads.q.m.k0;

public class h implements com.facebook.ads.p.AdAdapterListener {
  public final f_2 a;

  public h(f_2 loader) {
    this.a = loader;
  }

  @Override
  public void a(k0 adAdapter) {
    a.m_2 = adAdapter;
    // k is cleared together with storing the loaded adapter.
    a.k = false;
    a.a_5.c(adAdapter);
  }

  @Override
  public void b(k0 adAdapter) {
    a.a_5.f();
  }

  @Override
  public void c(k0 adAdapter) {
    // With no listener, throw null raises a NullPointerException. With a listener, this callback
    // does nothing.
    if (a.a_5 == null) {
      throw null;
    }
  }

  @Override
  public void d(k0 adAdapter, com.facebook.ads.AdError adError) {
    a.a_5.e(
        new com.facebook.ads.q.c0.a_2(
            AdErrorType.f(adError.a, AdErrorType.UNKNOWN_ERROR),
            adError.b));
  }

  @Override
  public void e(k0 adAdapter) {
    a.a_5.a();
  }

  @Override
  public void f(k0 adAdapter, View providedView) {
    // The provided view is passed on unchanged through the listener's b.
    a.a_5.b(providedView);
  }
}
