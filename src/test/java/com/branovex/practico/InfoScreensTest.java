/*
 * Checks the about screen's version text, the intents its four links start and its Up button, then
 * the legal screen's page choice by extra, its pull-to-refresh reload and the dialog it shows when
 * a page fails to load.
 */
package com.branovex.practico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

/** The about and legal pages. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    @Test
    public void aboutShowsItsTextAndOpensEachPage() {
        // setup() runs create, start and resume, so the layout is inflated and every view looked
        // up below exists.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        String text = ((TextView) about.findViewById(R.id.txt_about)).getText().toString();
        assertTrue(text, text.startsWith("Practico (Free edition), version 0.2.0"));

        about.findViewById(R.id.lbl_tos).performClick();
        // getNextStartedActivity removes the intent it returns, so each click is checked against
        // the one intent it started; clicking in this order keeps them paired.
        Intent tos = shadowOf(about).getNextStartedActivity();
        assertEquals(LegalActivity.class.getName(), tos.getComponent().getClassName());
        // The "which url" extra picks the page, and LegalActivity reads it back (see the next
        // test).
        assertEquals("load tos", tos.getStringExtra("which url"));
        about.findViewById(R.id.lbl_privacy).performClick();
        assertEquals("load privacy", shadowOf(about).getNextStartedActivity().getStringExtra("which url"));
        about.findViewById(R.id.txt_web_url).performClick();
        assertEquals("http://www.practico.example", shadowOf(about).getNextStartedActivity().getDataString());
        about.findViewById(R.id.lbl_rate_review).performClick();
        assertEquals("market://details?id=com.branovex.practico", shadowOf(about).getNextStartedActivity().getDataString());

        // android.R.id.home is the action bar's Up button; the screen answers it by finishing.
        about.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(about.isFinishing());
    }

    @Test
    public void legalLoadsTheChosenPageReloadsOnPullAndReportsErrors() {
        // Asks for the privacy page, so the web view's first load must be the activity's
        // privacyUrl.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LegalActivity.class).putExtra("which url", "load privacy");
        LegalActivity legal = Robolectric.buildActivity(LegalActivity.class, intent).setup().get();
        WebView webView = legal.findViewById(R.id.web_view);
        assertEquals(legal.privacyUrl, shadowOf(webView).getLastLoadedUrl());

        SwipeRefreshLayout swipe = legal.findViewById(R.id.swipe_container);
        // Gives the container a 1000 by 1000 frame so the drag below has real bounds.
        swipe.layout(0, 0, 1000, 1000);
        long now = SystemClock.uptimeMillis();
        // A drag from y 10 to y 900, 890 pixels in all, then a release; this reaches the refresh
        // threshold, so the container starts refreshing and its listener reloads the page.
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 10, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 500, 200, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 500, 900, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 500, 900, 0));
        assertTrue(swipe.isRefreshing());
        // A count of exactly 1 shows that one pull causes one reload.
        assertEquals(1, shadowOf(webView).getReloadInvocations());

        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "offline", legal.privacyUrl);
        // Runs the work posted to the main looper, so the error dialog is on screen before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Unable to load", shadowOf(dialog).getTitle().toString());
    }
}
