// Stand-in for the view-animation library (a ViewAnimator-style fluent property animator), renamed into app.ui.misc.animation.
package app.ui.misc.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * One step of an animation chain: the property animations of its builders play together as one
 * AnimatorSet, then the next step (thenAnimate) starts.
 */
public class Animations {

    public static final long DEFAULT_DURATION = 3000L;

    public long duration = DEFAULT_DURATION;
    public long startDelay;
    public Interpolator interpolator;
    public AnimationStartListener startListener;
    /** Called when the step ends; the code names it stopListener or endListener. */
    public AnimationListener stopListener;
    public AnimationListener endListener;
    /** The running set, made by start(). */
    public AnimatorSet animatorSet;

    public final List<AnimationBuilder> builders = new ArrayList<>();
    public Animations prev;
    public Animations next;
    public boolean cancelled;

    protected Animations() {
    }

    public static AnimationBuilder animate(View... views) {
        return new Animations().addBuilder(views);
    }

    public static AnimationBuilder of(View... views) {
        return animate(views);
    }

    public static AnimationBuilder create(View... views) {
        return animate(views);
    }

    /** Adds a step that starts when this one ends and returns its builder. */
    public AnimationBuilder thenAnimate(View... views) {
        Animations step = new Animations();
        step.prev = this;
        next = step;
        return step.addBuilder(views);
    }

    public AnimationBuilder animateNext(View... views) {
        return thenAnimate(views);
    }

    public AnimationBuilder addBuilder(View... views) {
        AnimationBuilder builder = new AnimationBuilder();
        builder.init(this, views);
        builders.add(builder);
        return builder;
    }

    /** Starts the chain from its first step and returns this step. */
    public Animations start() {
        if (prev != null) {
            prev.start();
            return this;
        }
        List<Animator> animators = new ArrayList<>();
        for (AnimationBuilder builder : builders) {
            animators.addAll(builder.animators);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        set.setStartDelay(startDelay);
        if (interpolator != null) {
            set.setInterpolator(interpolator);
        }
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (startListener != null) {
                    startListener.onStart();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Read at the end: the code may set the listener on the object start() returned.
                AnimationListener listener = stopListener != null ? stopListener : endListener;
                if (listener != null) {
                    listener.onStop();
                }
                if (next != null && !cancelled) {
                    next.prev = null;
                    next.start();
                }
            }
        });
        animatorSet = set;
        cancelled = false;
        set.start();
        return this;
    }

    /** Cancels this step and the steps after it. */
    public void cancel() {
        cancelled = true;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        if (next != null) {
            next.cancel();
        }
    }
}
