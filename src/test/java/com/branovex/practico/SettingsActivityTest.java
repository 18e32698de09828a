/*
 * Robolectric tests of the settings screen that drive it only through touch-up events, intents and
 * activity results. They cover the music and sound toggles, which are stored in AppController
 * preferences, read back by a new activity and shown by the trim-path end (0 or 1) of cross-out
 * strokes on the icons. They also cover the remove-ads purchase against the default
 * InAppBillingService and against a paying store, the share chooser opened at start, and the
 * feedback mail intent. All tests share the static InAppBillingService.service and RxJava's
 * scheduler hooks, so every test sets them first and the @After method restores them.
 */
package com.branovex.practico;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.android.vending.billing.InAppBillingService;
import com.branovex.practico.application.AppController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Before
    public void queryBillingInline() {
        // Work subscribed on Schedulers.io() now runs on the calling thread, so billing queries
        // finish before the next assertion instead of on a background thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulersAndStore() {
        // Restores RxJava's default schedulers so the trampoline hook does not leak into other
        // test classes.
        RxJavaPlugins.reset();
        // The service is static, so a PaidBillingService installed by one test would otherwise
        // still be used by the next one.
        InAppBillingService.service = new InAppBillingService();
    }

    /** The screen reacts to the end of a touch, not to clicks. */
    private static void touch(View view) {
        // Only an ACTION_UP at (0, 0) is sent, with no ACTION_DOWN. Idling the main looper then
        // runs whatever the handler posted.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void togglesAreKeptReadBackAndCrossOutTheirIcons() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Before any touch, the music stroke's trim end is 0, so none of the cross-out is drawn.
        assertEquals(0f, settings.musicPathOne.getTrimPathEnd(), 0f);
        touch(settings.findViewById(R.id.btn_music));
        assertEquals(1f, settings.musicPathOne.getTrimPathEnd(), 0f);
        assertEquals(1f, settings.musicPathTwo.getTrimPathEnd(), 0f);
        // The speaker's stroke stays at 0, so one toggle does not cross out the other icon.
        assertEquals(0f, settings.speakerPathOne.getTrimPathEnd(), 0f);
        assertTrue(AppController.from(settings).preferences.get("music_disabled", boolean.class));

        // A second activity reads the flag stored by the first one, so the button label and the
        // crossed-out icon must come back without any touch.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("Enable Music", ((Button) again.findViewById(R.id.btn_music)).getText().toString());
        assertEquals(1f, again.musicPathOne.getTrimPathEnd(), 0f);
        // Touching the icon views toggles as well as the buttons do.
        touch(again.findViewById(R.id.speaker_view));
        assertEquals(1f, again.speakerPathTwo.getTrimPathEnd(), 0f);
        assertTrue(AppController.from(again).preferences.get("sound_disabled", boolean.class));
        // A second music toggle turns the flag off and the stroke back to 0.
        touch(again.findViewById(R.id.music_view));
        assertEquals(0f, again.musicPathTwo.getTrimPathEnd(), 0f);
        assertFalse(AppController.from(again).preferences.get("music_disabled", boolean.class));
        assertEquals("Disable Music", ((Button) again.findViewById(R.id.btn_music)).getText().toString());
    }

    @Test
    public void removeAdsStaysUnpaidAndTellsTheUser() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        final List<Boolean> adFree = new ArrayList<>();
        settings.billingManager.listener = adFree::add;

        // This is the same touch-up as touch(), but idleFor moves the main looper clock one second
        // ahead, so delayed posts also run.
        settings.findViewById(R.id.btn_removeAds).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // With the default store, no purchase screen is launched (no IntentSender request) and the
        // listener is not called.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Purchase not completed"));
        assertNull(shadowOf(settings).getLastIntentSenderRequest());
        assertTrue(adFree.isEmpty());
        // The store's purchase broadcast makes the manager ask the inventory again: nothing is owned.
        settings.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED"));
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one callback, and it reports "not ad-free".
        assertEquals(List.of(false), adFree);
    }

    @Test
    public void removeAdsWithAPayingStoreEndsInThePurchase() {
        PaidBillingService store = new PaidBillingService();
        // The paying store is installed before the activity is built, so anything that reads the
        // static during setup sees it.
        InAppBillingService.service = store;
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        final List<Boolean> adFree = new ArrayList<>();
        settings.billingManager.listener = adFree::add;

        settings.findViewById(R.id.btn_removeAds).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The request code checked here is the one handed back in onActivityResult on the next
        // line. store.pay builds the result intent for that product id.
        assertEquals(56468, shadowOf(settings).getLastIntentSenderRequest().requestCode);
        settings.onActivityResult(56468, Activity.RESULT_OK, store.pay("lifetime_ad_free.01"));

        // A single true callback follows the successful purchase.
        assertEquals(List.of(true), adFree);
        assertEquals("Thank you! Ads are removed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startedToShareTheAppOffersTheStoreLink() {
        Bundle data = new Bundle();
        // The extras carry a Bundle under "intentData" with a "shareApp" key, the same shape the
        // push notification's intent uses.
        data.putString("shareApp", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class).putExtra("intentData", data);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();

        // No touch is needed: the chooser is started while the activity is being set up.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text names the app and ends with the store link string resource.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Practico")
                && share.getStringExtra(Intent.EXTRA_TEXT).endsWith(settings.getString(R.string.uri_playstore)));
    }

    @Test
    public void feedbackWritesToSupport() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "com.example.mail";
        mailApp.activityInfo.name = "com.example.mail.Compose";
        // Registers a mail app for a bare "mailto:" SENDTO intent, so that intent resolves in
        // Robolectric's package manager.
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);

        touch(settings.findViewById(R.id.btn_feedback));

        Intent mail = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{settings.getString(R.string.support_mail)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The subject carries the app name and version.
        assertEquals("Feedback on Practico 0.2.0", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
