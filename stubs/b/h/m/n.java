// Stand-in for androidx.core.view.ViewCompat under its obfuscated name b.h.m.n, on the framework View API.
package b.h.m;

import android.view.View;

public class n {

    /** getTranslationY */
    public static float z(View view) {
        return view.getTranslationY();
    }

    /** setElevation */
    public static void d0(View view, float elevation) {
        view.setElevation(elevation);
    }
}
