/*
 * On the start of the animation it listens to, makes the third option tile (index 2) visible and
 * plays the bubble-pop sound unless sounds are off.
 */
package app.game;

import android.view.View;

import com.branovex.practico.ClockCrushActivity;

import app.ui.misc.animation.AnimationStartListener;

public class ClockCrushThirdTileShower implements AnimationStartListener {

    public final ClockCrushActivity activity;

    public ClockCrushThirdTileShower(ClockCrushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.optionViews.get(2).setVisibility(View.VISIBLE);

        if (!activity.soundDisabled) {
            activity.soundPool.play(activity.bubblePopSoundId, 1, 1, 2, 0, 1f);
        }
    }
}
