// Stand-in for the view-animation library under the name app.ui.misc.anim (one implementation: app.ui.misc.animation).
package app.ui.misc.anim;

public interface AnimationListener extends app.ui.misc.animation.AnimationListener {
}
