// Stand-in for the view-animation library's start listener, renamed into app.ui.misc.animation.
package app.ui.misc.animation;

public interface AnimationStartListener {

    void onStart();
}
