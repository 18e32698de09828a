// Stand-in for the view-animation library's stop listener, renamed into app.ui.misc.animation.
package app.ui.misc.animation;

/**
 * Called when an animation step ends. The code names the callback onStop, onEnd or
 * onAnimationEnd; the library calls onStop, and each name falls through to the next, so an
 * implementation overrides any one of them.
 */
public interface AnimationListener {

    default void onStop() {
        onEnd();
    }

    default void onEnd() {
        onAnimationEnd();
    }

    default void onAnimationEnd() {
    }
}
