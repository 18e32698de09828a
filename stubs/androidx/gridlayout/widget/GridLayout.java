// Stand-in for androidx.gridlayout.widget.GridLayout (AndroidX GridLayout), on android.widget.GridLayout.
package androidx.gridlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Spec, Alignment, LayoutParams, spec(...), FILL and UNDEFINED are the framework's, inherited.
 * The obfuscated names (m, u, C) serve callers that use the minified API.
 */
public class GridLayout extends android.widget.GridLayout {

    /** FILL (obfuscated name). */
    public static final Alignment C = FILL;

    public GridLayout(Context context) {
        super(context);
    }

    public GridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** spec(start, alignment, weight) (obfuscated name). */
    public static Spec u(int start, Alignment alignment, float weight) {
        return spec(start, alignment, weight);
    }

    /** LayoutParams (obfuscated name): b_4 is the column spec, a the row spec. */
    public static class m extends LayoutParams {
        public Spec b_4 = columnSpec;
        public Spec a = rowSpec;

        public m(ViewGroup.LayoutParams source) {
            super(source);
        }

        /** setGravity. */
        public void a(int gravity) {
            setGravity(gravity);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (params instanceof m) {
            m p = (m) params;
            p.columnSpec = p.b_4;
            p.rowSpec = p.a;
        }
        super.addView(child, index, params);
    }
}
