// Stand-in for androidx.gridlayout.widget.GridLayout (AndroidX GridLayout), on android.widget.GridLayout.
package androidx.gridlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Spec, Alignment, LayoutParams, spec(...), FILL and UNDEFINED are the framework's, inherited. */
public class GridLayout extends android.widget.GridLayout {

    public GridLayout(Context context) {
        super(context);
    }

    public GridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
