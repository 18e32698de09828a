// Stand-in for the view-animation library's builder, renamed into app.ui.misc.animation.
package app.ui.misc.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Collects the property animations of some views for one step of a chain. The step it belongs
 * to is the same object under the four names the code gives it (animator, animation,
 * animations, options).
 */
public class AnimationBuilder {

    public Animations animator;
    public Animations animation;
    public Animations animations;
    public Animations options;

    public List<View> views;
    public final List<Animator> animators = new ArrayList<>();

    protected AnimationBuilder() {
    }

    void init(Animations step, View... views) {
        animator = step;
        animation = step;
        animations = step;
        options = step;
        this.views = new ArrayList<>(Arrays.asList(views));
    }

    /** Animates the named float property of every view through the given values. */
    public AnimationBuilder property(String name, float... values) {
        for (View view : views) {
            animators.add(ObjectAnimator.ofFloat(view, name, keyframes(values)));
        }
        return this;
    }

    public AnimationBuilder addProperty(String name, float... values) {
        return property(name, values);
    }

    public AnimationBuilder addKeyframes(String name, float... values) {
        return property(name, values);
    }

    public AnimationBuilder animateFloat(String name, float... values) {
        return property(name, values);
    }

    public float[] keyframes(float[] values) {
        return values;
    }

    public View target() {
        return views.get(0);
    }

    public AnimationBuilder fadeIn() {
        return property("alpha", 0f, 1f);
    }

    public AnimationBuilder fade() {
        return fadeIn();
    }

    /** Flips in about the horizontal axis. */
    public AnimationBuilder prepare() {
        return property("rotationX", 90f, -15f, 15f, 0f);
    }

    /** Flips in about the horizontal axis from the other side. */
    public AnimationBuilder reverse() {
        return property("rotationX", -90f, 15f, -15f, 0f);
    }

    /** Flips in about the vertical axis. */
    public AnimationBuilder flip() {
        return property("rotationY", 90f, -15f, 15f, 0f);
    }

    /** Rises 48 dp into place. */
    public AnimationBuilder commit() {
        return property("translationY", dp(48f), 0f);
    }

    /** Grows from nothing to full size. */
    public AnimationBuilder reveal() {
        property("scaleX", 0f, 1f);
        return property("scaleY", 0f, 1f);
    }

    public AnimationBuilder shake() {
        float d = dp(1f);
        return property("translationX", 0f, 25 * d, -25 * d, 25 * d, -25 * d, 15 * d, -15 * d, 6 * d, -6 * d, 0f);
    }

    public AnimationBuilder pulse() {
        property("scaleX", 1f, 1.25f, 0.9f, 1.1f, 1f);
        return property("scaleY", 1f, 1.25f, 0.9f, 1.1f, 1f);
    }

    /** Shrinks, wobbles and settles back to the view's plain state. */
    public AnimationBuilder reset() {
        property("scaleX", 1f, 0.9f, 0.9f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1f);
        property("scaleY", 1f, 0.9f, 0.9f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1f);
        return property("rotation", 0f, -3f, -3f, 3f, -3f, 3f, -3f, 3f, -3f, 0f);
    }

    public AnimationBuilder thenAnimate(View... views) {
        return animator.thenAnimate(views);
    }

    public AnimationBuilder then(View... views) {
        return thenAnimate(views);
    }

    public Animations start() {
        animator.start();
        return animator;
    }

    public Animations build() {
        return start();
    }

    /** Lets go of the views; the animations already made keep their targets. */
    public void release() {
        views.clear();
    }

    private float dp(float value) {
        return views.isEmpty() ? value : value * views.get(0).getResources().getDisplayMetrics().density;
    }
}
