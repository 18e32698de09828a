// Stand-in for androidx.core.view.ViewCompat, on the framework View API.
package androidx.core.view;

import android.view.View;

public class ViewCompat {

    public static float getTranslationY(View view) {
        return view.getTranslationY();
    }

    public static void setElevation(View view, float elevation) {
        view.setElevation(elevation);
    }
}
