package app.ui.misc;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.branovex.practico.customViews.ArcProgressView;

/**
 * Moves an ArcProgressView from the progress it shows when the animation is made to the target
 * percent.
 */
public class ArcProgressAnimation extends Animation {

    public final ArcProgressView view;
    public final float fromProgress;
    public final float toProgress;

    public ArcProgressAnimation(ArcProgressView view, float toProgress) {
        this.view = view;
        this.fromProgress = view.getProgress();
        this.toProgress = toProgress;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        view.setProgress(fromProgress + (toProgress - fromProgress) * interpolatedTime);
    }
}
