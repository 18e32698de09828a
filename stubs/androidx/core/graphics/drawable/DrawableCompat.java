// Stand-in for androidx.core.graphics.drawable.DrawableCompat statics, on the framework Drawable API.
package androidx.core.graphics.drawable;

import android.graphics.drawable.Drawable;

public class DrawableCompat {

    public static void setTint(Drawable drawable, int tint) {
        drawable.setTint(tint);
    }

    /** Framework drawables tint themselves, so the drawable is its own wrapper. */
    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }
}
