/*
 * Runnable that handles an expired ad request. It passes the ad to f_2.g, then logs a timeout
 * request event with the loader's timing parameters, and finally calls f_2.f.
 */
package com.facebook.ads.q;

import com.facebook.ads.q.m.m0;

import java.util.Map;

import support.ads.common.util.AttributionProvider;

public class AdapterTimeoutTask implements Runnable {
  public final f_2 f;
  public final com.facebook.ads.q.m.h c;
  public final long d;
  public final com.facebook.ads.q.t.a_2 e;

  public AdapterTimeoutTask(f_2 loader, com.facebook.ads.q.m.h ad, long timeoutMs, com.facebook.ads.q.t.a_2 eventFactory) {
    this.f = loader;
    this.c = ad;
    this.d = timeoutMs;
    this.e = eventFactory;
  }

  @Override
  public void run() {
    f_2.g(f, c);

    if (c instanceof m0) {
      // Only m0 ads expose e(), which supplies the display name in the logged failure message.
      com.facebook.ads.q.b0.b.j.i(
          f.b_4,
          AttributionProvider.toDisplayName(((m0) c).e()) + " Failed. Ad request timed out");
    }

    Map<String, String> params = f_2.b(f, d);
    // The parameters from f_2.b get the error code -1 and the message "timeout", which separates
    // this request event from one logged on a successful load.
    params.put("error", "-1");
    params.put("msg", "timeout");
    f_2.c(f, e.a(com.facebook.ads.internal.h.e_2.REQUEST), params);

    f_2.f(f);
  }
}
