/*
 * Starts LogicTaskActivity at a level, waits while puzzles are made on a background thread,
 * answers each puzzle through the on-screen keypad, and checks the count of right answers, the
 * score and retry dialogs, the completion broadcast, the question timer and the puzzle generator.
 * waitFor drives the main looper while the worker runs, type and key turn characters into keypad
 * clicks, hidden reads the answer from the puzzle on screen, and play runs a whole five-question
 * level 1 with chosen wrong answers. The completion broadcast goes out only after the score dialog
 * closes itself.
 */
package com.branovex.practico;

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
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.arithmetic.ProblemGenerator2;
import com.branovex.practico.customViews.BottomLineTextView;
import com.branovex.practico.model.GameObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import lib.expression.ExpressionEvaluator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogicTaskActivityTest {

    private static LogicTaskActivity start(int level) {
        GameObject.IndividualLevelInfo info = new GameObject.IndividualLevelInfo();
        // The level number is set directly on the info the activity receives as the "GameObject"
        // extra.
        info.levelNo = level;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogicTaskActivity.class)
                .putExtra("GameObject", info);
        return Robolectric.buildActivity(LogicTaskActivity.class, intent).setup().get();
    }

    /** Runs the main looper (the puzzle is made on a background thread) until done. */
    private static void waitFor(BooleanSupplier done) {
        // Allows up to 2000 rounds, each advancing 50 ms of looper time (100 seconds in all), and
        // then fails through the assert if the condition still does not hold.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // Gives the puzzle thread real time to run.
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    private static void waitForQuestion(LogicTaskActivity a, int number) {
        // Waits until question number is reached and focus is on one of the current question's
        // inputs; a focused view from the previous question is not in the new inputViews, so it
        // does not count.
        waitFor(() -> a.questionNumber == number && a.currentInputView != null
                && a.inputViews.contains(a.currentInputView));
    }

    /** Types text into the focused term through the keypad. */
    private static void type(LogicTaskActivity a, String text) {
        for (char c : text.toCharArray()) {
            String name;
            switch (c) {
                case '-': name = "btn_minus"; break;
                case '+': name = "btn_plus"; break;
                case '.': name = "btn_point"; break;
                case '\u00D7': name = "btn_mul"; break;
                case '\u00F7': name = "btn_division"; break;
                default: name = "btn_" + c;
            }
            key(a, name).performClick();
        }
    }

    private static View key(LogicTaskActivity a, String name) {
        // Resolves the id from its name at runtime; getIdentifier returns 0 when no such id
        // exists.
        return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
    }

    /** The hidden value of the question on screen (levels 1-9 hide one term). */
    private static String hidden(LogicTaskActivity a) {
        for (ProblemGenerator2.Problem.Term t : a.currentQuestion.items) {
            // Returns the first term whose kind starts with "missing"; level 1 puzzles hide only
            // one term.
            if (t.kind.startsWith("missing")) return t.value;
        }
        throw new AssertionError("no hidden term");
    }

    private static List<Intent> completions(Context context) {
        List<Intent> completed = new ArrayList<>();
        // The receiver is registered on the application context and adds each completion to the
        // list it returns.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context c, Intent intent) { completed.add(intent); }
        }, new IntentFilter("level_completed_event"));
        return completed;
    }

    /** Plays level 1; the questions listed in wrong get a wrong answer (the hidden value and a 1). */
    private static LogicTaskActivity play(List<Integer> wrong) {
        LogicTaskActivity a = start(1);
        // Level 1 has five questions; each is checked for the number shown and for an on-screen
        // result that equals the expected answer.
        for (int q = 1; q <= 5; q++) {
            waitForQuestion(a, q);
            assertEquals(String.valueOf(q), a.questionNoText.getText().toString());
            assertEquals(a.expectedAnswer, a.resultText.getText().toString());
            String value = hidden(a);
            // A wrong answer is the right value with a 1 appended, so hidden "7" becomes "71",
            // which can never match.
            type(a, wrong.contains(q) ? value + "1" : value);
            key(a, "img_submit").performClick();
            if (wrong.contains(q)) {
                // the hidden term now shows the right value
                assertEquals(value, a.currentInputView.getText().toString());
            }
        }
        return a;
    }

    @Test
    public void rightAnswersFinishTheLevelWithScoreDialogThenBroadcast() {
        List<Intent> completed = completions(RuntimeEnvironment.getApplication());
        LogicTaskActivity a = play(new ArrayList<>());
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("new_high_score_dialog") != null);

        GameObject.IndividualLevelInfo info = a.levelInfo;
        assertEquals(5, a.correctCount);
        assertTrue(info.isPlayed);
        assertFalse(info.locked);
        assertEquals(1, info.getLevelNo());
        assertEquals(3, info.getStars());
        // Five right answers score more than 60, and four right answers (next test) score more
        // than 35.
        assertTrue(info.getHighestScore() > 60);
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("new_high_score_dialog");
        assertEquals("5", dialog.getArguments().getString("text_right_attempt"));
        assertEquals(String.valueOf(info.getHighestScore()), dialog.getArguments().getString("text_score"));
        // While the score dialog is still open, no completion has been sent.
        assertTrue(completed.isEmpty());

        // the dialog closes itself after 4 s and the completion goes out
        waitFor(() -> !completed.isEmpty());
        // Exactly one completion goes out, for level 1.
        assertEquals(1, completed.size());
        assertEquals(1, ((GameObject.IndividualLevelInfo) completed.get(0)
                .getSerializableExtra("IndividualLevelInfo")).getLevelNo());
    }

    @Test
    public void aWrongAnswerShowsTheRightValueAndCountsFourOfFive() {
        LogicTaskActivity a = play(List.of(2));
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("new_high_score_dialog") != null);
        assertEquals(4, a.correctCount);
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("new_high_score_dialog");
        assertEquals("4", dialog.getArguments().getString("text_right_attempt"));
        assertTrue(a.levelInfo.getHighestScore() > 35);
    }

    @Test
    public void noRightAnswerOnAFirstPlayOffersARetry() {
        List<Intent> completed = completions(RuntimeEnvironment.getApplication());
        LogicTaskActivity a = play(List.of(1, 2, 3, 4, 5));
        // With no right answer on a first play, the retry dialog opens: the score stays 0, the
        // level stays unplayed and nothing is broadcast.
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("retry_level_dialog") != null);
        assertEquals(0, a.levelInfo.getHighestScore());
        assertFalse(a.levelInfo.isPlayed);
        assertTrue(completed.isEmpty());

        DialogFragment retry = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("retry_level_dialog");
        // The dialog's action button restarts the level from question 1 with the right-answer
        // count back at 0.
        retry.getView().findViewById(R.id.btn_action).performClick();
        waitForQuestion(a, 1);
        assertEquals(0, a.correctCount);
    }

    @Test
    public void aWrongAnswerWithTwoHiddenTermsMovesOnOnce() {
        LogicTaskActivity a = start(1);
        waitForQuestion(a, 1);
        // Replaces question 1 with a puzzle that hides both numbers of 3 + 4 = 7; displayQuestion
        // shows it as question 2.
        ProblemGenerator2.Problem p = new ProblemGenerator2.Problem();
        p.items.add(new ProblemGenerator2.Problem.Term("missing num", "3"));
        p.items.add(new ProblemGenerator2.Problem.Term(" given sign", "+"));
        p.items.add(new ProblemGenerator2.Problem.Term("missing num", "4"));
        a.expectedAnswer = "7";
        LogicTaskActivity.displayQuestion(a, p);
        assertEquals(2, a.questionNumber);

        // Types 1, moves to the second term with Next, then types 2; 1 + 2 is wrong.
        type(a, "1");
        key(a, "btn_next").performClick();
        waitFor(() -> a.currentInputView == a.inputViews.get(1));
        type(a, "2");
        key(a, "img_submit").performClick();
        waitForQuestion(a, 3);
        // Two more seconds must leave it at question 3, so the wrong answer moved on exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(3, a.questionNumber);
    }

    @Test
    public void anUnansweredQuestionTimesOutToTheNextOne() {
        LogicTaskActivity a = start(1);
        waitForQuestion(a, 1);
        // After 20 seconds unanswered it is still question 1, with 10 or fewer seconds left; 10
        // more seconds move it to question 2 with no right answer counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(1, a.questionNumber);
        assertTrue(Integer.parseInt(a.countDownText.getText().toString()) <= 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitForQuestion(a, 2);
        assertEquals(0, a.correctCount);
    }

    @Test
    public void aPuzzleThatFailsIsMadeAgainAndShown() {
        LogicTaskActivity a = start(1);
        waitForQuestion(a, 1);
        // Without the timer only the new puzzle can bring question 2.
        a.countDownTimer.cancel();
        // Sends the callback a null puzzle for the current level; the activity must make a new
        // puzzle, and only that can show question 2.
        a.computeTask.callback.onResult(a.levelInfo, null);
        waitForQuestion(a, 2);
    }

    @Test
    public void levelSevenProductsAreMadeWithoutHanging() throws Exception {
        LogicTaskActivity a = start(1);
        // One in eight level 7 puzzles is a product whose first number is above 100.
        Thread maker = new Thread(() -> {
            for (int n = 0; n < 300; n++) LogicTaskActivity.generateQuestion(a, 7);
        });
        maker.setDaemon(true);
        maker.start();
        maker.join(30000);
        assertFalse(maker.isAlive());
    }

    @Test
    public void pointDeleteAndClearKeysEditTheFocusedTerm() {
        LogicTaskActivity a = start(1);
        waitForQuestion(a, 1);
        BottomLineTextView input = a.currentInputView;
        // The point key adds "." and delete removes the last character, leaving "1"; clear then
        // empties the term.
        type(a, "1.");
        assertEquals("1.", input.getText().toString());
        key(a, "btn_delete").performClick();
        assertEquals("1", input.getText().toString());
        key(a, "btn_clear").performClick();
        assertEquals("", input.getText().toString());
    }

    @Test
    public void eachLevelsHiddenTermsEvaluateToItsAnswer() throws Exception {
        LogicTaskActivity a = start(1);
        // Makes 20 puzzles at each of levels 1 to 9; each must have three terms with exactly one
        // hidden term.
        for (int level = 1; level <= 9; level++) {
            for (int n = 0; n < 20; n++) {
                ProblemGenerator2.Problem p = LogicTaskActivity.generateQuestion(a, level);
                assertNotNull(p);
                assertEquals(3, p.items.size());
                StringBuilder expression = new StringBuilder();
                int hidden = 0;
                for (ProblemGenerator2.Problem.Term t : p.items) {
                    if (t.kind.startsWith("missing")) hidden++;
                    expression.append(t.value.replace("\u00D7", "*").replace("\u00F7", "/"));
                }
                assertEquals(1, hidden);
                double value = new ExpressionEvaluator(expression.toString()).parse().evaluate();
                // The evaluated expression must equal the stated answer exactly, with a tolerance
                // of 0.0.
                assertEquals(expression.toString(), Double.parseDouble(p.answer), value, 0.0);
            }
        }
    }
}
