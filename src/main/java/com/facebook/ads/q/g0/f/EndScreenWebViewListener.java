/*
 * Handles navigation and load callbacks from an end-screen web view on behalf of controller a.
 * Requests with the fbad scheme can close the activity or count as an ad click. Requests other
 * than close are then passed to an action factory, and the resulting action is run. When a() is
 * called, a script from the controller is injected into the page.
 */
package com.facebook.ads.q.g0.f;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.ads.internal.view.e.b.RewardedVideoEvent;
import com.facebook.ads.q.g0.BridgeWebView;

import java.util.Map;

public class EndScreenWebViewListener implements BridgeWebView.Listener {
    public final com.facebook.ads.internal.view.d.b_2 a;

    public EndScreenWebViewListener(com.facebook.ads.internal.view.d.b_2 controller) {
        a = controller;
    }

    @Override
    public void c(String url, Map<String, String> headers) {
        Uri uri = Uri.parse(url);
        if ("fbad".equals(uri.getScheme()) && uri.getAuthority().equals("close")) {
            if (a.f != null) {
                a.f.a(RewardedVideoEvent.REWARDED_VIDEO_END_ACTIVITY.eventName);
            }
            return;
        }
        // Other fbad authorities accepted by b_2.b count as a click, and unlike close, control
        // goes on to build the action.
        if ("fbad".equals(uri.getScheme()) && com.facebook.ads.q.l.b_2.b(uri.getAuthority())) {
            if (a.f != null) {
                a.f.a(RewardedVideoEvent.REWARDED_VIDEO_AD_CLICK.eventName);
            }
        }
        // When the factory returns null nothing more happens; an exception thrown by the action is
        // logged rather than rethrown.
        com.facebook.ads.q.l.a_2 action = com.facebook.ads.q.l.b_2.a(a.a_5, a.b, a.c.b, uri, headers);
        if (action == null) {
            return;
        }
        try {
            action.c();
        } catch (Exception e) {
            Log.e("b", "Error executing action", e);
        }
    }

    @Override
    public void d(int progress) {
    }

    @Override
    public void b() {
    }

    /**
     * Runs only when the web view exists and the script is non-empty. The load is posted to the
     * web view and checked again when it runs, because the view may be gone or flagged c by then,
     * which logs a warning instead.
     */
    @Override
    public void a() {
        if (a.g != null && !TextUtils.isEmpty(a.c.d)) {
            a.g.post(new Runnable() {
                @Override
                public void run() {
                    BridgeWebView webView = a.g;
                    if (webView == null || webView.c) {
                        Log.w("b", "Webview already destroyed, cannot activate");
                    } else {
                        webView.loadUrl("javascript:" + a.c.d);
                    }
                }
            });
        }
    }
}
