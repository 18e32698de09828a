// Stand-in for androidx.constraintlayout.widget.ConstraintSet (AndroidX ConstraintLayout): constraints kept per view id and applied to a ConstraintLayout.
package androidx.constraintlayout.widget;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class ConstraintSet {
    public static final int PARENT_ID = 0;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 3;
    public static final int BOTTOM = 4;

    private final Map<Integer, ConstraintLayout.LayoutParams> constraints = new HashMap<>();

    /** Copies the constraints and sizes of every child that has an id. */
    public void clone(ConstraintLayout layout) {
        constraints.clear();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            // A child without an id is skipped here, while the library's clone throws a
            // RuntimeException when any child lacks an id.
            if (child.getId() == View.NO_ID) continue;
            ConstraintLayout.LayoutParams source = (ConstraintLayout.LayoutParams) child.getLayoutParams();
            ConstraintLayout.LayoutParams copy = new ConstraintLayout.LayoutParams(source);
            copy.setMargins(source.leftMargin, source.topMargin, source.rightMargin, source.bottomMargin);
            copy.copyConstraints(source);
            constraints.put(child.getId(), copy);
        }
    }

    /** Ties side startSide of startID to side endSide of endID (PARENT_ID for the layout itself). */
    public void connect(int startID, int startSide, int endID, int endSide) {
        ConstraintLayout.LayoutParams c = constraints.get(startID);
        if (c == null) {
            c = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            constraints.put(startID, c);
        }
        boolean sameSide = startSide == endSide;
        switch (startSide) {
            case LEFT:
                // With endID PARENT_ID the same-side field is set whatever endSide is, and any
                // other pairing, such as LEFT to TOP, fills the opposite-side field; the library
                // uses the field endSide names and throws IllegalArgumentException for a side that
                // cannot pair.
                c.leftToLeft = sameSide || endID == PARENT_ID ? endID : ConstraintLayout.LayoutParams.UNSET;
                c.leftToRight = sameSide || endID == PARENT_ID ? ConstraintLayout.LayoutParams.UNSET : endID;
                break;
            case RIGHT:
                c.rightToRight = sameSide || endID == PARENT_ID ? endID : ConstraintLayout.LayoutParams.UNSET;
                c.rightToLeft = sameSide || endID == PARENT_ID ? ConstraintLayout.LayoutParams.UNSET : endID;
                break;
            case TOP:
                c.topToTop = sameSide || endID == PARENT_ID ? endID : ConstraintLayout.LayoutParams.UNSET;
                c.topToBottom = sameSide || endID == PARENT_ID ? ConstraintLayout.LayoutParams.UNSET : endID;
                break;
            case BOTTOM:
                c.bottomToBottom = sameSide || endID == PARENT_ID ? endID : ConstraintLayout.LayoutParams.UNSET;
                c.bottomToTop = sameSide || endID == PARENT_ID ? ConstraintLayout.LayoutParams.UNSET : endID;
                break;
            default:
                throw new IllegalArgumentException("side " + startSide);
        }
    }

    /** Writes the kept constraints into the children with those ids and lays the layout out again. */
    public void applyTo(ConstraintLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            ConstraintLayout.LayoutParams c = constraints.get(child.getId());
            if (c == null) continue;
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) child.getLayoutParams();
            lp.width = c.width;
            lp.height = c.height;
            lp.setMargins(c.leftMargin, c.topMargin, c.rightMargin, c.bottomMargin);
            lp.copyConstraints(c);
            child.setLayoutParams(lp);
        }
        layout.requestLayout();
    }
}
