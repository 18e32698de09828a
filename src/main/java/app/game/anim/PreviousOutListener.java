package app.game.anim;

import com.branovex.practico.customViews.BottomLineTextView;

import app.callbacks.StateListener;
import app.anim.PathAnimator;

/**
 * Ends the slide of the fill bar out of the term that loses focus on "prev": the bar is
 * parked off the term and the listener brings the neighbour's bar in and moves the focus.
 */
public class PreviousOutListener implements PathAnimator.StopListener {

    public final BottomLineTextView view;
    public final StateListener listener;

    public PreviousOutListener(BottomLineTextView view, StateListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onStop() {
        view.fillPath.setTranslationX(-view.fillPath.getWidth());
        listener.onStart();
    }
}
