package app.game;

import com.branovex.practico.RemembrallActivity;
import com.branovex.practico.customViews.AutoFitButton;

import app.ui.misc.animation.AnimationListener;

/**
 * When an animation ends, re-enables every Remembrall button and then disables the one at index.
 * Enabling first is required, or the animated tile would stay tappable.
 */
public class RemembrallClickableUpdater implements AnimationListener {

    public final RemembrallActivity activity;

    public final int index;

    public RemembrallClickableUpdater(RemembrallActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onEnd() {
        for (AutoFitButton button : activity.buttons) {
            button.setClickable(true);
        }
        activity.buttons[index].setClickable(false);
    }

}
