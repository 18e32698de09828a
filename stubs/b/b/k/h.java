// Stand-in for androidx.appcompat.app.AppCompatActivity (obfuscated name b.b.k.h), on android.app.Activity.
package b.b.k;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

import lib.fragment.pager.FragmentHandler;

public class h extends Activity {

    /** The back dispatcher (mOnBackPressedDispatcher). */
    public final OnBackPressedDispatcher g = new OnBackPressedDispatcher(this);

    /** getSupportActionBar(): the framework action bar of the theme, or null when the theme has none. */
    public a_2 u() {
        return getActionBar() == null ? null : new a_2(getActionBar());
    }

    private FragmentHandler fragmentHandler;

    /** getSupportFragmentManager(): the activity's fragment manager. */
    public FragmentHandler p() {
        if (fragmentHandler == null) {
            fragmentHandler = new FragmentHandler(getFragmentManager());
        }
        return fragmentHandler;
    }

    /** getSupportFragmentManager() under its real name: the same framework fragment manager as p(). */
    public androidx.fragment.app.FragmentManager getSupportFragmentManager() {
        return new androidx.fragment.app.FragmentManager(getFragmentManager());
    }
}
