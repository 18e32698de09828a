/*
 * Runs a timed arithmetic round: the player sees an expression's result and fills in the hidden
 * terms, with a countdown for each question. onRetreatFinished runs a compute task that calls
 * generateQuestion for a level-specific Problem, and displayQuestion turns the Problem's terms
 * into input rows, restarts the TaskCountdownTimer and advances questionNumber. Key presses edit
 * currentInputView. The submit key rebuilds the whole expression from every row and passes its
 * value to checkAnswer, which either requests the next question through onRetreatFinished or, on
 * question totalQuestions, calls finishLevel to score the round. The counters, expected answer and
 * timer are public fields shared by these steps, and onLevelInfoChanged resets them.
 */
package com.branovex.practico;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.gridlayout.widget.GridLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import app.anim.PathAnimationBuilder;
import app.anim.PathAnimator;
import app.arithmetic.ProblemGenerator2;
import app.callbacks.StateListener;
import app.dialog.HighScoreDialogFragment;
import app.dialog.RetryDialogFragment;
import app.game.ActivityLayoutListener;
import app.game.GameActivity;
import app.game.RetreatAnimationCallback;
import app.game.SlideOutRunnable;
import app.game.TaskCountdownTimer;
import app.game.ViewRevealRunnable;
import app.game.anim.NextInListener;
import app.game.anim.NextOutListener;
import app.game.anim.PreviousInListener;
import app.game.anim.PreviousOutListener;
import app.ui.misc.animation.AnimationBuilder;
import app.ui.misc.animation.AnimationListener;
import app.ui.misc.animation.Animations;
import app.util.ProblemUtils;

import com.bumptech.glide.Glide;
import com.branovex.practico.customViews.BottomLineTextView;
import com.branovex.practico.customViews.FontButton;
import com.branovex.practico.model.GameObject;

import lib.expression.ExpressionEvaluator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is the click listener for every key and implements the retry and high-score dialog
 * listener interfaces, so onRetry and onScoreClosed are its reactions to those dialogs. Per-round
 * state sits in the public fields below and is shared by the static generateQuestion and
 * displayQuestion, which receive this activity as a parameter.
 */
public class LogicTaskActivity extends GameActivity implements View.OnClickListener, RetryDialogFragment.RetryListener, HighScoreDialogFragment.ScoreListener {

    /**
     * Keypad controls of the main layout. Each has a twin in the Alt group below, bound to an id
     * ending in "_m", and onClick handles both twins the same way.
     */
    public Button pointButton,
            prevButton,
            nextButton,
            plusButton,
            minusButton,
            mulButton,
            divisionButton,
            clearButton,
            deleteButton;

    public Button
            pointButtonAlt,
            prevButtonAlt,
            nextButtonAlt,
            plusButtonAlt,
            minusButtonAlt,
            mulButtonAlt,
            divisionButtonAlt,
            clearButtonAlt,
            deleteButtonAlt;

    /**
     * Either submit image starts evaluation of the rows in onClick.
     */
    public AppCompatImageView submitImage;
    public AppCompatImageView submitImageAlt;
    public AppCompatImageView clockImage;

    /**
     * resultText shows expectedAnswer, and questionNoText shows questionNumber after
     * displayQuestion increments it.
     */
    public TextView resultText,
            countDownText,
            questionNoText;

    /**
     * Holds one LinearLayout per term, each wrapping a single BottomLineTextView. checkAnswer and
     * onClick rely on row i holding term i, as displayQuestion builds it.
     */
    public LinearLayout valuesContainer;

    /**
     * The row that receives key presses, clear and delete. displayQuestion sets it to the first
     * missing row, and moveFocus moves it.
     */
    public BottomLineTextView currentInputView;

    /**
     * Only the missing-term views of the current question, in left-to-right order. displayQuestion
     * replaces the list for each question, and moveFocus scans it for the row whose hasFocus is
     * set.
     */
    public List<BottomLineTextView> inputViews = new ArrayList<>();

    /**
     * Result of the current problem as text. It is shown in resultText and parsed with
     * Double.valueOf in checkAnswer. onLevelInfoChanged sets it to "", and parsing that throws
     * NumberFormatException.
     */
    public String expectedAnswer;

    /**
     * The Problem on screen. checkAnswer compares its term values with the rows when an answer is
     * wrong.
     */
    public ProblemGenerator2.Problem currentQuestion;

    /**
     * Milliseconds left for the running question, read by onResume to start a new timer. Within
     * this class it is only ever reset to 0.
     */
    public long remainingMillis = 0;

    /**
     * One-based number of the question on screen. displayQuestion increments it before showing it,
     * so it is 0 before the first question and equals totalQuestions on the last.
     */
    public int questionNumber = 0;
    public int totalQuestions = 5;
    public int level = 0;
    /**
     * Seconds per question. It stays 20 until generateQuestion sets it from the level band.
     */
    public int timeLimitSeconds = 20;
    public int spentSeconds = 0;
    /**
     * Evaluated at construction as 5 * 20 = 100. generateQuestion recomputes it after changing
     * timeLimitSeconds, for example 5 * 50 = 250 on level 5.
     */
    public int totalTime = totalQuestions * timeLimitSeconds;
    public int correctCount = 0;
    /**
     * Maps a question number to the value correctCount reached on that question's first correct
     * submission, so a second correct submission with the same number does not count twice. The
     * lint suppression silences the suggestion to use SparseArray for Integer keys.
     */
    @SuppressLint("UseSparseArrays")
    public Map<Integer, Integer> correctByQuestion = new HashMap<>();

    /**
     * Timer for the current question. displayQuestion and onResume replace it, and onPause and
     * onDestroy cancel it.
     */
    public CountDownTimer countDownTimer;

    public int soundIdExtra;
    /**
     * Sound ids returned by soundPool.load in onCreate.
     */
    public int clockSoundId;
    public int alarmSoundId;

    /**
     * Content filter for missing-number rows. It accepts digits, at most one decimal point, and a
     * minus sign only in the first kept position.
     */
    public static class NumberInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // Collects the chars of the inserted span that pass the checks below.
            StringBuilder validInputs = new StringBuilder();

