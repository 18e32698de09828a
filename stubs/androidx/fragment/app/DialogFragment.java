// Stand-in for androidx.fragment.app.DialogFragment, on android.app.DialogFragment; the real names come from it,
// the obfuscated ones the code still calls are kept below.
package androidx.fragment.app;

import android.os.Bundle;

public class DialogFragment extends android.app.DialogFragment {

    /** setArguments. */
    public void c0(Bundle args) {
        setArguments(args);
    }

    /** show(FragmentManager, String). */
    public void n0(FragmentManager manager, String tag) {
        show(manager.frameworkManager, tag);
    }

    /** isDetached. */
    public boolean A() {
        return isDetached();
    }

    /** isRemoving. */
    public boolean D() {
        return isRemoving();
    }

    /** dismissInternal(allowStateLoss, fromOnDismiss). */
    public void k0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
