// Stand-in for the view-animation library under the name app.core.game.ui.anim (one implementation: app.ui.misc.animation).
package app.core.game.ui.anim;

public interface AnimationStopListener extends app.ui.misc.animation.AnimationListener {
}
