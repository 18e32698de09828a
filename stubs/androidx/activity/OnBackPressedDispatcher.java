// Stand-in for androidx.activity.OnBackPressedDispatcher: onBackPressed() is handed to the activity.
package androidx.activity;

import android.app.Activity;

public class OnBackPressedDispatcher {

    private final Activity activity;

    public OnBackPressedDispatcher(Activity activity) {
        this.activity = activity;
    }

    public void onBackPressed() {
        activity.onBackPressed();
    }
}
