// Stand-in for androidx.appcompat.app.AlertController: only its AlertParams is used.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {

    /** What the builder collects before the dialog is made. */
    public static class AlertParams {
        public final Context mContext;
        public int mIconId;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;

        public AlertParams(Context context) {
            this.mContext = context;
        }
    }
}
