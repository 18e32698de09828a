// Stand-in for androidx.core.content.ContextCompat under its obfuscated name b.h.f.a_2: hands on to the real name.
package b.h.f;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class a_2 extends ContextCompat {

    /** getColor */
    public static int b(Context context, int id) {
        return getColor(context, id);
    }

    /** getDrawable */
    public static Drawable d(Context context, int id) {
        return getDrawable(context, id);
    }
}
