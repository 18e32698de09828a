/*
 * Drives the home screen through Robolectric. Whether a run counts as first or later is set by
 * putting is_previously_launched into the app controller's preferences before the activity is
 * built, and posted work runs by idling the main looper one second at a time. Card clicks and the
 * settings button are checked by the intents they start. Card updates are sent as a local
 * update_card_event broadcast and checked by what they write to files, preferences and views.
 */
package com.branovex.practico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.model.GameInfo;

import com.android.vending.billing.IInAppBillingService;
import com.android.vending.billing.InAppBillingService;
import com.google.android.gms.auth.api.signin.internal.Storage;

import com.branovex.practico.application.AppController;
import com.branovex.practico.model.GameObject;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The home screen: first run, cards after sign-in, card updates and leaderboards. */
@RunWith(RobolectricTestRunner.class)
public class GameLauncherActivityTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static GameLauncherActivity launchSignedIn() {
        // This must be set before the activity is built: without it, the launcher starts the
        // splash screen and finishes, as the first test shows.
        AppController.from(RuntimeEnvironment.getApplication()).preferences.put("is_previously_launched", true);
        GameLauncherActivity activity = Robolectric.buildActivity(GameLauncherActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void firstRunOpensTheSplash() {
        GameLauncherActivity activity = Robolectric.buildActivity(GameLauncherActivity.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterRunShowsThreeClickableCardsThatOpenTheirLevels() {
        GameLauncherActivity activity = launchSignedIn();
        for (View card : new View[] {activity.clockCrushCard, activity.logicTaskCard, activity.remembrallCard}) {
            assertTrue(card.isClickable());
            // Before any progress arrives, each card shows a score of 0 and a played time of 0s.
            assertEquals("0", ((TextView) card.findViewById(R.id.txt_score)).getText().toString());
            assertEquals("0s", ((TextView) card.findViewById(R.id.txt_played_time)).getText().toString());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.progressView).getVisibility());

        activity.logicTaskCard.performClick();
        Intent levels = shadowOf(activity).getNextStartedActivity();
        assertEquals(LevelsActivity.class.getName(), levels.getComponent().getClassName());
        GameInfo info = levels.getParcelableExtra("game_info");
        assertEquals("Logic Task", info.gameType);
        assertEquals(12, info.gameData.getLevelList().size());
        // The default passed here is true, so this check passes only when the extra is present and
        // false for a user without the ad-free product.
        assertFalse(levels.getBooleanExtra("purchase ad free product", true));

        activity.findViewById(R.id.btn_settings).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cardUpdateSavesTheSnapshotKeepsTheScoreAndLightsAStar() {
        GameLauncherActivity activity = launchSignedIn();
        // Builds progress for Remembrall with a single level whose highest score is 75.
        GameObject progress = new GameObject();
        GameObject.IndividualLevelInfo level = new GameObject.IndividualLevelInfo();
        level.setHighestScore(75);
        progress.setLevelList(new ArrayList<>(Collections.singletonList(level)));
        GameInfo info = new GameInfo();
        info.gameType = "Remembrall";
        info.gameData = progress;
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("update_card_event").putExtra("game_type", info));
        idle();

        // The update is checked in three places: a non-empty snapshot file, the score stored as a
        // long under the leaderboard's key in games_leaderboards, and the card's text.
        assertTrue(new File(activity.getFilesDir(), "snapshot_remebrall").length() > 0);
        assertEquals(75L, activity.getSharedPreferences("games_leaderboards", Context.MODE_PRIVATE)
                .getLong(activity.getString(R.string.leaderboard_remembrall), 0));
        // With that one level, the played count reads 1/3 and only the first of the star paths is
        // filled.
        assertEquals("1/3", ((TextView) activity.findViewById(R.id.txt_played)).getText().toString());
        assertEquals(1f, activity.firstStarPath.a().getFillAlpha(), 0f);
        assertEquals(0f, activity.secondStarPath.a().getFillAlpha(), 0f);
        assertEquals("75", ((TextView) activity.remembrallCard.findViewById(R.id.txt_score)).getText().toString());
    }

    @Test
    public void closingWithoutTheAdFreeProductSometimesShowsAnInterstitial() {
        AppController.from(RuntimeEnvironment.getApplication()).preferences.put("is_previously_launched", true);
        // onDestroy loads an interstitial one time in four.
        for (int i = 0; i < 100; i++) {
            ActivityController<GameLauncherActivity> launcher = Robolectric.buildActivity(GameLauncherActivity.class).setup();
            // Pausing, stopping and destroying the activity reaches onDestroy, where the
            // interstitial may be loaded; idle then runs whatever that posted.
            launcher.pause().stop().destroy();
            idle();
            if (launcher.get().interstitialAd != null) {
                assertTrue(launcher.get().interstitialAd.g);
                return;
            }
        }
        fail("no interstitial in 100 closings");
    }

    @Test
    public void anOwnedAdFreeProductMakesTheLauncherAdFree() {
        // InAppBillingService.service is static and shared, so the unpaid service is kept here and
        // restored in finally, even if an assertion fails.
        IInAppBillingService unpaid = InAppBillingService.service;
        PaidBillingService paid = new PaidBillingService();
        paid.owned.add("lifetime_ad_free.01");
        InAppBillingService.service = paid;
        try {
            GameLauncherActivity activity = launchSignedIn();
            assertTrue(activity.adFreePurchased);
            activity.clockCrushCard.performClick();
            // With the product owned, a card passes true for the ad-free extra. The default here
            // is false, so only an explicit true passes.
            assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("purchase ad free product", false));
        } finally {
            InAppBillingService.service = unpaid;
        }
    }

    @Test
    public void leaderboardOpensWhenSignedInAndTellsWhenNot() {
        GameLauncherActivity activity = launchSignedIn();
        activity.clockCrushCard.findViewById(R.id.txt_leaderboard).performClick();
        idle();
        // The leaderboard is started for a result and names the card's game leaderboard by its id.
        Intent board = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(activity.getString(R.string.leaderboard_clock_crush), board.getStringExtra("com.google.android.gms.games.LEADERBOARD_ID"));

        Storage.getInstance(activity).b = null;
        activity.clockCrushCard.findViewById(R.id.txt_leaderboard).performClick();
        // After the field change above, the same tap shows an alert dialog carrying the
        // not-available message.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(activity.getString(R.string.leaderboards_not_available), shadowOf(dialog).getMessage().toString());
    }
}
