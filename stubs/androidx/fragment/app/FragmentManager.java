// Stand-in for androidx.fragment.app.FragmentManager, on the framework FragmentManager.
package androidx.fragment.app;

import android.app.Fragment;

public class FragmentManager {

    /** The activity's framework fragment manager that does the work. */
    public final android.app.FragmentManager frameworkManager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.frameworkManager = manager;
    }

    public Fragment findFragmentByTag(String tag) {
        return frameworkManager.findFragmentByTag(tag);
    }
}
