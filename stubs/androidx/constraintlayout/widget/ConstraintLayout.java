// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (AndroidX ConstraintLayout): side-to-side constraints, match-constraint sizes and percent guidelines.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.branovex.practico.R;

public class ConstraintLayout extends ViewGroup {

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public static final int UNSET = -1;
        public static final int PARENT_ID = 0;
        public static final int MATCH_CONSTRAINT = 0;

        public int leftToLeft = UNSET, leftToRight = UNSET, rightToLeft = UNSET, rightToRight = UNSET;
        public int topToTop = UNSET, topToBottom = UNSET, bottomToTop = UNSET, bottomToBottom = UNSET;
        public float horizontalBias = 0.5f, verticalBias = 0.5f;
        /** Guidelines only: position as a share of the parent's width or height. */
        public float guidePercent = UNSET;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // Only left, right, top and bottom constraints, the two biases and the guide percent
            // are read. The real ConstraintLayout also honours start/end constraints, dimension
            // ratios, baselines and gone margins, which this stub ignores.
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.ConstraintLayout_Layout);
            leftToLeft = anchorId(a, R.styleable.ConstraintLayout_Layout_layout_constraintLeft_toLeftOf, leftToLeft);
            leftToRight = anchorId(a, R.styleable.ConstraintLayout_Layout_layout_constraintLeft_toRightOf, leftToRight);
            rightToLeft = anchorId(a, R.styleable.ConstraintLayout_Layout_layout_constraintRight_toLeftOf, rightToLeft);
            rightToRight = anchorId(a, R.styleable.ConstraintLayout_Layout_layout_constraintRight_toRightOf, rightToRight);
            topToTop = anchorId(a, R.styleable.ConstraintLayout_Layout_layout_constraintTop_toTopOf, topToTop);
            topToBottom = anchorId(a, R.styleable.ConstraintLayout_Layout_layout_constraintTop_toBottomOf, topToBottom);
            bottomToTop = anchorId(a, R.styleable.ConstraintLayout_Layout_layout_constraintBottom_toTopOf, bottomToTop);
            bottomToBottom = anchorId(a, R.styleable.ConstraintLayout_Layout_layout_constraintBottom_toBottomOf, bottomToBottom);
            horizontalBias = a.getFloat(R.styleable.ConstraintLayout_Layout_layout_constraintHorizontal_bias, horizontalBias);
            verticalBias = a.getFloat(R.styleable.ConstraintLayout_Layout_layout_constraintVertical_bias, verticalBias);
            guidePercent = a.getFloat(R.styleable.ConstraintLayout_Layout_layout_constraintGuide_percent, guidePercent);
            a.recycle();
        }

        /** A sibling's id, or PARENT_ID for the enum value "parent". */
        private static int anchorId(TypedArray a, int index, int defValue) {
            int id = a.getResourceId(index, UNSET);
            return id != UNSET ? id : a.getInt(index, defValue);
        }

        void copyConstraints(LayoutParams from) {
            leftToLeft = from.leftToLeft; leftToRight = from.leftToRight;
            rightToLeft = from.rightToLeft; rightToRight = from.rightToRight;
            topToTop = from.topToTop; topToBottom = from.topToBottom;
            bottomToTop = from.bottomToTop; bottomToBottom = from.bottomToBottom;
            horizontalBias = from.horizontalBias; verticalBias = from.verticalBias;
            guidePercent = from.guidePercent;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /** Resolved frames per child: left, top, right, bottom; null until resolved. */
    private int[][] frames;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        boolean wrapWidth = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY;
        boolean wrapHeight = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY;
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) width = UNBOUNDED;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) height = UNBOUNDED;
        resolveAll(width, height, widthMeasureSpec, heightMeasureSpec);
        if (wrapWidth || wrapHeight) {
            // wrap_content: as large as the children that do not take their size from this layout.
            int[] content = contentSize();
            int w = wrapWidth ? Math.min(width, content[0]) : width;
            int h = wrapHeight ? Math.min(height, content[1]) : height;
            if (w != width || h != height) {
                width = w;
                height = h;
                resolveAll(width, height, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width, height);
    }

    private static final int UNBOUNDED = 1 << 16;

    /** Width and height, with padding, of the box around the children sized by their content. */
    private int[] contentSize() {
        int left = Integer.MAX_VALUE, top = Integer.MAX_VALUE, right = Integer.MIN_VALUE, bottom = Integer.MIN_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child instanceof Guideline || child.getVisibility() == GONE) continue;
            if (lp.width != LayoutParams.MATCH_PARENT && lp.width != LayoutParams.MATCH_CONSTRAINT) {
                left = Math.min(left, frames[i][0] - lp.leftMargin);
                right = Math.max(right, frames[i][2] + lp.rightMargin);
            }
            if (lp.height != LayoutParams.MATCH_PARENT && lp.height != LayoutParams.MATCH_CONSTRAINT) {
                top = Math.min(top, frames[i][1] - lp.topMargin);
                bottom = Math.max(bottom, frames[i][3] + lp.bottomMargin);
            }
        }
        int w = right < left ? 0 : right - left;
        int h = bottom < top ? 0 : bottom - top;
        return new int[]{w + getPaddingLeft() + getPaddingRight(), h + getPaddingTop() + getPaddingBottom()};
    }

    private void resolveAll(int width, int height, int widthMeasureSpec, int heightMeasureSpec) {
        int n = getChildCount();
        frames = new int[n][];
        // Each pass places the children whose anchors are known; chains of anchors need several.
        for (int pass = 0; pass < n + 1; pass++) {
            boolean progress = false;
            for (int i = 0; i < n; i++) {
                if (frames[i] == null && resolve(i, width, height)) {
                    progress = true;
                }
            }
            if (!progress) break;
        }
        for (int i = 0; i < n; i++) {
            // Views constrained to each other, as in a chain, never resolve and are placed at the
            // top left. The real ConstraintLayout spreads a chain between its ends.
            if (frames[i] == null) {
                // Unresolvable anchors: place at the top left with the child's own size.
                View child = getChildAt(i);
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                frames[i] = new int[]{getPaddingLeft(), getPaddingTop(),
                        getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight()};
            }
        }
    }

    private boolean resolve(int i, int width, int height) {
        View child = getChildAt(i);
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (child instanceof Guideline) {
            boolean vertical = ((Guideline) child).vertical;
            // A guideline placed with layout_constraintGuide_begin or layout_constraintGuide_end
            // sits at 0 here, because only the percent is read. The real Guideline uses those
            // offsets.
            float percent = lp.guidePercent < 0 ? 0 : lp.guidePercent;
            int x = vertical ? (int) (width * percent) : 0;
            int y = vertical ? 0 : (int) (height * percent);
            child.measure(MeasureSpec.makeMeasureSpec(vertical ? 0 : width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(vertical ? height : 0, MeasureSpec.EXACTLY));
            frames[i] = vertical ? new int[]{x, 0, x, height} : new int[]{0, y, width, y};
            return true;
        }
        Integer left = anchor(lp.leftToLeft, 0, getPaddingLeft()), leftR = anchor(lp.leftToRight, 2, getPaddingLeft());
        Integer right = anchor(lp.rightToRight, 2, width - getPaddingRight()), rightL = anchor(lp.rightToLeft, 0, width - getPaddingRight());
        Integer top = anchor(lp.topToTop, 1, getPaddingTop()), topB = anchor(lp.topToBottom, 3, getPaddingTop());
        Integer bottom = anchor(lp.bottomToBottom, 3, height - getPaddingBottom()), bottomT = anchor(lp.bottomToTop, 1, height - getPaddingBottom());
        if (left == null || leftR == null || right == null || rightL == null
                || top == null || topB == null || bottom == null || bottomT == null) {
            return false;
        }
        Integer l = lp.leftToLeft != LayoutParams.UNSET ? left : lp.leftToRight != LayoutParams.UNSET ? leftR : null;
        Integer r = lp.rightToRight != LayoutParams.UNSET ? right : lp.rightToLeft != LayoutParams.UNSET ? rightL : null;
        Integer t = lp.topToTop != LayoutParams.UNSET ? top : lp.topToBottom != LayoutParams.UNSET ? topB : null;
        Integer b = lp.bottomToBottom != LayoutParams.UNSET ? bottom : lp.bottomToTop != LayoutParams.UNSET ? bottomT : null;
        int[] h = span(l, r, lp.leftMargin, lp.rightMargin, lp.width, width - getPaddingLeft() - getPaddingRight(), lp.horizontalBias);
        int[] v = span(t, b, lp.topMargin, lp.bottomMargin, lp.height, height - getPaddingTop() - getPaddingBottom(), lp.verticalBias);
        // A wrap_content child is capped at the space between its anchors. The real
        // ConstraintLayout lets it overflow unless layout_constrainedWidth or
        // layout_constrainedHeight is set.
        child.measure(h[2] < 0 ? MeasureSpec.makeMeasureSpec(h[3], MeasureSpec.AT_MOST) : MeasureSpec.makeMeasureSpec(h[2], MeasureSpec.EXACTLY),
                v[2] < 0 ? MeasureSpec.makeMeasureSpec(v[3], MeasureSpec.AT_MOST) : MeasureSpec.makeMeasureSpec(v[2], MeasureSpec.EXACTLY));
        int cw = child.getMeasuredWidth(), ch = child.getMeasuredHeight();
        int x = place(l, r, lp.leftMargin, lp.rightMargin, cw, getPaddingLeft(), lp.horizontalBias);
        int y = place(t, b, lp.topMargin, lp.bottomMargin, ch, getPaddingTop(), lp.verticalBias);
        frames[i] = new int[]{x, y, x + cw, y + ch};
        return true;
    }

    /** Edge of the parent (id 0) or of a resolved sibling: side 0 left, 1 top, 2 right, 3 bottom; null while unknown. */
    private Integer anchor(int id, int side, int parentEdge) {
        if (id == LayoutParams.UNSET) return 0;
        if (id == LayoutParams.PARENT_ID) return parentEdge;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == id) {
                return frames[i] == null ? null : frames[i][side];
            }
        }
        return parentEdge;
    }

    /** Returns {start, end, exact size or -1, available size}. */
    private static int[] span(Integer start, Integer end, int m1, int m2, int size, int parentSize, float bias) {
        int avail = (start != null && end != null) ? Math.max(0, end - start - m1 - m2) : Math.max(0, parentSize - m1 - m2);
        int exact;
        if (size == LayoutParams.MATCH_PARENT) exact = Math.max(0, parentSize - m1 - m2);
        else if (size == LayoutParams.MATCH_CONSTRAINT) exact = avail;
        else if (size == LayoutParams.WRAP_CONTENT) exact = -1;
        else exact = size;
        return new int[]{0, 0, exact, avail};
    }

    private static int place(Integer start, Integer end, int m1, int m2, int size, int padding, float bias) {
        if (start != null && end != null) {
            return start + m1 + (int) ((end - start - m1 - m2 - size) * bias);
        }
        if (start != null) return start + m1;
        if (end != null) return end - m2 - size;
        return padding + m1;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount() && frames != null && i < frames.length; i++) {
            int[] f = frames[i];
            if (f != null) getChildAt(i).layout(f[0], f[1], f[2], f[3]);
        }
    }
}
