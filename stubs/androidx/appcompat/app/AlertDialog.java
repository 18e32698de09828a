// Stand-in for androidx.appcompat.app.AlertDialog and its Builder, on the framework AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        /** The params the builder collects. */
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            P = new AlertController.AlertParams(context);
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            P.mPositiveButtonText = P.mContext.getText(textId);
            P.mPositiveButtonListener = listener;
            return this;
        }

        /** Builds the dialog from the params and shows it. */
        public AlertDialog show() {
            // This stub shows a framework AlertDialog with the framework's layout, unlike
            // AppCompat, which inflates its own dialog layout.
            AlertDialog dialog = new AlertDialog(P.mContext);
            if (P.mIconId != 0) {
                dialog.setIcon(P.mIconId);
            }
            dialog.setTitle(P.mTitle);
            dialog.setMessage(P.mMessage);
            if (P.mPositiveButtonText != null) {
                dialog.setButton(BUTTON_POSITIVE, P.mPositiveButtonText, P.mPositiveButtonListener);
            }
            dialog.show();
            return dialog;
        }
    }
}
