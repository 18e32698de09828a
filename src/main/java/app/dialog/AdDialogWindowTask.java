/*
 * Styles the native-ad dialog's window when run 50 ms after the view is created: it centers the
 * dialog vertically, dims what lies behind it and sets the dialog animation style.
 */
package app.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;

import com.branovex.practico.R;

public class AdDialogWindowTask implements Runnable {
    public final WindowManager.LayoutParams params;
    public final Dialog dialog;

    public AdDialogWindowTask(NativeAdDialogFragment fragment, WindowManager.LayoutParams params, Dialog dialog) {
        this.params = params;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        params.gravity = Gravity.CENTER_VERTICAL;
        // Dim runs from 0 (none) to 1 (full), so 0.7 darkens the content behind most of the way.
        params.dimAmount = 0.7f;
        params.windowAnimations = R.style.DialogTheme;
        dialog.getWindow().setAttributes(params);
    }
}
