/*
 * Advances the countdown each time the number's 1-second fade stops. It decrements the count and
 * shows the new number at full alpha, then restarts the fade through startCountdown. When the
 * count reaches zero, it fades out the whole ready view and hands off to CountdownFinishListener.
 */
package app.game;

import app.callbacks.StateListener;
import app.ui.misc.animation.AnimationBuilder;
import app.ui.misc.animation.AnimationListener;
import app.ui.misc.animation.Animations;

public class CountdownListener implements AnimationListener {

    public final GameActivity owner;
    /**
     * This is a single-element array created by startCountdown, which lets this listener decrement
     * the value in place.
     */
    public final int[] counts;
    public final StateListener callback;

    public CountdownListener(GameActivity owner, int[] count, StateListener callback) {
        this.owner = owner;
        this.counts = count;
        this.callback = callback;
    }

    @Override
    public void onStop() {
        // Starting from "3", the counts run 2, 1 and then 0. The text changes only for 2 and 1,
        // and at 0 the ready view fades instead.
        counts[0]--;
        if (counts[0] != 0) {
            owner.countText.setText(String.valueOf(counts[0]));
            owner.countText.setAlpha(1f);
        }
        if (counts[0] > 0) {
            owner.startCountdown(callback);
        }
        if (counts[0] == 0) {
            AnimationBuilder fadeOut = Animations.animate(owner.readyView);
            fadeOut.property("alpha", 1f, 0f);
            fadeOut.animator.duration = 400L;
            fadeOut.animator.stopListener = new CountdownFinishListener(this);
            // The fade is stored as currentAnimation, so onPause and onResume in GameActivity can
            // also pause and resume this last step.
            owner.currentAnimation = fadeOut;
            owner.currentAnimation.start();
        }
    }
}
