// Stand-in for RichPath's path animator (RichPathAnimator), renamed into app.anim.
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.Interpolator;

import com.richpath.RichPath;

import java.util.ArrayList;
import java.util.List;

/**
 * Animates float properties of RichPaths by name (ObjectAnimators played together).
 */
public class PathAnimator {

    public long duration = 300L;
    public Interpolator interpolator;
    public int repeatCount;
    /** Called when the animation ends. */
    public StopListener stopListener;
    public AnimatorSet animatorSet;

    public final List<PathAnimationBuilder> builders = new ArrayList<>();

    public interface StopListener {
        void onStop();
    }

    public static PathAnimationBuilder animate(RichPath... paths) {
        return new PathAnimator().addBuilder(new PathAnimationBuilder(), paths);
    }

    public <T extends PathAnimationBuilder> T addBuilder(T builder, RichPath... paths) {
        builder.animator = this;
        builder.paths = paths;
        builders.add(builder);
        return builder;
    }

    /**
     * Every builder's animators play together here, under one duration, interpolator and repeat
     * count; in RichPath each builder keeps its own settings, and later builders play after
     * earlier ones.
     */
    public PathAnimator start() {
        List<Animator> animators = new ArrayList<>();
        for (PathAnimationBuilder builder : builders) {
            for (ObjectAnimator animator : builder.animators) {
                animator.setRepeatCount(repeatCount);
                animators.add(animator);
            }
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        if (interpolator != null) {
            set.setInterpolator(interpolator);
        }
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) {
                    stopListener.onStop();
                }
            }
        });
        animatorSet = set;
        set.start();
        return this;
    }
}
