// Stand-in for androidx.appcompat.app.ActionBar (obfuscated name b.b.k.a_2): hands on to the framework action bar.
package b.b.k;

import android.app.ActionBar;

public class a_2 {

    private final ActionBar bar;

    a_2(ActionBar bar) {
        this.bar = bar;
    }

    /** setDisplayHomeAsUpEnabled. */
    public void j(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    /** setDisplayShowHomeEnabled. */
    public void i(boolean enabled) {
        bar.setDisplayShowHomeEnabled(enabled);
    }
}
