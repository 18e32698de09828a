// Stand-in for androidx.fragment.app.DialogFragment (obfuscated name b.l.a.c_2), on android.app.DialogFragment.
package b.l.a;

import android.app.DialogFragment;
import android.os.Bundle;

import lib.fragment.pager.FragmentHandler;

/**
 * Holds the obfuscated members; androidx.fragment.app.DialogFragment extends it, so a dialog found by
 * tag casts to either name. The real names come from android.app.DialogFragment.
 */
public class c_2 extends DialogFragment {

    /** setArguments. */
    public void c0(Bundle args) {
        setArguments(args);
    }

    /** show(FragmentManager, String). */
    public void n0(FragmentHandler manager, String tag) {
        show(manager.a, tag);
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
