// Stand-in for the view-animation library under the name app.game.common.misc.anim (one implementation: app.ui.misc.animation).
package app.game.common.misc.anim;

public class AnimationBuilder extends app.ui.misc.animation.AnimationBuilder {
}
