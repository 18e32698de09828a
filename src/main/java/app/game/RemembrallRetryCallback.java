/*
 * When started, rechecks the Remembrall round through checkRound with false;
 * RemembrallTileAnimator passes true after its flip. Stopping does nothing.
 */
package app.game;

import com.branovex.practico.RemembrallActivity;

import app.callbacks.StateListener;

public class RemembrallRetryCallback implements StateListener {

    public final RemembrallActivity activity;

    public RemembrallRetryCallback(RemembrallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onStart() {
        RemembrallActivity.checkRound(activity, false);
    }
}
