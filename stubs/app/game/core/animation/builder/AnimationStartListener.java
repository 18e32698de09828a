// Stand-in for the view-animation library under the name app.game.core.animation.builder (one implementation: app.ui.misc.animation).
package app.game.core.animation.builder;

public interface AnimationStartListener extends app.ui.misc.animation.AnimationStartListener {
}
