// Stand-in for androidx.activity.OnBackPressedDispatcher: a() is onBackPressed(), handed to the activity.
package androidx.activity;

import android.app.Activity;

public class OnBackPressedDispatcher {

    private final Activity activity;

    public OnBackPressedDispatcher(Activity activity) {
        this.activity = activity;
    }

    /** onBackPressed(). */
    public void a() {
        activity.onBackPressed();
    }
}
