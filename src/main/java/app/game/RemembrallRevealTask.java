/*
 * Runs when a button's reveal animation ends, but acts only for the last button. It therefore
 * fires once after the whole row has animated and adds one random flash to the sequence the player
 * must repeat.
 */
package app.game;

import com.branovex.practico.RemembrallActivity;

import app.ui.misc.animation.AnimationListener;

import java.util.Random;

public class RemembrallRevealTask implements AnimationListener {

    public final RemembrallActivity activity;

    public final int index;

    public RemembrallRevealTask(RemembrallActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onEnd() {
        if (index == activity.buttons.length - 1) {
            Random generator = new Random();
            // nextInt(length) gives 0 to length - 1, e.g. 0 to 8 for nine buttons, and repeats
            // across calls are possible.
            int picked = generator.nextInt(activity.buttons.length);

            activity.animateFlash(activity.buttons[picked], 600L, 1L,
                    false, "yellow", null, 0);

            if (!activity.soundDisabled) {
                activity.soundPool.play(activity.shineSoundId, 1, 1, 2, 0, 1f);
            }
            activity.expectedButtons.add(activity.buttons[picked]);
            // put overwrites, so a button picked twice still maps to 1.
            activity.tapCounts.put(activity.buttons[picked], 1);
            activity.remainingFlashes--;
        }
    }

}
