/*
 * Builds a GameInfo the way a home card would and opens LevelsActivity with it and an ad-free
 * flag, then checks the pager's pages and tiles, the native-ad dialog, the intent a tile starts,
 * the locked-level popup window and the local broadcasts sent after a completion. gameInfo makes
 * the data, open starts the screen and lets it settle, grid finds a page's tile grid, and complete
 * sends a level completion and collects the two replies. Each page holds 15 tiles, so page p shows
 * levels p*15+1 to p*15+15.
 */
package com.branovex.practico;

import app.dialog.NativeAdDialogFragment;

import android.app.Dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import app.model.GameInfo;

import com.branovex.practico.customViews.CustomLevelView;
import com.branovex.practico.model.GameObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The levels screen as a home card opens it: pages and tiles from the GameInfo, the native-ad
 * dialog, starting a level, the locked-level popup and the completion hand-off.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelsActivityTest {

    /** The GameInfo a home card hands over: levels as onSignedIn makes them, level 1 open. */
    private static GameInfo gameInfo(String type, int highestLevel) {
        // With 15 levels per page, 30 levels make 2 pages and 12 levels make 1 page that is only
        // partly filled.
        GameInfo info = new GameInfo();
        info.gameType = type;
        info.highestLevel = highestLevel;
        info.levelsPerFragment = 15;
        GameObject gameObject = new GameObject();
        List<GameObject.IndividualLevelInfo> levels = new ArrayList<>();
        // Levels are numbered from 1 to highestLevel and only level 1 is unlocked; a highestLevel
        // of 0 leaves the list empty.
        for (int i = 1; i <= highestLevel; i++) {
            GameObject.IndividualLevelInfo level = new GameObject.IndividualLevelInfo();
            level.setLevelNo(i);
            level.setLocked(i != 1);
            levels.add(level);
        }
        gameObject.setLevelList(levels);
        info.gameData = gameObject;
        return info;
    }

    private static LevelsActivity open(GameInfo info, boolean adFree) {
        // The "purchase ad free product" flag decides whether the screen shows the native-ad
        // dialog, as the first two tests check.
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("game_info", info)
                .putExtra("purchase ad free product", adFree);
        ActivityController<LevelsActivity> controller = Robolectric.buildActivity(LevelsActivity.class, intent).setup();
        // Gives the window focus, then advances the main looper one second so any work the screen
        // posts, delayed or not, has run before the checks.
        controller.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Leaves out the Play Games sign-in request that every BaseGameActivity makes.
        while (shadowOf(controller.get()).getNextStartedActivity() != null) {
        }
        return controller.get();
    }

    /**
     * Finds a page by the number on its first tile rather than by child index, because the pager's
     * children need not be in page order. For example, page 1 is the grid whose first tile reads
     * "16".
     */
    private static ViewGroup grid(LevelsActivity activity, int page) {
        ViewPager pager = activity.findViewById(R.id.levels_viewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            ViewGroup grid = pager.getChildAt(i).findViewById(R.id.levels_gridLayout);
            CustomLevelView first = (CustomLevelView) grid.getChildAt(0);
            if (first.getText().equals(String.valueOf(page * 15 + 1))) {
                return grid;
            }
        }
        // Only pages the pager has made are its children, so a page that has not been made fails
        // here.
        throw new AssertionError("page " + page + " is not made");
    }

    @Test
    public void opensThePagesAndTilesOfTheGameWithoutAdWhenAdFree() {
        LevelsActivity activity = open(gameInfo("Clock Crush", 30), true);

        ViewPager pager = activity.findViewById(R.id.levels_viewPager);
        // 30 levels at 15 per page give 2 pages, and the indicator has one dot per page.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, activity.circleIndicator.getChildCount());
        ViewGroup firstPage = grid(activity, 0);
        assertEquals(15, firstPage.getChildCount());
        // Child 14 is the fifteenth tile, so it shows 15 on page 0 and 30 on page 1.
        assertEquals("15", ((CustomLevelView) firstPage.getChildAt(14)).getText());
        assertEquals("30", ((CustomLevelView) grid(activity, 1).getChildAt(14)).getText());
        assertEquals(View.GONE, activity.findViewById(R.id.progressView).getVisibility());
        // With the ad-free flag set, no dialog fragment is added under the "ad_dialog" tag.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ad_dialog"));
    }

    @Test
    public void showsTheNativeAdDialogWhenNotAdFree() {
        LevelsActivity activity = open(gameInfo("Logic Task", 12), false);

        NativeAdDialogFragment ad = (NativeAdDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ad_dialog");
        // 12 levels need only one page, and that page has 12 tiles, not 15.
        assertEquals(1, activity.viewPager.getAdapter().getCount());
        assertEquals(12, grid(activity, 0).getChildCount());
        Dialog dialog = ad.getDialog();
        TextView title = dialog.findViewById(R.id.native_ad_title);
        // The dialog's title, body and call-to-action views must show the same text as the ad
        // object the fragment holds.
        assertEquals(ad.nativeAd.c.i.B(), title.getText().toString());
        assertEquals(ad.nativeAd.c.i.C(), ((TextView) dialog.findViewById(R.id.native_ad_body)).getText().toString());
        assertEquals(ad.nativeAd.c.i.D(), ((TextView) dialog.findViewById(R.id.native_ad_call_to_action)).getText().toString());

        // A tap on the title closes the dialog; idling runs the fragment transaction, which
        // removes the fragment.
        title.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ad_dialog"));
        assertFalse(dialog.isShowing());
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void aTileNumberIsItsDefaultSizeOnADenseScreen() {
        // 15 levels make a single page, so tile 0 of page 0 is level 1.
        LevelsActivity activity = open(gameInfo("Clock Crush", 15), true);

        // 18dp at density 3, not scaled once more as sp.
        assertEquals(54f, ((CustomLevelView) grid(activity, 0).getChildAt(0)).levelTextView.getTextSize(), 0.5f);
    }

    @Test
    public void anUnlockedTileStartsItsLevel() {
        LevelsActivity activity = open(gameInfo("Remembrall", 15), true);

        // Tile 0 is level 1, the only level gameInfo unlocks, so the click starts a game.
        grid(activity, 0).getChildAt(0).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        // The "Remembrall" game type chooses RemembrallActivity; the level goes along under the
        // "GameObject" extra with instructions turned on.
        assertEquals(RemembrallActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, ((GameObject.IndividualLevelInfo) started.getSerializableExtra("GameObject")).getLevelNo());
        assertTrue(started.getBooleanExtra("ShowInstructions", false));
    }

    @Test
    public void aLockedTileShowsThePopupThatGoesAway() {
        LevelsActivity activity = open(gameInfo("Clock Crush", 30), true);
        ShadowWindowManagerImpl windowManager = (ShadowWindowManagerImpl) shadowOf(activity.getWindowManager());
        // The popup is added as its own window, so the count is taken first and the new view is
        // found at that index.
        int windows = windowManager.getViews().size();

        // Tile 1 is level 2, which is locked, so nothing starts and the popup opens instead.
        grid(activity, 0).getChildAt(1).performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(windows + 1, windowManager.getViews().size());
        View popup = windowManager.getViews().get(windows);
        assertEquals("Level 2", ((TextView) popup.findViewById(R.id.level_view)).getText().toString());
        assertEquals("is locked", ((TextView) popup.findViewById(R.id.label_view)).getText().toString());

        // Five seconds of main looper time are enough for the popup to remove itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(windows, windowManager.getViews().size());
    }

    /** Sends the completion of levelNo as a game does; returns the set_next_level and update_card events by action. */
    private static Map<String, Intent> complete(LevelsActivity activity, int levelNo) throws InterruptedException {
        // Registers the receiver before sending, so neither reply is missed; the map keeps the
        // last intent for each action.
        final Map<String, Intent> received = new HashMap<>();
        LocalBroadcastManager bus = LocalBroadcastManager.getInstance(activity);
        IntentFilter filter = new IntentFilter("update_card_event");
        filter.addAction("set_next_level_event");
        bus.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.put(intent.getAction(), intent);
            }
        }, filter);
        GameObject.IndividualLevelInfo completed = new GameObject.IndividualLevelInfo();
        completed.setLevelNo(levelNo);
        // The completed level carries 3 stars and a score of 50, which the updated GameInfo must
        // total.
        completed.setPlayed(true);
        completed.setStars(3);
        completed.setHighestScore(50);
        // The extra is keyed by the class's simple name, "IndividualLevelInfo".
        bus.sendBroadcast(new Intent("level_completed_event")
                .putExtra(GameObject.IndividualLevelInfo.class.getSimpleName(), completed));
        // The home card's event comes from a worker thread.
        for (int i = 0; i < 100 && received.size() < 2; i++) {
            // The short sleep gives the worker thread real time to post, and idling the main
            // looper then delivers what it posted; 100 rounds of 20 ms set a limit of about 2
            // seconds.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return received;
    }

    @Test
    public void aCompletedLevelUnlocksTheNextAndReachesTheHomeCard() throws Exception {
        LevelsActivity activity = open(gameInfo("Clock Crush", 30), true);

        Map<String, Intent> received = complete(activity, 1);

        ViewGroup grid = grid(activity, 0);
        CustomLevelView tile = (CustomLevelView) grid.getChildAt(0);
        // The completed level's tile now shows it as played with 3 stars.
        assertTrue(tile.played);
        assertEquals(3, tile.rating);
        // Level 2's tile tag is unlocked, and its stars container is shown.
        assertFalse(((GameObject.IndividualLevelInfo) grid.getChildAt(1).getTag()).isLocked());
        assertEquals(View.VISIBLE, ((CustomLevelView) grid.getChildAt(1)).starContainer.getVisibility());
        GameObject.IndividualLevelInfo next = (GameObject.IndividualLevelInfo) received.get("set_next_level_event").getSerializableExtra(
                GameObject.IndividualLevelInfo.class.getSimpleName());
        assertEquals(2, next.getLevelNo());
        assertFalse(next.isLocked());
        // The home card's event carries the updated GameInfo under "game_type"; one completion
        // with score 50 gives totals of 1 level played and a score of 50.
        GameInfo updated = received.get("update_card_event").getParcelableExtra("game_type");
        assertEquals(1, updated.gameData.getTotalLevelPlayed());
        assertEquals(50, updated.gameData.getTotalScore());
    }

    @Test
    public void theLastLevelOfAPageUnlocksTheFirstOfTheNext() throws Exception {
        LevelsActivity activity = open(gameInfo("Clock Crush", 30), true);

        // Level 15 is the last tile of page 0, so the level it unlocks is on page 1.
        Map<String, Intent> received = complete(activity, 15);

        // Page 1 begins with level 16, and that tile's tag is now unlocked.
        GameObject.IndividualLevelInfo next = (GameObject.IndividualLevelInfo) grid(activity, 1).getChildAt(0).getTag();
        assertEquals(16, next.getLevelNo());
        assertFalse(next.isLocked());
        GameObject.IndividualLevelInfo sent = (GameObject.IndividualLevelInfo) received.get("set_next_level_event")
                .getSerializableExtra(GameObject.IndividualLevelInfo.class.getSimpleName());
        assertEquals(16, sent.getLevelNo());
        GameInfo updated = received.get("update_card_event").getParcelableExtra("game_type");
        // The level list is zero-based, so index 15 is level 16.
        assertFalse(updated.gameData.getLevelList().get(15).isLocked());
    }
}
