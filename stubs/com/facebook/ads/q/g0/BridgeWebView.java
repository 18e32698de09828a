// Stand-in for the Facebook Audience Network SDK: the end screen's web view with its JavaScript bridge (obfuscated com.facebook.ads.q.g0.b$d, its listener b$d.d_2).
package com.facebook.ads.q.g0;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    /** Whether it was destroyed. */
    public boolean c;

    public BridgeWebView(Context context, final WeakReference<Listener> listener, int mode) {
        super(context);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Listener l = listener.get();
                if (l != null) {
                    l.c(url, new HashMap<String, String>());
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Listener l = listener.get();
                if (l != null) {
                    l.b();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Listener l = listener.get();
                if (l != null) {
                    l.a();
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                Listener l = listener.get();
                if (l != null) {
                    l.d(progress);
                }
            }
        });
    }

    @Override
    public void destroy() {
        c = true;
        super.destroy();
    }

    /** The bridge's listener. */
    public interface Listener {

        /** A URL the page opens. */
        void c(String url, Map<String, String> headers);

        /** Load progress. */
        void d(int progress);

        /** Page started. */
        void b();

        /** Page loaded. */
        void a();
    }
}
