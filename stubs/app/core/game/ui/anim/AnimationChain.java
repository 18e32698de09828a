// Stand-in for the view-animation library under the name app.core.game.ui.anim (one implementation: app.ui.misc.animation).
package app.core.game.ui.anim;

/** Every builder is made as this class, so it is an instance of both names. */
public class AnimationChain extends app.ui.misc.animation.AnimationBuilder {
}
