// Stand-in for androidx.core.graphics.drawable.DrawableCompat statics, merged by R8 into a.a.a.a.a_2, on the framework Drawable API.
package a.a.a.a;

import android.graphics.drawable.Drawable;

public class a_2 {

    /** DrawableCompat.setTint */
    public static void N0(Drawable drawable, int tint) {
        drawable.setTint(tint);
    }

    /** DrawableCompat.wrap: framework drawables tint themselves, so the drawable is its own wrapper. */
    public static Drawable U0(Drawable drawable) {
        return drawable;
    }
}
