/*
 * Drives the per-question countdown of the Clock Crush game and writes the remaining whole seconds
 * into the activity's countdown text on every tick. In the last five seconds each tick shakes the
 * clock image and plays a beep. Ticks above five seconds cancel any leftover shake and beep. When
 * time runs out it plays the alarm, blocks the options and, a second later, either ends the level
 * or starts the next round. All the state it reads and writes lives in public fields of the
 * activity.
 */
package app.game;

import android.os.CountDownTimer;
import android.os.Handler;

import com.branovex.practico.ClockCrushActivity;

import app.ui.misc.animation.AnimationBuilder;
import app.ui.misc.animation.Animations;

public class ClockCrushCountdown extends CountDownTimer {

    public final ClockCrushActivity activity;

    /**
     * One-slot array shared by onTick and onFinish. Slot 0 holds the latest shake animation, so a
     * later tick or the finish can cancel it; it stays null until the first shake.
     */
    public final Animations[] animationHolder;

    public ClockCrushCountdown(ClockCrushActivity activity, long millisInFuture, long countDownInterval, Animations[] animationHolder) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.animationHolder = animationHolder;
    }

    @Override
    public void onFinish() {
        // Stops the last warning beep first, so it does not overlap the alarm.
        activity.soundPool.stop(activity.ringSoundId);
        if (!activity.soundDisabled) {
            activity.soundPool.play(activity.clockAlarmSoundId, .4f, .4f, 2, 0, 1f);
        }
        // Zeroes the state and forces the display to 0, because the last tick need not land on
        // zero.
        activity.elapsedMillis = 0;
        activity.countDownText.setText("0");
        // Time is up: the options take no tap, so only the post below moves the game on.
        for (android.widget.TextView optionView : activity.optionViews) optionView.setClickable(false);

        Animations task = animationHolder[0];
        if (task != null) {
            try {
                task.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // After a one-second pause, the round counter decides what happens: when questionIndex has
        // reached questionCount the level ends, otherwise the next round begins.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity.questionIndex == activity.questionCount) {
                    activity.finishLevel();
                } else {
                    activity.onRetreatFinished();
                }
            }
        }, 1000);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.elapsedMillis = millisUntilFinished;
        // Adds one per tick; with the one-second interval set by ClockCrushStartRoundListener,
        // this counts seconds.
        activity.spentSeconds++;
        // The cast applies before the division. For example, 5400 ms gives 5, which enters the
        // warning branch, and 6400 ms gives 6.
        int currentValue = (int) millisUntilFinished / 1000;

        activity.countDownText.setText(String.valueOf(currentValue));
        // Every tick at five seconds or fewer restarts the shake and stores the new animation and
        // beep stream id, so the next tick or the finish can stop them.
        if (currentValue <= 5) {
            AnimationBuilder builder = Animations.animate(activity.clockImage);
            builder.shake();
            builder.animator.duration = 888L;
            animationHolder[0] = builder.start();
            if (!activity.soundDisabled) {
                activity.ringSoundId = activity.soundPool.play(activity.alarmBeepsSoundId, .2f, .2f, 1, 0, 1f);
            }
        } else {
            Animations task = animationHolder[0];
            if (task != null) {
                try {
                    task.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            activity.soundPool.stop(activity.ringSoundId);
        }
    }
}
