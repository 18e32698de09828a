// Stand-in for androidx.appcompat.app.AlertDialog and its Builder, on the framework AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        /** The params (P) the builder collects. */
        public final AlertController.b_2 a;

        public Builder(Context context) {
            a = new AlertController.b_2(context);
        }

        /** setPositiveButton(textId, listener), under its obfuscated name. */
        public Builder b(int textId, DialogInterface.OnClickListener listener) {
            a.i = a.a.getText(textId);
            a.j = listener;
            return this;
        }

        /** show(), under its obfuscated name: builds the dialog from the params and shows it. */
        public AlertDialog c() {
            AlertDialog dialog = new AlertDialog(a.a);
            if (a.c != 0) {
                dialog.setIcon(a.c);
            }
            dialog.setTitle(a.f);
            dialog.setMessage(a.h);
            if (a.i != null) {
                dialog.setButton(BUTTON_POSITIVE, a.i, a.j);
            }
            dialog.show();
            return dialog;
        }
    }
}