            // The scan runs over the inserted span of source, keeping digits, '-' and one '.'.
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);

                // The point test calls indexOf on the chars kept so far in this call only, so dest
                // (the text already in the field) is never consulted.
                if (Character.isDigit(c) || (c == '-') || (c == '.' && validInputs.indexOf(".") < 0)) {
                    validInputs.append(c);
                }
                // A '-' appended after any earlier kept char is removed at once, so only a leading
                // '-' survives. For example, "1-2" keeps "1", drops the '-', then keeps "2",
                // giving "12".
                if (validInputs.length() > 1 && validInputs.charAt(validInputs.length() - 1) == '-') {
                    validInputs.deleteCharAt(validInputs.length()- 1);
                }
            }

            // Returning an empty string rejects the whole insertion when nothing in it is a digit,
            // a point or a leading '-'.
            if (TextUtils.isEmpty(validInputs)) {
                return "";
            }

            // When nothing was dropped, returning null tells the framework to accept the span
            // unchanged. Otherwise the filtered text replaces it, so "1-2" is inserted as "12".
            boolean valid = validInputs.length() == end - start;

            return valid ? null : validInputs;
        }
    }

    /**
     * Content filter for missing-sign rows. It looks only at the last char of source and accepts
     * it when it is +, -, the multiplication sign × or the division sign ÷.
     */
    public static class SignInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // A deletion passes an empty source, and returning "" replaces the removed range with
            // nothing, so deleting still works.
            if (source.length() > 0) {

                // The test uses the end of the whole source rather than of start..end. For
                // example, a source of "x+" yields "+", while "+x" yields "" and the insertion is
                // dropped.
                String input = source.toString().substring(source.length() - 1);

                return (
                        input.equals("+") ||
                        input.equals("-") ||
                        input.equals("\u00D7") ||
                        input.equals("\u00F7")) ? input : "";
            }
            else {
                return "";
            }
        }
    }

    /**
     * Gives the row's inner TextView a length limit plus the content filter for its type. Rows of
     * any other input type, such as given terms, keep their filters as they are. displayQuestion
     * passes the term's length plus one, so a hidden "45" allows up to 3 chars.
     */
    public final void applyInputFilter(final BottomLineTextView inputView, int filterLength) {


        TextView editText = inputView.getTextView();

        InputFilter[] filters = new InputFilter[2];

        filters[0] = new InputFilter.LengthFilter(filterLength);

        BottomLineTextView.InputType inputType = inputView.getInputType();

        if (inputType == BottomLineTextView.InputType.NUM_MISSING) {

            filters[1] = new NumberInputFilter();

            editText.setFilters(filters);
        }
        else if (inputType == BottomLineTextView.InputType.SIGN_MISSING) {

            filters[0] = new InputFilter.LengthFilter(filterLength);

            filters[1] = new SignInputFilter();

            editText.setFilters(filters);
        }
    }

    /**
     * Direction for moveFocus.
     */
    public enum Mode {
        PREVIOUS,
        NEXT;
    }

    /**
     * Moves focus among the missing rows with a slide animation. The focused row's fill path
     * slides out over 111 ms. When the StateListener handed to the out-listener gets onStart, the
     * neighbour's fill slides in and the focus flags and currentInputView switch. Nothing happens
     * at the first row for PREVIOUS, at the last row for NEXT, or when no row has focus.
     */
    public final void moveFocus(Mode mode) {
        final int last = inputViews.size();
        if (mode.equals(Mode.PREVIOUS)) {
            for (int i = 0; i < inputViews.size(); i++) {

                if (inputViews.get(i).hasFocus) {
                    //first input needs not to focus previous
                    final int current = i;
                    // Only an index of 1 or more has a row before it. The upper bound always holds
                    // here, since current - 1 is below the size.
                    if (((current - 1) >= 0 && (current - 1) < last)) {

                        final int index = i;

                        // The view named previous is the row that has focus now, at index i. The
                        // row gaining focus is at current - 1.
                        final BottomLineTextView previous = inputViews.get(index);

                        // Focus and currentInputView change only inside onStart, so until this
                        // listener's onStart is called, key presses still edit the old row.
                        StateListener listener = new StateListener() {
                            @Override
                            public void onStart() {

                                BottomLineTextView inputView = inputViews.get(current - 1);

                                // The incoming fill slides from its full width on the right back
                                // to 0, mirroring the outgoing fill's move to the left.
                                PathAnimationBuilder inBuilder = PathAnimator.animate(inputView.fillPath);
                                inBuilder.addProperty("translationX", inputView.fillPath.getWidth(), 0.0f);
                                inBuilder.duration(111L);
                                inBuilder.interpolator(new AccelerateInterpolator());
                                inBuilder.animator.stopListener = new PreviousInListener(inputView);
                                inBuilder.start();

                                inputViews.get(current - 1).setHasFocus(true);

                                inputViews.get(index).setHasFocus(false);

                                currentInputView = inputViews.get(current - 1);
                            }

                            @Override
                            public void onStop() {

                            }
                        };

                        PathAnimationBuilder outBuilder = PathAnimator.animate(previous.fillPath);
                        outBuilder.addProperty("translationX", 0.0f, -previous.fillPath.getWidth());
                        outBuilder.duration(111L);
                        outBuilder.interpolator(new AccelerateInterpolator());
                        outBuilder.animator.stopListener = new PreviousOutListener(previous, listener);
                        outBuilder.start();

                        // Only the first focused row found is moved.
                        break;
                    }
                }
            }
        }
        else if (mode.equals(Mode.NEXT)) {
            for (int i = 0; i < inputViews.size(); i++) {
                if (inputViews.get(i).hasFocus) {

                    final int current = i;

                    // The check i + 1 >= 0 always holds, so only the size bound stops NEXT at the
                    // last row.
                    if (((i + 1) >= 0 && (i + 1) < last)) {

                        final int index = i;

                        final BottomLineTextView currentView = inputViews.get(i);

                        // Same ordering as PREVIOUS: the focus flags and currentInputView wait for
                        // onStart.
                        StateListener listener = new StateListener() {
                            @Override
                            public void onStart() {

                                BottomLineTextView next = inputViews.get(current + 1);
                                PathAnimationBuilder inBuilder = PathAnimator.animate(next.fillPath);
                                // The incoming fill enters from the left (-width to 0) while the
                                // old one leaves to the right (0 to +width), the reverse of the
                                // PREVIOUS direction.
                                inBuilder.addProperty("translationX", -next.fillPath.getWidth(), 0.0f);
                                inBuilder.duration(111L);
                                inBuilder.interpolator(new AccelerateInterpolator());
                                inBuilder.animator.stopListener = new NextInListener(next);
                                inBuilder.start();

                                inputViews.get(current + 1).setHasFocus(true);
                                inputViews.get(index).setHasFocus(false);
                                currentInputView = inputViews.get(current + 1);
                            }

                            @Override
                            public void onStop() {

                            }
                        };
                        PathAnimationBuilder outBuilder = PathAnimator.animate(currentView.fillPath);
                        outBuilder.addProperty("translationX", 0.0f, currentView.fillPath.getWidth());
                        outBuilder.duration(111L);
                        outBuilder.interpolator(new AccelerateInterpolator());
                        outBuilder.animator.stopListener = new NextOutListener(currentView, listener);
                        outBuilder.start();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Broadcasts the level-completed event within the app. levelInfo is stored under its runtime
     * class's simple name, so a receiver must read it with that same key.
     */
    @Override
    public void onScoreClosed() {

        Intent updateIntent = new Intent("level_completed_event");
        updateIntent.putExtra(levelInfo.getClass().getSimpleName(), levelInfo);

        LocalBroadcastManager.getInstance(this).sendBroadcast(updateIntent);
    }

    /**
     * Clears the round's counters before asking for a new question, so the retried round counts
     * from question 1 again.
     */
    @Override
    public void onRetry() {
        onLevelInfoChanged();
        onRetreatFinished();
    }

    /**
     * Resets per-round progress. totalQuestions, timeLimitSeconds, totalTime and the running timer
     * are left untouched.
     */
    @Override
    public void onLevelInfoChanged() {
        expectedAnswer = "";
        questionNumber = 0;
        level = 0;
        spentSeconds = 0;
        correctCount = 0;
        remainingMillis = 0;
        correctByQuestion.clear();
    }

    /**
     * Colors the get-ready countdown text with this screen's colour.
     */
    @Override
    public void onCountViewCreated(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(this, R.color.colorLogicTaskGetReady));
    }

    /**
     * Compares the value of the submitted expression with expectedAnswer as doubles, not the typed
     * terms. Any expression with the same value counts as correct: with the sign hidden in 2 ? 2
     * and 4 shown, both + and × pass.
     */
    public final void checkAnswer(double answer) {
        // Double.valueOf throws NumberFormatException for a non-numeric expectedAnswer. When
        // called from onClick, that exception lands in onClick's catch, which calls
        // onRetreatFinished.
        if (answer == Double.valueOf(expectedAnswer)) {

            // A question already scored only reloads its stored count. Otherwise the count is
            // incremented and stored; for example, a first correct answer on question 3 with
            // correctCount 2 stores 3 -> 3.
            if (correctByQuestion.containsKey(questionNumber)) {
                correctCount = correctByQuestion.get(questionNumber);
            }
            else {
                correctByQuestion.put(questionNumber, ++correctCount);
            }

            // On the last question the timer is cancelled before scoring. On earlier questions a
            // new one is requested, and displayQuestion then replaces the timer.
            if (questionNumber == totalQuestions) {
                countDownTimer.cancel();
                finishLevel();
            }
            else {
                onRetreatFinished();
            }
        }
        else {
            // On a wrong answer, the correct terms are revealed before moving on.
            if (currentQuestion != null) {

                List<ProblemGenerator2.Problem.Term> items = currentQuestion.items;

                boolean advancing = false;

                for (int i = 0; i < items.size(); i++) {

                    String item = items.get(i).value;

                    // Row i of valuesContainer is taken to hold term i. A row without a child ends
                    // the method, and rows after it are not checked.
                    LinearLayout llMain = (LinearLayout) valuesContainer.getChildAt(i);

                    final BottomLineTextView child = (BottomLineTextView) llMain.getChildAt(0);

                    if (child == null) return;

                    // Each term whose text differs from the expected value is replaced by that
                    // value in green and faded in over 700 ms. When the first of these fades ends,
                    // the level either finishes or moves to the next question, just as a correct
                    // answer would.
                    if (!TextUtils.equals(child.getText(), item)) {
                        child.getTextView().setTextColor(Color.GREEN);

                        child.setText(item);

                        AnimationListener listener = new AnimationListener() {
                            @Override
                            public void onAnimationEnd() {
                                if (questionNumber == totalQuestions) {
                                    countDownTimer.cancel();
                                    finishLevel();
                                }
                                else {
                                    onRetreatFinished();
                                }

                            }
                        };

                        AnimationBuilder builder = Animations.animate(child);
                        builder.addProperty("alpha", 0.0f, 1.0f);
                        builder.prepare();
                        // The fade lasts 700 ms with a deceleration factor of 25, so almost all
                        // the change happens at the very start.
                        builder.animator.duration = 700L;
                        builder.animator.interpolator = new DecelerateInterpolator(25);
                        // Only the first changed row gets the stop listener, so the fades trigger
                        // exactly one advance. If every row already matches its term, no listener
                        // is attached and this call moves nothing forward.
                        if (!advancing) builder.animator.stopListener = listener;
                        advancing = true;
                        builder.start();
                    }
                }
            }
        }
    }

    /**
     * Scores the round and records it on levelInfo. With an earlier highest score above 0, a
     * strictly higher new score shows the high-score dialog, and any other score broadcasts
     * completion at once. Otherwise, a round with no correct answer opens the retry dialog, and a
     * round with at least one stores its score and shows the high-score dialog with the count of
     * right answers.
     */
    public final void finishLevel() {
        if (levelInfo.getHighestScore() > 0) {

            int level = this.level;
            int correctCount = this.correctCount;
            int spentSeconds = this.spentSeconds;
            int totalQuestions = this.totalQuestions;
            int totalTime = this.totalTime;

            // The share of correct answers, weighted by the time left, as a percentage. With level
            // 3, totalTime 150, 4 correct and 60 s spent: 4 * 90 / (5 * 150) * 100 = 48.
            float correctPercent = (float)(correctCount * (totalTime - spentSeconds)) / (float)(totalQuestions * totalTime) * 100;

            // Each level adds a quarter point, 0.75 for level 3, so in the example sum is 48.75
            // and the rounded score is 49.
            float levelPercent = (float) level * 0.25f;

            float sum = levelPercent + correctPercent;

            // Math.round of a float returns an int, which is stored back in a float. It is cast to
            // int wherever it is stored or shown.
            float score = Math.round(sum);


            int stars;

            // Bands: a sum up to 35 gives 1 star, 36 to 60 gives 2, above 60 gives 3. A sum
            // strictly between 35 and 36, such as 35.5, falls to the final else and also gets 1.
            // The 48.75 example gets 2.
            if (sum <= 35) {
                //1 
                stars = 1;
            }
            else if (sum <= 60 && sum >= 36) {
                stars = 2;
            }
            else if (sum > 60) {
                //3
                stars = 3;
            }
            else {
                stars = 1;
            }

            // These fields are written whether or not the record is beaten, so the broadcast below
            // also carries the new play time and spent time.
            levelInfo.setLastPlayed(Calendar.getInstance().getTime());
            levelInfo.setSpentTimeMillis(spentSeconds * 1000);
            levelInfo.setLevelNo(level);
            levelInfo.setLocked(false);
            levelInfo.setPlayed(true);
            // Only a strictly higher score replaces the stored score and stars; an equal score
            // takes the broadcast path.
            if (levelInfo.getHighestScore() < score) {

                levelInfo.setHighestScore((int) score);
                levelInfo.setStars(stars);

                FragmentManager fragmentManager = getSupportFragmentManager();
                final String tag = "new_high_score_dialog";
                DialogFragment dialogFragment = (DialogFragment) fragmentManager.findFragmentByTag(tag);
                // A new dialog is built only when none with this tag exists or when the existing
                // one is removing. Otherwise the existing fragment is shown again.
                if (dialogFragment == null || dialogFragment.isRemoving()) {
                    // The dialog is shown only while the activity is neither finishing nor
                    // destroyed.
                    if (!isFinishing() && !isDestroyed()) {

                        StringBuilder levelSb = new StringBuilder();
                        String levelStr = ProblemUtils.formatWithSuffix(levelSb, level, "");

                        String scoreStr = String.valueOf((int) score);

                        StringBuilder spentSb = new StringBuilder();
                        String spentStr = ProblemUtils.formatWithSuffix(spentSb, spentSeconds, "s");

                        Bundle args = new Bundle();
                        args.putString("text_level", levelStr);
                        args.putString("text_score", scoreStr);
                        args.putString("text_spent_time", spentStr);
                        // This path leaves the right-answer text empty; only the path below for a
                        // round with no earlier score fills it.
                        args.putString("text_right_attempt", null);
                        HighScoreDialogFragment highScoreDialogFragment = new HighScoreDialogFragment();
                        highScoreDialogFragment.setArguments(args);
                        highScoreDialogFragment.show(fragmentManager, tag);
                    }
                }
                else {
                    if (!isFinishing() && !isDestroyed()) {
                        dialogFragment.show(getSupportFragmentManager(), tag);
                    }
                }
            }
            else {
                Intent broadcastIntent = new Intent("level_completed_event");
                broadcastIntent.putExtra(levelInfo.getClass().getSimpleName(), levelInfo);
                LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
            }
        }
        else {
            // Without a correct answer there is nothing to score. The retry dialog with this tag
            // is shown again if one is still attached.
            if (correctCount < 1) {
                final String tag = "retry_level_dialog";
                FragmentManager fragmentManager = getSupportFragmentManager();
                DialogFragment dialogFragment = (DialogFragment) fragmentManager.findFragmentByTag(tag);
                if (dialogFragment == null || dialogFragment.isRemoving()) {
                    if (!isFinishing() && !isDestroyed()) {
                        Bundle args = new Bundle();
                        args.putString("text_custom_message", null);
                        RetryDialogFragment retryDialogFragment = new RetryDialogFragment();
                        retryDialogFragment.setArguments(args);
                        retryDialogFragment.show(fragmentManager, tag);
                    }
                }
                else {
                    dialogFragment.show(getSupportFragmentManager(), tag);
                }
            }
            else {
                // Same score and star computation as above, but here the result is always stored,
                // because there is no earlier score above 0 to compare with.
                int level = this.level;
                int correctCount = this.correctCount;
                int spentSeconds = this.spentSeconds;
                int totalQuestions = this.totalQuestions;
                int totalTime = this.totalTime;

                float correctPercent = (float)(correctCount * (totalTime - spentSeconds)) / (float)(totalQuestions * totalTime) * 100;

                float levelPercent = (float) level * 0.25f;

                float sum = levelPercent + correctPercent;

                float score = Math.round(sum);


                int stars;

                if (sum <= 35) {
                    //1
                    stars = 1;
                }
                else if (sum <= 60 && sum >= 36) {
                    stars = 2;
                }
                else if (sum > 60) {
                    //3
                    stars = 3;
                }
                else {
                    stars = 1;
                }

                levelInfo.setLastPlayed(Calendar.getInstance().getTime());
                levelInfo.setSpentTimeMillis(this.spentSeconds * 1000);
                levelInfo.setLevelNo(this.level);
                levelInfo.setLocked(false);
                levelInfo.setPlayed(true);
                levelInfo.setHighestScore((int) score);
                levelInfo.setStars(stars);

                FragmentManager fragmentManager = getSupportFragmentManager();
                final String tag = "new_high_score_dialog";
                DialogFragment dialogFragment = (DialogFragment) fragmentManager.findFragmentByTag(tag);
                if (dialogFragment == null || dialogFragment.isRemoving()) {
                    if (!isFinishing() && !isDestroyed()) {

                        StringBuilder levelSb = new StringBuilder();
                        String levelStr = ProblemUtils.formatWithSuffix(levelSb, this.level, "");

                        String scoreStr = String.valueOf((int) score);

                        StringBuilder spentSb = new StringBuilder();
                        String spentStr = ProblemUtils.formatWithSuffix(spentSb, this.spentSeconds, "s");

                        StringBuilder correctAttemptSb = new StringBuilder();
                        // Only this path passes the number of correct answers to the dialog.
                        String correctAttempt = ProblemUtils.formatWithSuffix(correctAttemptSb, this.correctCount, "");

                        Bundle args = new Bundle();
                        args.putString("text_level", levelStr);
                        args.putString("text_score", scoreStr);
                        args.putString("text_spent_time", spentStr);
                        args.putString("text_right_attempt", correctAttempt);
                        HighScoreDialogFragment highScoreDialogFragment = new HighScoreDialogFragment();
                        highScoreDialogFragment.setArguments(args);
                        highScoreDialogFragment.show(fragmentManager, tag);
                    }
                }
                else {
                    if (!isFinishing() && !isDestroyed()) {
                        dialogFragment.show(getSupportFragmentManager(), tag);
                    }
                }
            }
        }
    }

    /**
     * Builds a random problem for the level and, on success, stores level and expectedAnswer on
     * the activity. The time limit is set by level band first. Levels 1 to 9 assemble a number, a
     * sign and a number here, and levels 10 to 12 delegate to ProblemGenerator2. Any other level,
     * or an expression that fails to evaluate, returns null.
     */
    public static ProblemGenerator2.Problem generateQuestion(LogicTaskActivity logicTaskActivity, int level) {

        ProblemGenerator2.Problem problem1 = null;

        ProblemGenerator2 generator = new ProblemGenerator2(logicTaskActivity);

        // Bands: levels 1–4 get 30 s, 5–6 get 50 s, 7–8 get 60 s, 9–10 get 70 s and 11–12 get 80
        // s. A level outside 1–12 keeps the previous limit.
        if (level >= 1 && level <= 4) {
            logicTaskActivity.timeLimitSeconds = 30;
        }
        else if (level >= 5 && level <= 6) {
            logicTaskActivity.timeLimitSeconds = 50;
        }
        else if (level >= 7 && level <= 8) {
            logicTaskActivity.timeLimitSeconds = 60;
        }
        else if (level >= 9 && level <= 10) {
            logicTaskActivity.timeLimitSeconds = 70;
        }
        else if (level >= 11 && level <= 12) {
            logicTaskActivity.timeLimitSeconds = 80;
        }

        // Recomputed here because finishLevel divides by it. Level 3 gives 5 * 30 = 150.
        logicTaskActivity.totalTime = logicTaskActivity.totalQuestions * logicTaskActivity.timeLimitSeconds;

        switch (level) {
            case 1: {
                String[] signs = {"+"};

                // first number
                int a = generator.random.nextInt(10) + 1;

                // second number
                int b = generator.random.nextInt(10) + 1;

                String answer;

                // The answer comes from evaluating the same kind of text that onClick later builds
                // from the rows; for example, "7+4" gives "11". The (int) cast drops any fraction.
                String expressionStr = a + signs[0] + b;

                try {
                    ExpressionEvaluator evaluator = new ExpressionEvaluator(expressionStr);
                    answer = String.valueOf((int) evaluator.parse().evaluate());
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed evaluation leaves the switch with problem1 still null, so this
                    // method returns null and onResult in onRetreatFinished requests another
                    // problem.
                    break;
                }

                //first given
                String vL = String.valueOf(a);
                String qL = signs[0];
                //second given
                String vR = String.valueOf(b);

                // Kind strings must match displayQuestion's switch exactly, including the leading
                // space in " given sign". Any other kind makes displayQuestion stop building rows.
                ProblemGenerator2.Problem problem = new ProblemGenerator2.Problem();
                List<ProblemGenerator2.Problem.Term> items = problem.items;
                items.add(new ProblemGenerator2.Problem.Term("given num", vL));
                items.add(new ProblemGenerator2.Problem.Term(" given sign", qL));

                ProblemUtils.addTerm("given num", vR, items);

                // nextInt(2) gives 0 or 1, and 1 is moved to 2, so the first number and the last
                // term are hidden with equal odds. Index 0 always takes the "missing num" branch.
                int hiddenIndex = generator.random.nextInt(2);
                if (hiddenIndex == 1) {
                    // the sign in the middle stays given
                    hiddenIndex = 2;
                }
                if (items.get(hiddenIndex).kind.equals(" given sign")) {
                    items.get(hiddenIndex).kind = "missing sign";
                }
                else {
                    items.get(hiddenIndex).kind = "missing num";
                }

                problem.answer = answer;

                problem1 = problem;

                break;
            }

            // Level 2: operands in 1..25, with + or - at equal odds.
            case 2: {
                String[] signs = {"+", "-"};

                // first number
                int a = generator.random.nextInt(25) + 1;

                // second number
                int b = generator.random.nextInt(25) + 1;

                int rand = generator.random.nextInt(2);

                String sign = signs[rand];

                // When '-' is drawn and a < b, a and b are replaced by the two values
                // generator.swap returns for them.
                if (sign.equals("-") && a < b) {
                    int[] res = generator.swap(a, b);
                    a = res[0];
                    b = res[1];
                }

                String answer;

                String expressionStr = a + sign + b;

                try {
                    ExpressionEvaluator evaluator = new ExpressionEvaluator(expressionStr);
                    answer = String.valueOf((int) evaluator.parse().evaluate());
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }

                //first given
                String vL = String.valueOf(a);
                String qL = sign;
                //second given
                String vR = String.valueOf(b);

                ProblemGenerator2.Problem problem = new ProblemGenerator2.Problem();
                List<ProblemGenerator2.Problem.Term> items = problem.items;
                items.add(new ProblemGenerator2.Problem.Term("given num", vL));
                items.add(new ProblemGenerator2.Problem.Term(" given sign", qL));

                ProblemUtils.addTerm("given num", vR, items);

                int hiddenIndex = generator.random.nextInt(2);
                if (hiddenIndex == 1) {
                    // the sign in the middle stays given
                    hiddenIndex = 2;
                }
                if (items.get(hiddenIndex).kind.equals(" given sign")) {
                    items.get(hiddenIndex).kind = "missing sign";
                }
                else {
                    items.get(hiddenIndex).kind = "missing num";
                }

                problem.answer = answer;

                problem1 = problem;

                break;
            }

            // Level 3 repeats level 2 with operands in 1..100.
            case 3: {
                String[] signs = {"+", "-"};

                // first number
                int a = generator.random.nextInt(100) + 1;

                // second number
                int b = generator.random.nextInt(100) + 1;

                int rand = generator.random.nextInt(2);

                String sign = signs[rand];

                if (sign.equals("-") && a < b) {
                    int[] res = generator.swap(a, b);
                    a = res[0];
                    b = res[1];
                }

                String answer;

                String expressionStr = a + sign + b;

                try {
                    ExpressionEvaluator evaluator = new ExpressionEvaluator(expressionStr);
                    answer = String.valueOf((int) evaluator.parse().evaluate());
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }

                //first given
                String vL = String.valueOf(a);
                String qL = sign;
                //second given
                String vR = String.valueOf(b);

                ProblemGenerator2.Problem problem = new ProblemGenerator2.Problem();
                List<ProblemGenerator2.Problem.Term> items = problem.items;
                items.add(new ProblemGenerator2.Problem.Term("given num", vL));
                items.add(new ProblemGenerator2.Problem.Term(" given sign", qL));

                ProblemUtils.addTerm("given num", vR, items);

                int hiddenIndex = generator.random.nextInt(2);
                if (hiddenIndex == 1) {
                    // the sign in the middle stays given
                    hiddenIndex = 2;
                }
                if (items.get(hiddenIndex).kind.equals(" given sign")) {
                    items.get(hiddenIndex).kind = "missing sign";
                }
                else {
                    items.get(hiddenIndex).kind = "missing num";
                }

                problem.answer = answer;

                problem1 = problem;

                break;
            }

            // Level 4 uses multiplication only. The evaluator gets '*', while the term shows the ×
            // sign.
            case 4: {
                String[] signs = {"*"};
                String[] displaySigns = {"\u00D7"};

                // first number
                int a = generator.random.nextInt(44) + 2;

                // second number
                int b = generator.random.nextInt(44) + 2;

                String sign = signs[0];

                // Redrawing b always ends: a is at most 45, and b = 2 then gives at most 90,
                // within 100.
                while (a * b > 100) {
                    b = generator.random.nextInt(44) + 2;
                }

                ArrayList<Integer> ab = new ArrayList<>();
                ab.add(a);
                ab.add(b);
                // Shuffling lets either factor come first, so the one redrawn to fit is not always
                // on the right. Collections.shuffle uses its own randomness, not generator.random.
                Collections.shuffle(ab);

                a = ab.get(0);
                b = ab.get(1);

                String answer;

                String expressionStr = a + sign + b;

                try {
                    ExpressionEvaluator evaluator = new ExpressionEvaluator(expressionStr);
                    answer = String.valueOf((int) evaluator.parse().evaluate());
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }

                // sign displayed
                String displaySign = displaySigns[0];

                //first given
                String vL = String.valueOf(a);
                String qL = displaySign;
                //second given
                String vR = String.valueOf(b);

                ProblemGenerator2.Problem problem = new ProblemGenerator2.Problem();
                List<ProblemGenerator2.Problem.Term> items = problem.items;
                items.add(new ProblemGenerator2.Problem.Term("given num", vL));
                items.add(new ProblemGenerator2.Problem.Term(" given sign", qL));

                ProblemUtils.addTerm("given num", vR, items);

                int hiddenIndex = generator.random.nextInt(2);
                if (hiddenIndex == 1) {
                    // the sign in the middle stays given
                    hiddenIndex = 2;
                }
                if (items.get(hiddenIndex).kind.equals(" given sign")) {
                    items.get(hiddenIndex).kind = "missing sign";
                }
                else {
                    items.get(hiddenIndex).kind = "missing num";
                }

                problem.answer = answer;

                problem1 = problem;

                break;
            }

            // Level 5: division with divisor b in 2..11. The dividend comes from
            // ProblemUtils.randomMultiple with b, and the (int) cast below truncates any
            // fractional quotient.
            case 5: {
                String[] signs = {"/"};
                String[] displaySigns = {"\u00F7"};

                // second number
                int b = generator.random.nextInt(10) + 2;

                // first number
                int a = ProblemUtils.randomMultiple(generator.random, 5, 2, b);

                String sign = signs[0];

                String answer;

                String expressionStr = a + sign + b;

                try {
                    ExpressionEvaluator evaluator = new ExpressionEvaluator(expressionStr);
                    answer = String.valueOf((int) evaluator.parse().evaluate());
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }

                // sign displayed
                String displaySign = displaySigns[0];

                //first given
                String vL = String.valueOf(a);
                String qL = displaySign;
                //second given
                String vR = String.valueOf(b);

                ProblemGenerator2.Problem problem = new ProblemGenerator2.Problem();
                List<ProblemGenerator2.Problem.Term> items = problem.items;
                items.add(new ProblemGenerator2.Problem.Term("given num", vL));
                items.add(new ProblemGenerator2.Problem.Term(" given sign", qL));

                ProblemUtils.addTerm("given num", vR, items);

                int hiddenIndex = generator.random.nextInt(2);
                if (hiddenIndex == 1) {
                    // the sign in the middle stays given
                    hiddenIndex = 2;
                }
                if (items.get(hiddenIndex).kind.equals(" given sign")) {
                    items.get(hiddenIndex).kind = "missing sign";
                }
                else {
                    items.get(hiddenIndex).kind = "missing num";
                }

                problem.answer = answer;

                problem1 = problem;

                break;
            }

            // Level 6: × or ÷ at equal odds. rand indexes both signs and displaySigns, so the
            // shown symbol matches the evaluated operator.
            case 6: {
                String[] signs = {"*", "/"};
                String[] displaySigns = {"\u00D7", "\u00F7"};

                // first number
                int a = generator.random.nextInt(60) + 2;

                // second number
                int b = generator.random.nextInt(60) + 2;

                int rand = generator.random.nextInt(2);

                String sign = signs[rand];

                if (sign.equals(signs[0])) {

                    // Redrawing ends because a is at most 61, and b = 2 then gives at most 122,
                    // within 200.
                    while (a * b > 200) {
                        b = generator.random.nextInt(60) + 2;
                    }

                    ArrayList<Integer> ab = new ArrayList<>();
                    ab.add(a);
                    ab.add(b);
                    Collections.shuffle(ab);

                    a = ab.get(0);
                    b = ab.get(1);
                }

                // For division, b is drawn again in 2..61, and a comes from
                // ProblemUtils.randomMultiple with b.
                if (sign.equals(signs[1])) {
                    b = generator.random.nextInt(60) + 2;

                    a = ProblemUtils.randomMultiple(generator.random, 5, 2, b);
                }

                String answer;

                String expressionStr = a + sign + b;

                try {
                    ExpressionEvaluator evaluator = new ExpressionEvaluator(expressionStr);
                    answer = String.valueOf((int) evaluator.parse().evaluate());
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }

                // sign displayed
                String displaySign = displaySigns[rand];

                //first given
                String vL = String.valueOf(a);
                String qL = displaySign;
                //second given
                String vR = String.valueOf(b);

                ProblemGenerator2.Problem problem = new ProblemGenerator2.Problem();
                List<ProblemGenerator2.Problem.Term> items = problem.items;
                items.add(new ProblemGenerator2.Problem.Term("given num", vL));
                items.add(new ProblemGenerator2.Problem.Term(" given sign", qL));

                ProblemUtils.addTerm("given num", vR, items);

                int hiddenIndex = generator.random.nextInt(2);
                if (hiddenIndex == 1) {
                    // the sign in the middle stays given
                    hiddenIndex = 2;
                }
                if (items.get(hiddenIndex).kind.equals(" given sign")) {
                    items.get(hiddenIndex).kind = "missing sign";
                }
                else {
                    items.get(hiddenIndex).kind = "missing num";
                }

                problem.answer = answer;

                problem1 = problem;

                break;
            }

            // Level 7: all four operators at equal odds, on operands in 2..201.
            case 7: {
                String[] signs = {"+", "-", "*", "/"};
                String[] displaySigns = {"+", "-", "\u00D7", "\u00F7"};

                // first number
                int a = generator.random.nextInt(200) + 2;

                // second number
                int b = generator.random.nextInt(200) + 2;

                int rand = generator.random.nextInt(4);

                String sign = signs[rand];

                // Subtraction uses the same swap rule as level 2.
                if (sign.equals(signs[1]) && a < b) {
                    int[] res = generator.swap(a, b);
                    a = res[0];
                    b = res[1];
                }

                if (sign.equals(signs[2])) {

                    // With a above 100 no b of 2 or more keeps the product at 200, so a is drawn
                    // again first and the loop below can end.
                    if (a > 100) {
                        a = generator.random.nextInt(99) + 2;
                    }

                    // b is redrawn from 2..61 here, a narrower range than its first draw.
                    while (a * b > 200) {
                        b = generator.random.nextInt(60) + 2;
                    }

                    ArrayList<Integer> ab = new ArrayList<>();
                    ab.add(a);
                    ab.add(b);
                    Collections.shuffle(ab);

                    a = ab.get(0);
                    b = ab.get(1);
                }

                // Division redraws b in 2..61 and takes a from ProblemUtils.randomMultiple, as in
                // level 6.
                if (sign.equals(signs[3])) {
                    b = generator.random.nextInt(60) + 2;

                    a = ProblemUtils.randomMultiple(generator.random, 5, 2, b);
                }

                String answer;

                String expressionStr = a + sign + b;

                try {
                    ExpressionEvaluator evaluator = new ExpressionEvaluator(expressionStr);
                    answer = String.valueOf((int) evaluator.parse().evaluate());
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }

                // sign displayed
                String displaySign = displaySigns[rand];

                //first given
                String vL = String.valueOf(a);
                String qL = displaySign;
                //second given
                String vR = String.valueOf(b);

                ProblemGenerator2.Problem problem = new ProblemGenerator2.Problem();
                List<ProblemGenerator2.Problem.Term> items = problem.items;
                items.add(new ProblemGenerator2.Problem.Term("given num", vL));
                items.add(new ProblemGenerator2.Problem.Term(" given sign", qL));

                ProblemUtils.addTerm("given num", vR, items);

                int hiddenIndex = generator.random.nextInt(2);
                if (hiddenIndex == 1) {
                    // the sign in the middle stays given
                    hiddenIndex = 2;
                }
                if (items.get(hiddenIndex).kind.equals(" given sign")) {
                    items.get(hiddenIndex).kind = "missing sign";
                }
                else {
                    items.get(hiddenIndex).kind = "missing num";
                }

                problem.answer = answer;

                problem1 = problem;

                break;
            }

            // Level 8: operands of magnitude 2..101, each negated at even odds.
            case 8: {
                String[] signs = {"+", "-", "*", "/"};
                String[] displaySigns = {"+", "-", "\u00D7", "\u00F7"};

                // first number
                int a = (generator.random.nextInt(100) + 2) * ((generator.random.nextBoolean()) ? 1:-1);

                // second number
                int b = (generator.random.nextInt(100) + 2) * ((generator.random.nextBoolean()) ? 1:-1);

                int rand = generator.random.nextInt(4);

                String sign = signs[rand];

                // The a < b test compares signed values, so a = -50 and b = 3 also takes the swap.
                if (sign.equals(signs[1]) && a < b) {
                    int[] res = generator.swap(a, b);
                    a = res[0];
                    b = res[1];
                }

                if (sign.equals(signs[2])) {

                    // Only products above 100 are redrawn, with b of magnitude 2..21 and a random
                    // sign. Any negative product passes, so a = 80 can keep b = -21, a product of
                    // -1680.
                    while (a * b > 100) {
                        b = (generator.random.nextInt(20) + 2) * ((generator.random.nextBoolean()) ? 1:-1);
                    }

                    ArrayList<Integer> ab = new ArrayList<>();
                    ab.add(a);
                    ab.add(b);
                    Collections.shuffle(ab);

                    a = ab.get(0);
                    b = ab.get(1);
                }

                if (sign.equals(signs[3])) {
                    // b has magnitude 2..31 with a random sign, and the value from randomMultiple
                    // is negated again at even odds to form a.
                    b = (generator.random.nextInt(30) + 2) * ((generator.random.nextBoolean()) ? 1:-1);

                    int multiple = ProblemUtils.randomMultiple(generator.random, 5, 2, b);

                    a = multiple * ((generator.random.nextBoolean()) ? 1:-1);
                }

                String answer;

                // With negative operands the text can hold two adjacent signs, such as "5--3" or
                // "-4*-7". If the evaluator rejects it, this case breaks and the method returns
                // null.
                String expressionStr = a + sign + b;

                try {
                    ExpressionEvaluator evaluator = new ExpressionEvaluator(expressionStr);
                    answer = String.valueOf((int) evaluator.parse().evaluate());
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }

                // sign displayed
                String displaySign = displaySigns[rand];

                //first given
                String vL = String.valueOf(a);
                String qL = displaySign;
                //second given
                String vR = String.valueOf(b);

                ProblemGenerator2.Problem problem = new ProblemGenerator2.Problem();
                List<ProblemGenerator2.Problem.Term> items = problem.items;
                items.add(new ProblemGenerator2.Problem.Term("given num", vL));
                items.add(new ProblemGenerator2.Problem.Term(" given sign", qL));

                ProblemUtils.addTerm("given num", vR, items);

                int hiddenIndex = generator.random.nextInt(2);
                if (hiddenIndex == 1) {
                    // the sign in the middle stays given
                    hiddenIndex = 2;
                }
                if (items.get(hiddenIndex).kind.equals(" given sign")) {
                    items.get(hiddenIndex).kind = "missing sign";
                }
                else {
                    items.get(hiddenIndex).kind = "missing num";
                }

                problem.answer = answer;

                problem1 = problem;

                break;
            }

            // Level 9 repeats level 8 except for the multiplication bounds and which term is
            // hidden.
            case 9: {
                String[] signs = {"+", "-", "*", "/"};
                String[] displaySigns = {"+", "-", "\u00D7", "\u00F7"};

                // first number
                int a = (generator.random.nextInt(100) + 2) * ((generator.random.nextBoolean()) ? 1:-1);

                // second number
                int b = (generator.random.nextInt(100) + 2) * ((generator.random.nextBoolean()) ? 1:-1);

                int rand = generator.random.nextInt(4);

                String sign = signs[rand];

                if (sign.equals(signs[1]) && a < b) {
                    int[] res = generator.swap(a, b);
                    a = res[0];
                    b = res[1];
                }

                if (sign.equals(signs[2])) {

                    while (a * b > 100) {
                        b = (generator.random.nextInt(20) + 2) * ((generator.random.nextBoolean()) ? 1:-1);
                    }

                    // After the loop above handles products over 100, this loop redraws b while
                    // the product is below -100.
                    while (a * b < -100) {
                        b = (generator.random.nextInt(20) + 2) * ((generator.random.nextBoolean()) ? 1:-1);
                    }

                    ArrayList<Integer> ab = new ArrayList<>();
                    ab.add(a);
                    ab.add(b);
                    Collections.shuffle(ab);

                    a = ab.get(0);
                    b = ab.get(1);
                }

                if (sign.equals(signs[3])) {
                    b = (generator.random.nextInt(30) + 2) * ((generator.random.nextBoolean()) ? 1:-1);

                    int multiple = ProblemUtils.randomMultiple(generator.random, 5, 2, b);

                    a = multiple * ((generator.random.nextBoolean()) ? 1:-1);
                }

                String answer;

                String expressionStr = a + sign + b;

                try {
                    ExpressionEvaluator evaluator = new ExpressionEvaluator(expressionStr);
                    answer = String.valueOf((int) evaluator.parse().evaluate());
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }

                // sign displayed
                String displaySign = displaySigns[rand];

                //first given
                String vL = String.valueOf(a);
                String qL = displaySign;
                //second given
                String vR = String.valueOf(b);

                ProblemGenerator2.Problem problem = new ProblemGenerator2.Problem();
                List<ProblemGenerator2.Problem.Term> items = problem.items;
                items.add(new ProblemGenerator2.Problem.Term("given num", vL));
                items.add(new ProblemGenerator2.Problem.Term(" given sign", qL));

                ProblemUtils.addTerm("given num", vR, items);

                // nextInt(3) can hide any of the three terms, including the sign at index 1, which
                // becomes "missing sign". Among levels 1 to 9, only this level can hide the sign.
                int hiddenIndex = generator.random.nextInt(3);
                if (items.get(hiddenIndex).kind.equals(" given sign")) {
                    items.get(hiddenIndex).kind = "missing sign";
                }
                else {
                    items.get(hiddenIndex).kind = "missing num";
                }

                problem.answer = answer;

                problem1 = problem;

                break;
            }

            // Levels 10 to 12 take whole problems from ProblemGenerator2. Their answer field
            // becomes expectedAnswer, as for the other levels.
            case 10: {
                problem1 = generator.generateEasyProblem();
                break;
            }

            case 11: {
                problem1 = generator.generateHardProblem();
                break;
            }

            case 12: {
                problem1 = generator.generateThreeTermProblem();
                break;
            }

        }

        // A null result leaves level and expectedAnswer untouched, so the previous problem's
        // values stay until a later call succeeds.
        if (problem1 == null) return null;

        logicTaskActivity.level = level;

        logicTaskActivity.expectedAnswer = problem1.answer;

        return problem1;

    }

    /**
     * Renders the question as one row per term, gives focus to the first missing row, restarts the
     * timer for timeLimitSeconds and advances questionNumber. It locks on the activity while
     * rebuilding the shared fields.
     */
    public static void displayQuestion(LogicTaskActivity logicTaskActivity, ProblemGenerator2.Problem question) {
        synchronized (logicTaskActivity) {
            logicTaskActivity.currentQuestion = question;

            // Levels below 10 are padded to two digits: 7 shows "07", 12 shows "12".
            String levelStr = logicTaskActivity.level < 10 ? "0" + logicTaskActivity.level : logicTaskActivity.level + "";
            TextView levelTextView = logicTaskActivity.findViewById(R.id.txt_level);
            levelTextView.setText(levelStr);

            logicTaskActivity.valuesContainer.removeAllViews();
            // The result is shown up front, and the player fills in the hidden terms to reach it.
            logicTaskActivity.resultText.setText(logicTaskActivity.expectedAnswer);

            // A new list is created, so moveFocus sees only this question's missing rows.
            logicTaskActivity.inputViews = new ArrayList<>();

            BottomLineTextView blTextView;

            List<ProblemGenerator2.Problem.Term> items = question.items;

            boolean focusSet = false;

            for (int i = 0; i < items.size(); i++) {
                String k = items.get(i).kind;
                String v = items.get(i).value;

                switch (k) {
                    case " given sign":
                        blTextView = new BottomLineTextView(logicTaskActivity);
                        blTextView.setInputType(BottomLineTextView.InputType.SIGN_GIVEN);
                        break;
                    case "given num":
                        blTextView = new BottomLineTextView(logicTaskActivity);
                        blTextView.setInputType(BottomLineTextView.InputType.NUM_GIVEN);
                        break;
                    case "missing sign":
                        blTextView = new BottomLineTextView(logicTaskActivity);
                        blTextView.setInputType(BottomLineTextView.InputType.SIGN_MISSING);
                        logicTaskActivity.inputViews.add(blTextView);
                        break;
                    case "missing num":
                        blTextView = new BottomLineTextView(logicTaskActivity);
                        blTextView.setInputType(BottomLineTextView.InputType.NUM_MISSING);
                        logicTaskActivity.inputViews.add(blTextView);
                        break;
                    default:
                        // An unknown kind ends the whole method. The rows built so far stay, and
                        // the timer and questionNumber are not updated.
                        return;
                }

                LinearLayout linearLayout = new LinearLayout(logicTaskActivity);
                // Sign rows wrap their content, while number rows get width 0 and weight 1 so they
                // share the leftover width. GridLayout.LayoutParams.WRAP_CONTENT is the inherited
                // ViewGroup constant, the same value LinearLayout uses.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                if (k.equals(" given sign") || k.equals("missing sign")) {
                    layoutParams.width = GridLayout.LayoutParams.WRAP_CONTENT;
                }
                else {
                    layoutParams.weight = 1;
                }
                // The first row aligns to its end and the last to its start, so the three terms
                // sit close to the middle sign.
                linearLayout.setGravity(i == 0 ?
                        Gravity.END : i == items.size() - 1 ?
                        Gravity.START : Gravity.CENTER);
                linearLayout.setLayoutParams(layoutParams);

                blTextView.setPathFillColor(ContextCompat.getColor(logicTaskActivity, R.color.colorAccent));

                // The limit is one char over the term's own length: 3 for "45", 2 for a sign. Only
                // missing rows also get a content filter inside applyInputFilter.
                logicTaskActivity.applyInputFilter(blTextView, v.length() + 1);

                // Missing rows start empty for the player to fill, while given rows show their
                // value.
                if (k.equals("missing num") || k.equals("missing sign")) {
                    blTextView.setText("");
                }
                else {
                    blTextView.setText(v);
                }

                linearLayout.addView(blTextView);
                logicTaskActivity.valuesContainer.addView(linearLayout);

                // Given rows get SlideOutRunnable 200 ms after posting. The first missing row gets
                // focus at once, and later missing rows get ViewRevealRunnable after the same
                // delay.
                if (!k.equals("missing num") && !k.equals("missing sign")) {
                    linearLayout.postDelayed(new SlideOutRunnable(logicTaskActivity, blTextView), 200);
                }
                else {
                    if (!focusSet) {
                        blTextView.setHasFocus(true);
                        logicTaskActivity.currentInputView = blTextView;

                        focusSet = true;
                    }
                    else {
                        linearLayout.postDelayed(new ViewRevealRunnable(logicTaskActivity, blTextView), 200);
                    }
                }
            }

            int timeLimit = logicTaskActivity.timeLimitSeconds;

            // The old timer is cancelled before being replaced, so the previous question's timer
            // stops.
            if (logicTaskActivity.countDownTimer != null) {
                logicTaskActivity.countDownTimer.cancel();
            }

            Animations[] animationHolder = new Animations[1];
            // Ticks every 1000 ms. The (long) cast widens before multiplying, so 30 s becomes
            // 30000 ms.
            logicTaskActivity.countDownTimer = new TaskCountdownTimer(logicTaskActivity, (long) timeLimit * 1000, 1000, animationHolder);

            // Incremented after the rows are built, so the label shows 1 for the first question
            // and checkAnswer sees totalQuestions on the last.
            logicTaskActivity.questionNumber++;

            logicTaskActivity.questionNoText.setText(String.valueOf(logicTaskActivity.questionNumber));

            logicTaskActivity.countDownTimer.start();
        }
    }

    /**
     * Routes every registered control, treating main and Alt twins alike. A Button that reaches
     * the final branch must be a FontButton, because its label is appended to the focused row.
     */
    @Override
    public void onClick(View view) {

        if ((view.equals(prevButton) || view.equals(prevButtonAlt))) {
            moveFocus(Mode.PREVIOUS);
        }
        else if ((view.equals(nextButton) || view.equals(nextButtonAlt))) {
            moveFocus(Mode.NEXT);
        }
        else if ((view.equals(clearButton) || view.equals(clearButtonAlt))) {
            // Clear and delete act only on currentInputView.
            currentInputView.setText("");
        }
        else if ((view.equals(deleteButton) || view.equals(deleteButtonAlt))) {
            // Removes the last char. An empty row is left as it is.
            if (currentInputView.getText().length() > 1) {
                CharSequence text = currentInputView.getText();
                currentInputView.setText(text.subSequence(0, text.length() - 1));
            }
            else if (currentInputView.getText().length() == 1){
                currentInputView.setText("");
            }
        }
        else if (view.equals(submitImage) || view.equals(submitImageAlt)) {
            // The submission rebuilds the full expression from every row in display order, given
            // and filled alike. For example, rows "12", "×", "3" become "12*3".
            StringBuilder answerBuilder = new StringBuilder();

            for (int i = 0; i < valuesContainer.getChildCount(); i++) {
                LinearLayout row = (LinearLayout) valuesContainer.getChildAt(i);
                BottomLineTextView blTextView = (BottomLineTextView) row.getChildAt(0);
                // An empty row ends the submission silently: nothing is evaluated and the timer
                // keeps running.
                if (TextUtils.isEmpty(blTextView.getText())) return;
                String item = blTextView.getText().toString();
                // A lone '-' in a missing-number row is read as -1 and written back, so the player
                // sees the value used.
                if (blTextView.getInputType() == BottomLineTextView.InputType.NUM_MISSING && item.equals("-")) {
                    blTextView.setText("-1");
                    item = "-1";
                }
                // Displayed × and ÷ are turned back into the '*' and '/' the evaluator reads.
                if (item.equals("\u00D7")) {
                    item = "*";
                }
                if (item.equals("\u00F7")) {
                    item = "/";
                }
                answerBuilder.append(item);
            }

            try {
                ExpressionEvaluator evaluator = new ExpressionEvaluator(answerBuilder.toString());
                double result = evaluator.parse().evaluate();
                checkAnswer(result);
            } catch (Exception e) {
                // A malformed expression or a non-numeric expectedAnswer skips scoring and
                // requests the next question.
                e.printStackTrace();
                onRetreatFinished();
            }
        }
        else if (view instanceof Button){

            FontButton key = (FontButton) view;

            String label = key.getText().toString();

            // A key with empty text changes nothing. Otherwise its label is appended to the
            // focused row's current text.
            if (TextUtils.isEmpty(label)) {
                return;
            }
            if (currentInputView.getText().equals("")) {
                currentInputView.setText(label);
            }
            else {
                currentInputView.setText(currentInputView.getText().toString().concat(label));
            }
        }
    }

    /**
     * Builds the screen: background image, the two keypads wired to onClick, the sliding panel
     * that starts fully transparent, and two sound ids.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logic_task);

        Glide.with(this)
                .load(R.drawable.bg_challenger)
                .into((AppCompatImageView) findViewById(R.id.imgView));

        GridLayout keyPanelLayout = findViewById(R.id.key_panel);
        Button[] btnNumberKeys = new Button[10];
        Button[] btnNumberKeysAlt = new Button[10];
        for (int i = 0; i < btnNumberKeys.length; i++) {
            btnNumberKeys[i] = null;
            btnNumberKeysAlt[i] = null;
        }
        // Digit keys are found by resource name. getIdentifier returns 0 for an unknown name, and
        // findViewById then returns null, so all ten ids must exist or setOnClickListener throws.
        for (int i = 0; i < btnNumberKeys.length; i++) {
            String btnIdStr = "btn_";

            int resId = getResources().getIdentifier(
                    ProblemUtils.indexedName(btnIdStr, i), "id", getPackageName());
            btnNumberKeys[i] = findViewById(resId);
            btnNumberKeys[i].setOnClickListener(this);
        }
        for (int i = 0; i < btnNumberKeysAlt.length; i++) {
            // The alternate keypad's digit ids follow the pattern "btn_" + digit + "m", such as
            // "btn_7m".
            String btnIdStr = "btn_" + i + "m";

            int resId = getResources().getIdentifier(
                    btnIdStr, "id", getPackageName());
            btnNumberKeysAlt[i] = findViewById(resId);
            btnNumberKeysAlt[i].setOnClickListener(this);
        }
        pointButton = findViewById(R.id.btn_point);
        prevButton = findViewById(R.id.btn_prev);
        nextButton = findViewById(R.id.btn_next);
        plusButton = findViewById(R.id.btn_plus);
        minusButton = findViewById(R.id.btn_minus);
        mulButton = findViewById(R.id.btn_mul);
        divisionButton = findViewById(R.id.btn_division);
        clearButton = findViewById(R.id.btn_clear);
        deleteButton = findViewById(R.id.btn_delete);
        submitImage = findViewById(R.id.img_submit);
        pointButtonAlt = findViewById(R.id.btn_point_m);
        prevButtonAlt = findViewById(R.id.btn_prev_m);
        nextButtonAlt = findViewById(R.id.btn_next_m);
        plusButtonAlt = findViewById(R.id.btn_plus_m);
        minusButtonAlt = findViewById(R.id.btn_minus_m);
        mulButtonAlt = findViewById(R.id.btn_mul_m);
        divisionButtonAlt = findViewById(R.id.btn_division_m);
        clearButtonAlt = findViewById(R.id.btn_clear_m);
        deleteButtonAlt = findViewById(R.id.btn_delete_m);
        submitImageAlt = findViewById(R.id.img_submit_m);
        clockImage = findViewById(R.id.clock_imageView);
        resultText = findViewById(R.id.result_textView);
        countDownText = findViewById(R.id.count_down_textView);
        questionNoText = findViewById(R.id.qus_no_textView);
        valuesContainer = findViewById(R.id.values_container);

        // All nine slots of both arrays must be filled before the loop below registers them.
        Button[] nonNumberControls = new Button[9];
        Button[] nonNumberControlsAlt = new Button[9];
        nonNumberControls[0] = pointButton;
        nonNumberControls[1] = prevButton;
        nonNumberControls[2] = nextButton;
        nonNumberControls[3] = plusButton;
        nonNumberControls[4] = minusButton;
        nonNumberControls[5] = mulButton;
        nonNumberControls[6] = divisionButton;
        nonNumberControls[7] = clearButton;
        nonNumberControls[8] = deleteButton;
        nonNumberControlsAlt[0] = pointButtonAlt;
        nonNumberControlsAlt[1] = prevButtonAlt;
        nonNumberControlsAlt[2] = nextButtonAlt;
        nonNumberControlsAlt[3] = plusButtonAlt;
        nonNumberControlsAlt[4] = minusButtonAlt;
        nonNumberControlsAlt[5] = mulButtonAlt;
        nonNumberControlsAlt[6] = divisionButtonAlt;
        nonNumberControlsAlt[7] = clearButtonAlt;
        nonNumberControlsAlt[8] = deleteButtonAlt;

        // Both keypads get the same listener, so onClick handles either.
        for (int i = 0; i < 9; i++) {
            nonNumberControls[i].setOnClickListener(this);
            nonNumberControlsAlt[i].setOnClickListener(this);
            nonNumberControlsAlt[i] = nonNumberControls[i];
        }

        submitImage.setOnClickListener(this);
        submitImageAlt.setOnClickListener(this);

        SlidingPaneLayout slidingPaneLayout = findViewById(R.id.slidingPane);
        ViewCompat.setElevation(slidingPaneLayout, getResources().getDimension(R.dimen.space_6dp));

        slidingPaneLayout.setCoveredFadeColor(Color.BLUE);
        slidingPaneLayout.setSliderFadeColor(0);
        slidingPaneLayout.setCameraDistance(12f);
        slidingPaneLayout.setParallaxDistance(0);
        slidingPaneLayout.setShadowResourceLeft(0);
        // Alpha 0 keeps the panel invisible until its alpha is raised elsewhere.
        slidingPaneLayout.setAlpha(0);
        // startCountdown receives a RetreatAnimationCallback built around the panel.
        startCountdown(new RetreatAnimationCallback(this, slidingPaneLayout));
        slidingPaneLayout.setPanelSlideListener(new ActivityLayoutListener(this));

        // The ids returned by soundPool.load are kept in clockSoundId and alarmSoundId for later
        // playback.
        clockSoundId = soundPool.load(this, R.raw.clock_alarm, 1);
        alarmSoundId = soundPool.load(this, R.raw.alarm_1_5_beeps, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The timer is cancelled and dropped so no tick reaches the activity after it is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onPause() {

        // The timer is cancelled before the superclass pause, but the reference is kept. onResume
        // builds a new one.
        if (countDownTimer != null)
            countDownTimer.cancel();

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // CountDownTimer has no resume, and start() runs its full duration again, so a new timer
        // for remainingMillis takes the cancelled one's place. Nothing starts while
        // remainingMillis is 0.
        if (remainingMillis != 0) {
            Animations[] animationHolder = new Animations[1];
            countDownTimer = new TaskCountdownTimer(this, remainingMillis, 1000, animationHolder);

            countDownTimer.start();
        }

    }

    /**
     * Requests the next problem. compute generates it for the level stored in levelInfo, and
     * onResult either displays it or, on null, runs this method again with a new task.
     */
    @Override
    public void onRetreatFinished() {

        // The task is kept both in a local variable and in the inherited computeTask field.
        GameActivity.ComputeTask<GameObject.IndividualLevelInfo, ProblemGenerator2.Problem> task = computeTask = new GameActivity.ComputeTask<>();
        computeTask.callback = new ComputeTask.Callback<GameObject.IndividualLevelInfo, ProblemGenerator2.Problem>() {
            @Override
            public ProblemGenerator2.Problem compute(GameObject.IndividualLevelInfo input) {
                return generateQuestion(LogicTaskActivity.this, input.getLevelNo());
            }

            @Override
            public void onResult(GameObject.IndividualLevelInfo input, ProblemGenerator2.Problem output) {
                try {
                    // A null output starts a new task, so a failed generation is retried with new
                    // random numbers.
                    if (output == null)
                        onRetreatFinished();
                    else
                        displayQuestion(LogicTaskActivity.this, output);
                } catch (Exception e) {
                    // Exceptions from displayQuestion are only printed, and the rows may be left
                    // half built.
                    e.printStackTrace();
                }
            }
        };

        // levelInfo is read from the intent extra "GameObject" on first use and stored in the
        // field, so later calls reuse the same object.
        task.execute(levelInfo != null ? levelInfo : (levelInfo = (GameObject.IndividualLevelInfo) getIntent().getSerializableExtra("GameObject")));
    }
}
