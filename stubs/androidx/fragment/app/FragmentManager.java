// Stand-in for androidx.fragment.app.FragmentManager under its real name (the obfuscated code calls it lib.fragment.pager.FragmentHandler): the same framework fragment manager underneath.
package androidx.fragment.app;

import android.app.Fragment;

import lib.fragment.pager.FragmentHandler;

public class FragmentManager extends FragmentHandler {

    public FragmentManager(android.app.FragmentManager manager) {
        super(manager);
    }

    public Fragment findFragmentByTag(String tag) {
        return b(tag);
    }
}
