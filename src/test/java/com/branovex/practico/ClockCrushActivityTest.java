/*
 * Plays Clock Crush level 1 through its real activity, started with the same intent extra the
 * levels screen uses. AsyncTasks run inline, and time moves only when the main looper is idled.
 * Helpers wait for a question to be open, pick the right or a wrong option by comparing its text
 * with correctAnswer, and look up dialogs by tag. One test answers all ten questions right and
 * follows the score, stars, dialog, broadcast and the move to level 2. The other answers every
 * question wrong and replays from the retry dialog.
 */
package com.branovex.practico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.branovex.practico.model.GameObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ClockCrushActivityTest {

    @Before
    public void runTasksInline() {
        // Set before each test so that AsyncTask work runs on the calling thread as soon as it is
        // executed.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void waitFor(BooleanSupplier condition) {
        // Polls in 100 ms steps at most 300 times, so a condition that never holds fails after 30
        // s of looper time instead of hanging.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) advance(100);
        assertTrue(condition.getAsBoolean());
    }

    /** Starts the level as the levels screen does. */
    private static ActivityController<ClockCrushActivity> start(int levelNo) {
        GameObject.IndividualLevelInfo level = new GameObject.IndividualLevelInfo();
        level.setLevelNo(levelNo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClockCrushActivity.class)
                .putExtra("GameObject", level);
        return Robolectric.buildActivity(ClockCrushActivity.class, intent).setup();
    }

    /** Waits until question n is on screen with its options open for a tap. */
    private static void waitForQuestion(ClockCrushActivity activity, int n) {
        // Both conditions must hold: the index alone is not enough, because the options must also
        // accept a tap before the test clicks.
        waitFor(() -> activity.questionIndex == n && activity.opt1Text.isClickable());
        assertEquals(String.valueOf(n), activity.questionNoText.getText().toString());
    }

    private static TextView option(ClockCrushActivity activity, boolean right) {
        for (TextView view : activity.optionViews) {
            if (view.getText().toString().equals(activity.correctAnswer) == right) return view;
        }
        throw new AssertionError("no " + (right ? "right" : "wrong") + " option");
    }

    private static DialogFragment dialog(ClockCrushActivity activity, String tag) {
        return (DialogFragment) activity.getFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void rightAnswersFinishLevelOneWithScoreStarsDialogAndBroadcast() {
        List<Intent> completed = new ArrayList<>();
        // Collects every level_completed_event broadcast, so the test can tell when, and how
        // often, the level reports completion.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                completed.add(intent);
            }
        }, new IntentFilter("level_completed_event"));
        ActivityController<ClockCrushActivity> controller = start(1);
        ClockCrushActivity activity = controller.get();

        for (int q = 1; q <= 10; q++) {
            waitForQuestion(activity, q);
            // The first question is answered in its last second, so its countdown would run out
            // while the second one comes in.
            if (q == 1) {
                waitFor(() -> "1".equals(activity.countDownText.getText().toString()));
                advance(400);
            }
            TextView right = option(activity, true);
            right.performClick();
            // A tapped option is shown as the given answer and then stops accepting taps.
            assertEquals(right.getText().toString(), activity.answerText.getText().toString());
            assertFalse(right.isClickable());
        }
        advance(500);

        GameObject.IndividualLevelInfo info = activity.levelInfo;
        assertEquals(10, activity.correctCount);
        assertEquals(10, activity.questionIndex);
        // Recomputes the expected score from spentSeconds with ten right answers out of ten. With
        // 30 s spent, (150 − 30) × 10 / 1500 × 100 gives 80, and the 0.25 is added before
        // truncating to int.
        int score = (int) (0.25 + (float) ((150 - activity.spentSeconds) * 10) / (10 * 150) * 100.0F);
        assertTrue(score > 60);
        assertEquals(score, info.getHighestScore());
        assertEquals(3, info.getStars());
        assertTrue(info.isPlayed());
        DialogFragment scoreDialog = dialog(activity, "new_high_score_dialog");
        assertEquals(String.valueOf(score), ((TextView) scoreDialog.getView().findViewById(R.id.txt_score)).getText().toString());
        assertEquals("10", ((TextView) scoreDialog.getView().findViewById(R.id.txt_right_ans)).getText().toString());
        // The high score is already stored while no broadcast has gone out; completion is
        // announced only once the dialog has gone.
        assertTrue(completed.isEmpty());

        // The dialog closes itself after 4 s, not counting a pause, and the level counts as
        // completed.
        advance(2000);
        controller.pause();
        advance(5000);
        // While paused, 5 s of looper time pass with the dialog still added and nothing broadcast.
        // Within 100 ms of resuming, the dialog is gone and exactly one completion broadcast has
        // arrived.
        assertTrue(scoreDialog.isAdded());
        assertTrue(completed.isEmpty());
        controller.resume();
        advance(100);
        assertFalse(scoreDialog.isAdded());
        assertEquals(1, completed.size());
        GameObject.IndividualLevelInfo sent = (GameObject.IndividualLevelInfo) completed.get(0).getSerializableExtra("IndividualLevelInfo");
        assertEquals(score, sent.getHighestScore());

        // After the pause the levels screen's answer still reaches the game, which goes on with
        // level 2 once the "Completed" window has run.
        GameObject.IndividualLevelInfo next = new GameObject.IndividualLevelInfo();
        next.setLevelNo(2);
        // Plays the levels screen's reply: a set_next_level_event carrying level 2. After it,
        // question 1 must come back with the level label shown as two digits.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("set_next_level_event").putExtra("IndividualLevelInfo", next));
        waitForQuestion(activity, 1);
        assertEquals(2, activity.levelNo);
        assertEquals("02", ((TextView) activity.findViewById(R.id.txt_level)).getText().toString());
    }

    @Test
    public void levelWithNoRightAnswerOffersRetryAndReplays() {
        ClockCrushActivity activity = start(1).get();
        for (int q = 1; q <= 10; q++) {
            waitForQuestion(activity, q);
            option(activity, false).performClick();
        }
        // Waits until the dialog's view exists, because the retry button below is looked up in
        // that view.
        waitFor(() -> dialog(activity, "retry_level_dialog") != null && dialog(activity, "retry_level_dialog").getView() != null);
        assertEquals(0, activity.correctCount);
        // With no right answer, the level stays unplayed and keeps a highest score of 0.
        assertFalse(activity.levelInfo.isPlayed());
        assertEquals(0, activity.levelInfo.getHighestScore());

        dialog(activity, "retry_level_dialog").getView().findViewById(R.id.btn_action).performClick();
        advance(300);
        // 300 ms after the retry tap, the index still reads 10. The replay then starts again at
        // question 1, with the right-answer count back at 0.
        assertEquals(10, activity.questionIndex);
        waitForQuestion(activity, 1);
        assertNotNull(option(activity, true));
        assertEquals(0, activity.correctCount);
    }
}
