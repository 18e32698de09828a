// Stand-in for RichPath's path animator under its obfuscated name c.g.d (one implementation: app.anim.PathAnimator).
package c.g;

import com.richpath.RichPath;

import app.anim.PathAnimator;

public class d_2 extends PathAnimator {

    /** animate */
    public static a_2 a(RichPath... paths) {
        return new PathAnimator().addBuilder(new a_2(), paths);
    }
}
