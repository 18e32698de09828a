/*
 * Starts a Clock Crush round once the intro animation ends. It makes the options tappable,
 * replaces any running countdown with a fresh ClockCrushCountdown and shows the new question
 * number.
 */
package app.game;

import android.widget.TextView;

import com.branovex.practico.ClockCrushActivity;

import app.ui.misc.animation.AnimationListener;
import app.ui.misc.animation.Animations;

public class ClockCrushStartRoundListener implements AnimationListener {

    public final ClockCrushActivity activity;

    public ClockCrushStartRoundListener(ClockCrushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnd() {
        for (TextView optionView : activity.optionViews) {
            optionView.setClickable(true);
        }

        int multiplier = activity.multiplier;
        // Cancels the old timer, so two countdowns never both update the text and both fire
        // onFinish.
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
        }
        // Sets the round length to multiplier seconds, e.g. 10 gives 10000 ms with 1000 ms ticks.
        // A new one-slot holder per round keeps old shake animations out of reach.
        activity.countDownTimer = new ClockCrushCountdown(activity, (multiplier * 1000), 1000,
                new Animations[1]);

        // The pre-increment makes questionIndex count this round before onFinish compares it with
        // questionCount.
        activity.questionNoText.setText(String.valueOf(++activity.questionIndex));

        activity.countDownTimer.start();
    }
}
