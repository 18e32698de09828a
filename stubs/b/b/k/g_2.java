// Stand-in for androidx.appcompat.app.AlertDialog (obfuscated b.b.k.g_2) and its Builder (a_2), on the framework AlertDialog.
package b.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class g_2 extends AlertDialog {

    protected g_2(Context context) {
        super(context);
    }

    /** AlertDialog.Builder. */
    public static class a_2 {
        public final AlertController.b_2 a;

        public a_2(Context context) {
            a = new AlertController.b_2(context);
        }

        /** setPositiveButton(textId, listener). */
        public a_2 b(int textId, DialogInterface.OnClickListener listener) {
            a.i = a.a.getText(textId);
            a.j = listener;
            return this;
        }

        /** show(): builds the dialog from the params and shows it. */
        public g_2 c() {
            g_2 dialog = new g_2(a.a);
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
