/*
 * Handles the end of each round of a level for the owning activity, reading and writing its public
 * fields directly. When onStart runs while rounds remain, it advances levelNumber, clears the
 * per-round collections and progress, and renders the next round. Once every round is done, it
 * derives a score from levelNo, updates levelInfo2 and the stopwatch, and either shows the
 * high-score dialog or sends a local level_completed_event broadcast. onStop does nothing.
 */
package app.game;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.dialog.HighScoreDialogFragment;
import app.game.listener.LevelListener;

import com.branovex.practico.RemembrallActivity;

import java.util.Calendar;

public class LevelCompletionHandler implements LevelListener {

    /**
     * Every state change made in onStart goes through this reference.
     */
    public final RemembrallActivity activity;

    public LevelCompletionHandler(RemembrallActivity activity) {
        this.activity = activity;
    }

    // Starts the next round of the level, or records the result once all rounds are done.
    @Override
    public void onStart() {
        // pendingLevel is refreshed from the sequence size on each call. Example: with a sequence
        // of 5, calls with levelNumber 1 to 4 advance to the next round, and once levelNumber is 5
        // the level is scored instead.
        activity.pendingLevel = activity.currentLevel.sequence.size();
        if (activity.levelNumber < activity.pendingLevel) {
            activity.levelNumber++;
            // Clears the picked, expected and tap-count collections and resets progress to 0
            // before rendering, so no input from the previous round carries over.
            activity.pickedButtons.clear();
            activity.expectedButtons.clear();
            activity.tapCounts.clear();
            activity.setProgress(0f, null);
            activity.renderLevel(activity.currentLevel, activity.levelNumber);
        } else {
            // A highest score above 0 means there is a stored result to compare with; otherwise
            // the else branch records the new score without comparing.
            if (activity.levelInfo2.getHighestScore() > 0) {
                // The score adds 0.25 per level number to a base of 50 and is then rounded.
                // Example: levelNo 10 gives 52.5, rounded to 53; levelNo 3 gives 50.75, rounded to
                // 51.
                float percentScore = (float) (activity.levelNo * 0.25D + 50D);
                float highScore = (float) Math.round(percentScore);

                // determine the number of stars here from the provided score and grading critera
                int stars = 1;
                // For any levelNo of 0 or more the score is at least 50, so stars becomes 3; it
                // stays 1 only when levelNo is negative.
                if (percentScore >= 50f)
                    stars = 3;

                // The finish time, time spent and the unlocked and played flags are written
                // whether or not the score is a new best.
                activity.levelInfo2.setLastPlayed(Calendar.getInstance().getTime());
                activity.levelInfo2.setSpentTimeMillis(activity.totalMillis);
                activity.controlWatch("resetWatch");
                activity.levelInfo2.setLevelNo(activity.levelNo);
                activity.levelInfo2.setLocked(false);
                activity.levelInfo2.setPlayed(true);

                // Only a strictly higher rounded score replaces the stored one; an equal score,
                // e.g. 51 against a stored 51, takes the broadcast branch instead.
                if (activity.levelInfo2.getHighestScore() < highScore) {
                    activity.levelInfo2.setHighestScore((int) highScore);
                    activity.levelInfo2.setStars(stars);

                    DialogFragment scoreDialogFragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("new_high_score_dialog");
                    // The lookup by tag keeps a second dialog from being added while one is still
                    // attached; a missing or detached one is replaced by a new instance.
                    if (scoreDialogFragment == null || scoreDialogFragment.isDetached()) {
                        // to verify that the fragment has not already been added to prevent exception
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            String levelString = activity.levelNo + "";
                            String scoreString = (int) highScore + "";
                            // Spent time and remaining attempts are passed as null, so the dialog
                            // receives text only for the level and the score.
                            String timeString = null;
                            String remainingTries = null;
                            Bundle args = new Bundle();
                            args.putString("text_level", levelString);
                            args.putString("text_score", scoreString);
                            args.putString("text_spent_time", timeString);
                            args.putString("text_right_attempt", remainingTries);
                            HighScoreDialogFragment dialogFragment = new HighScoreDialogFragment();
                            dialogFragment.setArguments(args);
                            dialogFragment.show(activity.getSupportFragmentManager(), "new_high_score_dialog");
                        }
                    } else { // show the existing dialog again
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            // Calls show again on the fragment already registered under the tag,
                            // only while the activity is neither finishing nor destroyed.
                            scoreDialogFragment.show(activity.getSupportFragmentManager(), "new_high_score_dialog");
                        }
                    }
                } else {
                    Intent intent = new Intent("level_completed_event");
                    // The extra key is the simple class name of levelInfo2, so receivers must read
                    // it back under that same name.
                    intent.putExtra(activity.levelInfo2.getClass().getSimpleName(), activity.levelInfo2);
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                }
            } else { // no high score recorded yet, usually the first time the level is played
                float percentScore = (float) (activity.levelNo * 0.25D + 50D);
                // Same score and star rule as the branch above; here the score is stored without
                // comparing, because no earlier positive score exists.
                float highScore = (float) Math.round(percentScore);

                // determine the number of stars here from the provided score and grading critera
                int stars = 1;
                if (percentScore >= 50f)
                    stars = 3;

                activity.levelInfo2.setLastPlayed(Calendar.getInstance().getTime());
                activity.levelInfo2.setSpentTimeMillis(activity.totalMillis);
                activity.controlWatch("resetWatch");
                activity.levelInfo2.setLevelNo(activity.levelNo);
                activity.levelInfo2.setLocked(false);
                activity.levelInfo2.setPlayed(true);
                activity.levelInfo2.setHighestScore((int) highScore);
                activity.levelInfo2.setStars(stars);

                DialogFragment scoreDialogFragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("new_high_score_dialog");
                if (scoreDialogFragment == null || scoreDialogFragment.isDetached()) {
                    // to verify that the fragment has not already been added to prevent exception
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        String levelString = activity.levelNo + "";
                        String scoreString = (int) highScore + "";
                        String timeString = null;
                        String remainingTries = null;

                        Bundle args = new Bundle();
                        args.putString("text_level", levelString);
                        args.putString("text_score", scoreString);
                        args.putString("text_spent_time", timeString);
                        args.putString("text_right_attempt", remainingTries);
                        HighScoreDialogFragment dialogFragment = new HighScoreDialogFragment();
                        dialogFragment.setArguments(args);
                        dialogFragment.show(activity.getSupportFragmentManager(), "new_high_score_dialog");
                    }
                } else { // show the existing dialog again
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        scoreDialogFragment.show(activity.getSupportFragmentManager(), "new_high_score_dialog");
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the level stops.
     */
    @Override
    public void onStop() {

    }
}
