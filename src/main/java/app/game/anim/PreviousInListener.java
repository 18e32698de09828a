package app.game.anim;

import com.branovex.practico.customViews.BottomLineTextView;

import app.anim.PathAnimator;

/**
 * Ends the slide of the fill bar into the term that takes focus on "prev": the bar rests
 * under the term.
 */
public class PreviousInListener implements PathAnimator.StopListener {

    public final BottomLineTextView view;

    public PreviousInListener(BottomLineTextView view) {
        this.view = view;
    }

    @Override
    public void onStop() {
        view.fillPath.setTranslationX(0f);
    }
}
