// Stand-in for RichPath's path animator builder under its obfuscated name c.g.a (one implementation: app.anim.PathAnimationBuilder).
package c.g;

import app.anim.PathAnimationBuilder;
import app.anim.PathAnimator;

public class a_2 extends PathAnimationBuilder {

    /** property */
    public PathAnimationBuilder c(String name, float... values) {
        return property(name, values);
    }

    /** repeatCount */
    public PathAnimationBuilder d(int repeatCount) {
        return repeatCount(repeatCount);
    }

    /** duration */
    public PathAnimationBuilder a(long duration) {
        return duration(duration);
    }

    /** start */
    public PathAnimator e() {
        return start();
    }
}
