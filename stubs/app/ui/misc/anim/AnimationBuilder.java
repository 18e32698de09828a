// Stand-in for the view-animation library under the name app.ui.misc.anim (one implementation: app.ui.misc.animation).
package app.ui.misc.anim;

public class AnimationBuilder extends app.game.logic.ui.animation.AnimationBuilder {
}
