/*
 * Handles a wrong Remembrall tap. It drops the last picked button, flips the tapped tile to the
 * sad face and rechecks the round once the flip ends.
 */
package app.game;

import android.os.Handler;
import android.view.animation.LinearInterpolator;
import android.widget.Button;

import com.branovex.practico.RemembrallActivity;

import java.util.List;

import app.callbacks.StateListener;
import app.ui.misc.animation.AnimationBuilder;
import app.ui.misc.animation.AnimationListener;
import app.ui.misc.animation.AnimationStartListener;
import app.ui.misc.animation.Animations;

public class RemembrallTileAnimator implements StateListener {

    public final RemembrallActivity activity;

    public final int index;

    public RemembrallTileAnimator(RemembrallActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onStart() {
        List<Button> picked = activity.pickedButtons;
        // pickedButtons must not be empty; on an empty list remove(-1) throws.
        picked.remove(picked.size() - 1);

        AnimationBuilder builder = Animations.animate(activity.buttons[index]);
        builder.flip();
        // The 600 ms linear flip matches RemembrallRevealTask's flash length. The face swap is
        // posted 15 ms after the start so it lands mid-flip.
        builder.animator.duration = 600L;
        builder.animator.interpolator = new LinearInterpolator();
        builder.animator.startListener = new AnimationStartListener() {
                    @Override
                    public void onStart() {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                activity.buttons[index].setBackground(activity.sadDrawable);
                                activity.buttons[index].setText("");
                            }
                        }, 15);
                    }
                };
        // checkRound runs only after the flip finishes, so the sad face is in place before the
        // round is rechecked.
        builder.animator.endListener = new AnimationListener() {
                    @Override
                    public void onEnd() {
                        RemembrallActivity.checkRound(activity, true);
                    }
                };
        builder.start();
    }
}
