// Stand-in for RichPath's path animator builder under the name lib.viewanim (one implementation: app.anim.PathAnimationBuilder).
package lib.viewanim;

public class ViewAnimationBuilder extends app.anim.PathAnimationBuilder {
}
