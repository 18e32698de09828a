/*
 * Styles the retry dialog's window 50 ms after its view is created: it centers the dialog
 * vertically, applies no dim behind it and sets the dialog animation style.
 */
package app.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;

import com.branovex.practico.R;

public class RetryWindowTask implements Runnable {
    public final WindowManager.LayoutParams params;
    public final Dialog dialog;

    public RetryWindowTask(RetryDialogFragment fragment, WindowManager.LayoutParams params, Dialog dialog) {
        this.params = params;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        params.gravity = Gravity.CENTER_VERTICAL;
        // A dim of 0.0 leaves the screen behind fully visible, unlike the 0.7 used for the ad
        // dialog.
        params.dimAmount = 0.0f;
        params.windowAnimations = R.style.DialogTheme;
        dialog.getWindow().setAttributes(params);
    }
}
