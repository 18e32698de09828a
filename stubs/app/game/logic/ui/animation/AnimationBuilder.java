// Stand-in for the view-animation library under the name app.game.logic.ui.animation (one implementation: app.ui.misc.animation).
package app.game.logic.ui.animation;

public class AnimationBuilder extends app.game.common.misc.anim.AnimationBuilder {
}
