package app.game;

import android.view.View;

import com.branovex.practico.ClockCrushActivity;

import app.ui.misc.animation.AnimationStartListener;

public class ClockCrushHPanelShower implements AnimationStartListener {

    public final ClockCrushActivity activity;

    public ClockCrushHPanelShower(ClockCrushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.val2Text.setVisibility(View.VISIBLE);
    }
}
