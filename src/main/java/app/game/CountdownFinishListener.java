/*
 * Finishes the countdown after the ready view's fade-out stops. It detaches that view from the
 * content root, clears countingDown so a later countdown adds the view again, and calls the
 * callback's onStart when one was given.
 */
package app.game;

import android.view.ViewGroup;

import app.ui.misc.animation.AnimationListener;

public class CountdownFinishListener implements AnimationListener {

    public final CountdownListener listener;

    public CountdownFinishListener(CountdownListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStop() {
        ViewGroup container = listener.owner.findViewById(android.R.id.content);
        container.removeView(listener.owner.readyView);

        listener.owner.countingDown = false;

        if (listener.callback != null)
            listener.callback.onStart();
    }
}
