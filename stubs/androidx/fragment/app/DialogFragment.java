// Stand-in for androidx.fragment.app.DialogFragment, on android.app.DialogFragment.
package androidx.fragment.app;

public class DialogFragment extends android.app.DialogFragment {

    /** show(FragmentManager, String) with the AndroidX FragmentManager. */
    public void show(FragmentManager manager, String tag) {
        show(manager.frameworkManager, tag);
    }
}
