/*
 * When the end state starts, begins the pure_water track only if music is enabled and the player
 * is not already playing, so a running track is not restarted, then calls onRetreatFinished.
 */
package app.game;

import com.branovex.practico.ClockCrushActivity;
import com.branovex.practico.R;

import app.callbacks.StateListener;

public class ClockCrushEndCallback implements StateListener {

    public final ClockCrushActivity activity;

    public ClockCrushEndCallback(ClockCrushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        if (!activity.musicDisabled && !activity.soundPlayer.isPlaying()) {
            activity.playSound(R.raw.pure_water);
        }
        activity.onRetreatFinished();
    }

    @Override
    public void onStop() {

    }
}
