// Stand-in for androidx.appcompat.app.AlertController: only its AlertParams (obfuscated b_2) is used.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {

    /** AlertParams: what the builder collects before the dialog is made. */
    public static class b_2 {
        public final Context a;
        /** Icon resource. */
        public int c;
        /** Title. */
        public CharSequence f;
        /** Message. */
        public CharSequence h;
        /** Positive button text and listener. */
        public CharSequence i;
        public DialogInterface.OnClickListener j;

        public b_2(Context context) {
            this.a = context;
        }
    }
}
