/*
 * Starts RemembrallActivity at a level, waits until a round's tiles have flashed and become
 * clickable, taps them in the order held in expectedButtons, and checks round changes, the score,
 * the retry dialog, the instructions, the completion broadcast and the start of the next level
 * within the same screen. turnReady decides when a round can be played, and waitFor drives the
 * main looper until that holds. The final test lays out PercentGridView directly to check the
 * number of rows and columns it works out.
 */
package com.branovex.practico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View.MeasureSpec;
import android.widget.Button;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.branovex.practico.customViews.AutoFitButton;
import com.branovex.practico.customViews.PercentGridView;
import com.branovex.practico.model.GameObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RemembrallActivityTest {

    private static RemembrallActivity start(int level, boolean showInstructions) {
        GameObject.IndividualLevelInfo info = new GameObject.IndividualLevelInfo();
        info.levelNo = level;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemembrallActivity.class)
                .putExtra("GameObject", info)
                .putExtra("ShowInstructions", showInstructions);
        return Robolectric.buildActivity(RemembrallActivity.class, intent).setup().get();
    }

    /** Runs the main looper (and lets the level builder's background thread finish) until done. */
    private static void waitFor(BooleanSupplier done) {
        // Allows up to 3000 rounds of 50 ms of looper time (150 seconds in all); yield gives the
        // builder thread a chance to run between rounds.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.yield();
        }
        assertTrue(done.getAsBoolean());
    }

    /** True once every tile of the round is clickable after its flashes. */
    private static boolean turnReady(RemembrallActivity a, int round) {
        // A round is ready when its number matches, no flashes are left, expectedButtons has as
        // many tiles as levelSteps gives for that round (index round - 1), and every tile is
        // clickable.
        if (a.buttons == null || a.levelNumber != round || a.remainingFlashes > 0
                || a.expectedButtons.size() != a.levelSteps.get(round - 1)) return false;
        for (AutoFitButton b : a.buttons) if (!b.isClickable()) return false;
        return true;
    }

    private static void tapInOrder(RemembrallActivity a) {
        // Iterates over a copy because tapping can change expectedButtons; each tap first waits
        // for its tile to become clickable.
        for (Button tile : new ArrayList<>(a.expectedButtons)) {
            waitFor(tile::isClickable);
            tile.performClick();
        }
    }

    @Test
    public void rightTapsFinishEveryRoundThenTheLevel() {
        // Level 2 has two rounds, the first with one tile to remember and the second with two.
        RemembrallActivity a = start(2, false);
        List<Intent> completed = new ArrayList<>();
        LocalBroadcastManager.getInstance(a).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) { completed.add(intent); }
        }, new IntentFilter("level_completed_event"));

        waitFor(() -> turnReady(a, 1));
        assertEquals(1, a.expectedButtons.size());
        tapInOrder(a);
        // Round 1 done: round 2 of the same level, with two flashes.
        waitFor(() -> turnReady(a, 2));
        assertEquals(2, a.expectedButtons.size());
        tapInOrder(a);

        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Playing both rounds right gives a score of 51.
        assertEquals(51, a.levelInfo2.getHighestScore());
        assertTrue(a.levelInfo2.isPlayed());
        // The score dialog closes itself and the level is announced.
        waitFor(() -> !completed.isEmpty());
        GameObject.IndividualLevelInfo sent = (GameObject.IndividualLevelInfo)
                completed.get(0).getSerializableExtra("IndividualLevelInfo");
        assertEquals(2, sent.getLevelNo());

        // The levels screen hands on the next level; it starts in the same screen.
        GameObject.IndividualLevelInfo next = new GameObject.IndividualLevelInfo();
        next.levelNo = 3;
        LocalBroadcastManager.getInstance(a).sendBroadcast(
                new Intent("set_next_level_event").putExtra("IndividualLevelInfo", next));
        // The next level runs in the same activity and starts again at round 1.
        waitFor(() -> a.levelNo == 3 && turnReady(a, 1));
        assertEquals(3, a.levelInfo2.getLevelNo());
    }

    @Test
    public void wrongTapOffersRetryOfTheSameRound() {
        RemembrallActivity a = start(1, false);
        waitFor(() -> turnReady(a, 1));
        Button expected = a.expectedButtons.get(0);
        // Picks any tile except the expected one: buttons[0], or buttons[1] if buttons[0] is the
        // expected tile.
        Button wrong = a.buttons[0] == expected ? a.buttons[1] : a.buttons[0];
        wrong.performClick();

        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog retry = ShadowDialog.getLatestDialog();
        // A wrong tap clears the tiles picked so far.
        assertEquals(0, a.pickedButtons.size());
        retry.findViewById(R.id.btn_action).performClick();

        waitFor(() -> turnReady(a, 1));
        assertEquals(1, a.expectedButtons.size());
        // The stopwatch runs again after the retry.
        long before = a.totalMillis;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(a.totalMillis > before);
    }

    @Test
    public void instructionsShowUntilSkipped() {
        RemembrallActivity a = start(1, true);
        waitFor(() -> a.findViewById(R.id.btn_skip_instructions) != null);
        // While the instructions are shown, two seconds pass and no tiles are made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(a.buttons);

        a.findViewById(R.id.btn_skip_instructions).performClick();
        assertNull(a.findViewById(R.id.btn_skip_instructions));
        waitFor(() -> turnReady(a, 1));
        assertNotNull(a.buttons);
    }

    /** Lays the grid out at width by height. */
    private static void layOut(PercentGridView grid, int width, int height) {
        grid.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        grid.layout(0, 0, width, height);
    }

    @Test
    public void theBackdropGridFindsItsCellsAfterASetterBeforeLayoutOrAZeroHeight() {
        PercentGridView grid = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.activity_remembrall, null).findViewById(R.id.percent_gridView);
        // With columns at 20 percent there are 5 columns of 200 pixels, so a height of 2000 gives
        // 10 rows.
        grid.setPercentColumnSize(20);
        layOut(grid, 1000, 2000);
        assertEquals(5, grid.columnCount);
        assertEquals(10, grid.rowCount);
        // A layout at zero height comes between two full layouts, and the second full layout still
        // gets 10 rows.
        layOut(grid, 1000, 0);
        layOut(grid, 1000, 2000);
        assertEquals(10, grid.rowCount);
    }
}
