/*
 * Animation start callback that switches the activity's val1Text to VISIBLE.
 */
package app.game;

import android.view.View;

import com.branovex.practico.ClockCrushActivity;

import app.ui.misc.animation.AnimationStartListener;

public class ClockCrushFirstValueShower implements AnimationStartListener {

    public final ClockCrushActivity activity;

    public ClockCrushFirstValueShower(ClockCrushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // Reads the field when the animation starts, and changes only visibility.
        activity.val1Text.setVisibility(View.VISIBLE);
    }
}
