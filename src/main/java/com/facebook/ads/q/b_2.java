/*
 * Listener for an interstitial adapter. A load from the loader's current adapter l cancels the
 * pending timeout, becomes m_2 and is reported to the loader's listener. A failure cancels the
 * timeout, passes the adapter to f_2.g, calls f_2.f and reports the mapped error. A click also
 * opens the given URL when postClick is set.
 */
package com.facebook.ads.q;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.ads.internal.protocol.AdErrorType;

public class b_2 implements com.facebook.ads.q.m.InterstitialAdapterListener {
  public final f_2 b;
  public final Runnable a;

  public b_2(f_2 loader, Runnable timeoutTask) {
    this.b = loader;
    this.a = timeoutTask;
  }

  public void a(com.facebook.ads.q.m.d_2 sender, String url, boolean postClick) {
    // The listener hears about the click before the URL is opened, whether or not a URL is
    // present.
    b.a_5.a();

    boolean shouldOpenUrl = !TextUtils.isEmpty(url);
    if (postClick && shouldOpenUrl) {
      Intent browserIntent = new Intent(Intent.ACTION_VIEW);
      // In case activity is not provided, let's open the URL in a new task
      if (!(b.p.f instanceof Activity)) {
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }

      browserIntent.setData(Uri.parse(url));
      // b.p.f is the Context from AdRequestParams, so the browser starts from the caller's
      // context.
      b.p.f.startActivity(browserIntent);
    }
  }

  public void b(com.facebook.ads.q.m.d_2 sender) {
    // Callbacks from any adapter other than the loader's current l are ignored, so an adapter that
    // was replaced cannot change the loader's state.
    if (sender != b.l) {
      return;
    }

    // A null sender reaches this point only when l is also null.
    if (sender == null) {
      com.facebook.ads.q.b0.b.j.l(
          new com.facebook.ads.internal.protocol.b_2(
              AdErrorType.NO_ADAPTER_ON_LOAD, "Adapter is null on loadInterstitialAd"),
          b.b_4);

      // The null case is first logged through j.l and then handled as an ordinary failure through
      // c with AdError.d.
      c(sender, com.facebook.ads.AdError.d);
      return;
    }

    // The timeout is cancelled before the adapter is stored, so it cannot treat a loaded ad as
    // timed out.
    b.f.removeCallbacks(a);
    b.m_2 = sender;
    b.a_5.c(sender);
    b.l();
  }

  public void c(com.facebook.ads.q.m.d_2 sender, com.facebook.ads.AdError error) {
    if (sender != b.l) {
      return;
    }

    // Failure also cancels the timeout, so it does not run the same f_2.g and f_2.f steps a second
    // time.
    b.f.removeCallbacks(a);
    f_2.g(b, sender);
    f_2.f(b);
    // Error codes that AdErrorType.f cannot map become UNKNOWN_ERROR.
    b.a_5.e(
        new com.facebook.ads.q.c0.a_2(
            AdErrorType.f(error.a, AdErrorType.UNKNOWN_ERROR),
            error.b));
  }
}
