// Stand-in for the view-animation library under the name app.core.game.ui.anim (one implementation: app.ui.misc.animation).
package app.core.game.ui.anim;

/** The last name in the line of names; every builder is made as this class. */
public class AnimationChain extends app.game.core.animation.builder.AnimationBuilder {
}
