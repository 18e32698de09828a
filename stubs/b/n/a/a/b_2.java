// Stand-in for androidx.interpolator.view.animation.FastOutSlowInInterpolator (obfuscated name b.n.a.a.b_2): the Material standard curve.
package b.n.a.a;

import android.view.animation.PathInterpolator;

public class b_2 extends PathInterpolator {

    public b_2() {
        super(0.4f, 0f, 0.2f, 1f);
    }
}
