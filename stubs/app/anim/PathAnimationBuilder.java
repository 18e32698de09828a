// Stand-in for RichPath's path animator builder (RichPathAnimator's AnimationBuilder), renamed into app.anim.
package app.anim;

import android.animation.ObjectAnimator;
import android.view.animation.Interpolator;

import com.richpath.RichPath;

import java.util.ArrayList;
import java.util.List;

public class PathAnimationBuilder {

    /** The path animator this builder belongs to. */
    public PathAnimator animator;
    public RichPath[] paths;
    public final List<ObjectAnimator> animators = new ArrayList<>();

    /** Animates the named float property of every path through the given values. */
    public PathAnimationBuilder property(String name, float... values) {
        for (RichPath path : paths) {
            animators.add(ObjectAnimator.ofFloat(path, name, values));
        }
        return this;
    }

    public PathAnimationBuilder addProperty(String name, float... values) {
        return property(name, values);
    }

    public PathAnimationBuilder duration(long duration) {
        animator.duration = duration;
        return this;
    }

    public PathAnimationBuilder interpolator(Interpolator interpolator) {
        animator.interpolator = interpolator;
        return this;
    }

    public PathAnimationBuilder repeatCount(int repeatCount) {
        animator.repeatCount = repeatCount;
        return this;
    }

    public PathAnimator start() {
        return animator.start();
    }
}
