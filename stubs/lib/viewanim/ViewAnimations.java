// Stand-in for RichPath's path animator under the name lib.viewanim (one implementation: app.anim.PathAnimator).
package lib.viewanim;

import com.richpath.RichPath;

import app.anim.PathAnimator;

public class ViewAnimations extends PathAnimator {

    public static ViewAnimationBuilder animate(RichPath... paths) {
        return new PathAnimator().addBuilder(new ViewAnimationBuilder(), paths);
    }
}
