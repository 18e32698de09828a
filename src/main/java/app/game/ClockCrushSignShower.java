/*
 * Animation start callback that switches the activity's signText to VISIBLE.
 */
package app.game;

import android.view.View;

import com.branovex.practico.ClockCrushActivity;

import app.ui.misc.animation.AnimationStartListener;

public class ClockCrushSignShower implements AnimationStartListener {

    public final ClockCrushActivity activity;

    public ClockCrushSignShower(ClockCrushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // Reads the field when the animation starts, and changes only visibility.
        activity.signText.setVisibility(View.VISIBLE);
    }
}
