// Stand-in for androidx.appcompat.app.AppCompatActivity, on android.app.Activity.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

import lib.fragment.pager.FragmentHandler;

public class AppCompatActivity extends Activity {

    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(this);

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    /** The framework action bar of the theme, or null when the theme has none. */
    public ActionBar getSupportActionBar() {
        return getActionBar() == null ? null : new ActionBar(getActionBar());
    }

    private FragmentHandler fragmentHandler;

    /** getSupportFragmentManager() under its obfuscated name: the activity's fragment manager. */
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
