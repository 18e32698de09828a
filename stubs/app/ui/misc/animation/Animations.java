// Stand-in for the view-animation library (a ViewAnimator-style fluent property animator), renamed into app.ui.misc.animation.
package app.ui.misc.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

import app.core.game.ui.anim.AnimationChain;

/**
 * One step of an animation chain: the property animations of its builders play together as one
 * AnimatorSet, then the next step (thenAnimate) starts.
 *
 * The code reaches this library under two package names and hands the objects from one name to
 * the other. The other name's classes are thin subclasses, and every object is made as one of
 * them, so each object is an instance of both names: app.core.game.ui.anim.Animations for this
 * class and AnimationChain for AnimationBuilder.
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

    public static AnimationChain animate(View... views) {
        return new app.core.game.ui.anim.Animations().addBuilder(views);
    }

    public static AnimationChain of(View... views) {
        return animate(views);
    }

    public static AnimationChain create(View... views) {
        return animate(views);
    }

    /** Adds a step that starts when this one ends and returns its builder. */
    public AnimationChain thenAnimate(View... views) {
        app.core.game.ui.anim.Animations step = new app.core.game.ui.anim.Animations();
        step.prev = this;
        next = step;
        return step.addBuilder(views);
    }

    public AnimationChain animateNext(View... views) {
        return thenAnimate(views);
    }

    public AnimationChain addBuilder(View... views) {
        AnimationChain builder = new AnimationChain();
        ((AnimationBuilder) builder).init((app.core.game.ui.anim.Animations) this, views);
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
