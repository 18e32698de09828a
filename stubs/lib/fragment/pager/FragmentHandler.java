// Stand-in for androidx.fragment.app.FragmentManager (renamed lib.fragment.pager.FragmentHandler), on the framework FragmentManager.
package lib.fragment.pager;

import android.app.Fragment;
import android.app.FragmentManager;

public class FragmentHandler {

    /** The activity's framework fragment manager that does the work. */
    public final FragmentManager a;

    public FragmentHandler(FragmentManager manager) {
        this.a = manager;
    }

    /** findFragmentByTag. */
    public Fragment b(String tag) {
        return a.findFragmentByTag(tag);
    }
}
