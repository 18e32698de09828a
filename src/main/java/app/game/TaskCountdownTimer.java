/*
 * Countdown timer for a task screen. On each tick it writes the remaining time and a spent-seconds
 * count into the activity and updates the countdown text. In the last five seconds it also
 * animates the clock image and plays an alarm. A one-element array shares the current clock
 * animation between ticks and the finish, so either can cancel it. On finish it plays a clock
 * sound and, one second later, either ends the level or moves on.
 */
package app.game;

import android.os.CountDownTimer;
import android.os.Handler;

import app.ui.misc.animation.AnimationBuilder;
import app.ui.misc.animation.Animations;

import com.branovex.practico.LogicTaskActivity;

public class TaskCountdownTimer extends CountDownTimer {

    public final LogicTaskActivity activity;
    /**
     * Single slot: index 0 holds the latest clock animation or null, and the array is the caller's
     * own object, so the caller sees the same slot.
     */
    public final Animations[] animationHolder;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public TaskCountdownTimer(LogicTaskActivity activity, long millisInFuture, long countDownInterval, Animations[] animationHolder) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.animationHolder = animationHolder;
    }

    @Override
    public void onFinish() {
        // Stops the alarm stream started in onTick, using the stream ID saved in soundIdExtra.
        activity.soundPool.stop(activity.soundIdExtra);
        if (!activity.soundDisabled) {
            // Priority 2 outranks the alarm's priority 1, and loop 0 plays the sound once at
            // normal rate.
            activity.soundPool.play(activity.clockSoundId, 0.4f, 0.4f, 2, 0, 1f);
        }
        activity.remainingMillis = 0L;
        activity.countDownText.setText("0");
        Animations animation = animationHolder[0];
        if (animation != null) {
            try {
                animation.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The next step runs one second after the finish, on the looper of the thread that called
        // onFinish.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After the last question the level ends; after any earlier question play
                // continues through onRetreatFinished.
                if (activity.questionNumber == activity.totalQuestions) {
                    activity.finishLevel();
                } else {
                    activity.onRetreatFinished();
                }
            }
        }, 1000L);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.remainingMillis = millisUntilFinished;
        // Counts ticks rather than measuring time, so it matches elapsed seconds only when the
        // tick interval is one second.
        ++activity.spentSeconds;
        // Integer division truncates, so 5,400 ms and 5,999 ms both give 5 and enter the
        // final-seconds branch, while 6,000 ms gives 6.
        int seconds = ((int) millisUntilFinished) / 1000;
        activity.countDownText.setText(String.valueOf(seconds));

        if (seconds <= 5) {
            AnimationBuilder builder = Animations.create(activity.clockImage);
            builder.reset();
            builder.options.duration = 888L;
            // Every final-second tick builds a new animation and stores it over the previous one.
            animationHolder[0] = builder.build();
            if (!activity.soundDisabled) {
                // Keeps the stream ID returned by play so that a later tick or onFinish can stop
                // this alarm.
                activity.soundIdExtra = activity.soundPool.play(activity.alarmSoundId, 0.2f, 0.2f, 1, 0, 1f);
            }
        } else {
            Animations animation = animationHolder[0];
            if (animation != null) {
                try {
                    animation.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            activity.soundPool.stop(activity.soundIdExtra);
        }
    }
}
