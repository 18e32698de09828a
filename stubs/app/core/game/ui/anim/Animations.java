// Stand-in for the view-animation library under the name app.core.game.ui.anim (one implementation: app.ui.misc.animation).
package app.core.game.ui.anim;

/** Every animation step is made as this class, so it is an instance of both names. */
public class Animations extends app.ui.misc.animation.Animations {
}
