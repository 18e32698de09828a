/*
 * Draws one small indicator view per ViewPager page inside this LinearLayout and animates the
 * marker as the selected page changes. setViewPager builds the indicators with createIndicators,
 * registers pageChangeListener and then calls its onPageSelected once to mark the current page.
 * onPageSelected swaps backgrounds, plays animatorOut on the newly selected view and plays
 * animatorIn on the view at lastPosition. lastPosition is the state shared by the listener,
 * dataSetObserver and setViewPager, and -1 means no indicator is marked yet. The duration-zero
 * instant animators let freshly built indicators jump straight to their final look.
 */
package com.branovex.practico.customViews;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.game.StyleableIds;

import com.branovex.practico.R;

public class CircleIndicator extends LinearLayout {

    /**
     * animatorOut and instantAnimatorOut run animatorResId forward on a view becoming selected;
     * animatorIn and instantAnimatorIn come from createAnimatorOut and run on views leaving
     * selection.
     */
    public Animator animatorOut;
    public Animator animatorIn;
    public Animator instantAnimatorOut;
    public Animator instantAnimatorIn;

    /**
     * -1 means unset; the constructor replaces any negative size or margin with 5dp.
     */
    public int indicatorMargin = -1;
    public int indicatorWidth = -1;
    public int indicatorHeight = -1;
    public int animatorResId = R.animator.scale_with_alpha;
    /**
     * 0 means no reverse animator is given, so createAnimatorOut plays animatorResId backwards
     * instead.
     */
    public int animatorReverseResId = 0;
    public int indicatorBackgroundResId = R.drawable.white_radius;
    public int indicatorUnselectedBackgroundResId = R.drawable.white_radius;

    public ViewPager viewPager;
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // With no adapter or no pages there are no indicators to update, and lastPosition is
            // left as it was.
            if (viewPager.getAdapter() == null || viewPager.getAdapter().getCount() <= 0) {
                return;
            }

            // A running animator is driven to its end and stopped before it gets a new target, so
            // a quick page change does not leave the previous view half-animated.
            if (animatorIn.isRunning()) {
                animatorIn.end();
                animatorIn.cancel();
            }

            if (animatorOut.isRunning()) {
                animatorOut.end();
                animatorOut.cancel();
            }

            View currentIndicator;
            // This is skipped when lastPosition is -1, and also when it is past the last child,
            // because getChildAt returns null for an out-of-range index.
            if (lastPosition >= 0 && (currentIndicator = getChildAt(lastPosition)) != null) {
                currentIndicator.setBackgroundResource(indicatorUnselectedBackgroundResId);
                animatorIn.setTarget(currentIndicator);
                animatorIn.start();
            }

            View selectedIndicator = getChildAt(position);
            if (selectedIndicator != null) {
                selectedIndicator.setBackgroundResource(indicatorBackgroundResId);
                animatorOut.setTarget(selectedIndicator);
                animatorOut.start();
            }

            // Remembered so the next selection knows which view to return to the unselected look.
            lastPosition = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
    /**
     * Rebuilds the indicators only when the adapter's page count differs from the number of child
     * views.
     */
    public DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            if (viewPager == null) {
                return;
            }

            // Example: the pages drop from 5 to 3 while lastPosition is 4; since 4 is not below 3,
            // lastPosition becomes -1. With lastPosition 1 it would instead take the pager's
            // current item.
            int newCount = viewPager.getAdapter().getCount();
            int currentCount = getChildCount();
            if (newCount == currentCount) {
                // No change
                return;
            }
            else if (lastPosition < newCount) {
                lastPosition = viewPager.getCurrentItem();
            }
            else {
                lastPosition = -1;
            }
            // The indicators are rebuilt with the instant animators, so the new set appears in its
            // final state without animating.
            createIndicators();
        }
    };
    public int lastPosition = -1;

    /**
     * Attribute values are read first, then any that are missing or zero fall back to defaults
     * below; the animators are loaded last, after animatorResId has its final value.
     */
    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.CircleIndicator);

            indicatorWidth = typedArray.getDimensionPixelSize(R.styleable.CircleIndicator_ci_width, -1);
            indicatorHeight = typedArray.getDimensionPixelSize(R.styleable.CircleIndicator_ci_height, -1);
            indicatorMargin = typedArray.getDimensionPixelSize(R.styleable.CircleIndicator_ci_margin, -1);

            animatorResId = typedArray.getResourceId(R.styleable.CircleIndicator_ci_animator, R.animator.scale_with_alpha);
            animatorReverseResId = typedArray.getResourceId(R.styleable.CircleIndicator_ci_animator_reverse, 0);
            indicatorBackgroundResId = typedArray.getResourceId(R.styleable.CircleIndicator_ci_drawable, R.drawable.white_radius);
            // If no separate unselected drawable is given, unselected indicators reuse the
            // selected drawable.
            indicatorUnselectedBackgroundResId = typedArray.getResourceId(R.styleable.CircleIndicator_ci_drawable_unselected, indicatorBackgroundResId);

            // Any orientation other than VERTICAL, including a missing one, gives HORIZONTAL; a
            // missing or negative gravity gives CENTER.
            setOrientation(typedArray.getInt(R.styleable.CircleIndicator_ci_orientation, -1) == VERTICAL ? VERTICAL : HORIZONTAL);
            int gravity = typedArray.getInt(R.styleable.CircleIndicator_ci_gravity, -1);
            setGravity(gravity >= 0 ? gravity : Gravity.CENTER);

            typedArray.recycle();
        }

        indicatorWidth = (indicatorWidth < 0) ? dpToPx(5.0f) : indicatorWidth;
        indicatorHeight = (indicatorHeight < 0) ? dpToPx(5.0f) : indicatorHeight;
        indicatorMargin = (indicatorMargin < 0) ? dpToPx(5.0f) : indicatorMargin;

        animatorResId = (animatorResId == 0) ? R.animator.scale_with_alpha : animatorResId;

        animatorOut = AnimatorInflater.loadAnimator(context, animatorResId);
        instantAnimatorOut = AnimatorInflater.loadAnimator(context, animatorResId);
        // A zero duration makes the animator apply its end values immediately; createIndicators
        // relies on this for freshly built views.
        instantAnimatorOut.setDuration(0);
        animatorIn = createAnimatorOut(context);
        instantAnimatorIn = createAnimatorOut(context);
        instantAnimatorIn.setDuration(0);

        indicatorBackgroundResId = (indicatorBackgroundResId == 0) ? R.drawable.white_radius : indicatorBackgroundResId;
        // This check runs after the selected drawable has its own default, so an unselected id of
        // 0 falls back to the final selected drawable.
        indicatorUnselectedBackgroundResId = (indicatorUnselectedBackgroundResId == 0) ? indicatorBackgroundResId : indicatorUnselectedBackgroundResId;
    }

    // Uses the reverse animator if one is set, otherwise plays the normal animator backwards
    public final Animator createAnimatorOut(Context context) {
        Animator resultAnimator;
        if (animatorReverseResId == 0) {
            resultAnimator = AnimatorInflater.loadAnimator(context, animatorResId);
            // With ReverseInterpolator the animation runs from its end values to its start values;
            // at 25% of the duration it shows the 75% point.
            resultAnimator.setInterpolator(new ReverseInterpolator());
        }
        else {
            resultAnimator = AnimatorInflater.loadAnimator(context, animatorReverseResId);
        }
        return resultAnimator;
    }

    /**
     * Create and configure a new indicator.
     *
     * @param orientation The hint parameter to set up layout params of the indicator.
     * @param backgroundDrawableId The background resource id.
     * @param animator The animator.
     */
    public final void addIndicator(int orientation, int backgroundDrawableId, Animator animator) {
        // The same animator object is reused for every new indicator, so a running one is finished
        // before it is retargeted.
        if (animator.isRunning()) {
            animator.end();
            animator.cancel();
        }

        View indicator = new View(getContext());
        indicator.setBackgroundResource(backgroundDrawableId);
        // Adds the view with the fixed indicator size; the margins are then set on the layout
        // params created by that call.
        addView(indicator, indicatorWidth, indicatorHeight);
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();

        // Margins go on both sides along the layout axis: with a 5dp margin, two neighbours sit
        // 10dp apart.
        if (orientation == HORIZONTAL) {
            params.leftMargin = indicatorMargin;
            params.rightMargin = indicatorMargin;
        }
        else { // orientation == VERTICAL
            params.topMargin = indicatorMargin;
            params.bottomMargin = indicatorMargin;
        }
        indicator.setLayoutParams(params);

        animator.setTarget(indicator);
        animator.start();
    }

    public final void createIndicators() {
        // The existing views are cleared first, so a page count of 0 leaves the indicator empty.
        removeAllViews();
        int count = viewPager.getAdapter().getCount();
        if (count <= 0) {
            return;
        }
        int currentItem = viewPager.getCurrentItem();
        int orientation = getOrientation();

        for (int i = 0; i < count; i++) {
            // Only the pager's current item gets the selected drawable and forward animator; every
            // other page gets the unselected drawable and the reversed animator.
            if (currentItem == i) {
                addIndicator(orientation, indicatorBackgroundResId, instantAnimatorOut);
            }
            else {
                addIndicator(orientation, indicatorUnselectedBackgroundResId, instantAnimatorIn);
            }
        }
    }

    public int dpToPx(float dp) {
        // Adds 0.5 before truncating to round to the nearest pixel: 5dp at density 2.75 gives
        // 13.75 + 0.5 = 14.25, so 14px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Exposes the observer so it can be registered elsewhere; nothing in this class registers it.
     */
    public DataSetObserver getDataSetObserver() {
        return dataSetObserver;
    }

    /**
     * Registers the given listener on the attached ViewPager, replacing an earlier registration of it.
     *
     * @param listener The pager listener.
     */
    @Deprecated
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (viewPager == null) {
            throw new NullPointerException("can not find Viewpager , setViewPager first");
        }
        viewPager.removeOnPageChangeListener(listener);
        viewPager.addOnPageChangeListener(listener);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // A null pager or one without an adapter is still stored, but no indicators are built and
        // no listener is attached.
        if (viewPager != null && viewPager.getAdapter() != null) {
            // Reset first so the onPageSelected call below has no earlier view to deselect.
            lastPosition = -1;
            createIndicators();
            // Removing before adding keeps repeated setViewPager calls from registering the
            // listener twice.
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
            this.viewPager.addOnPageChangeListener(pageChangeListener);
            // Called directly because the pager does not report its starting page as a selection.
            pageChangeListener.onPageSelected(this.viewPager.getCurrentItem());
        }
    }

    public class ReverseInterpolator implements Interpolator {

        public ReverseInterpolator () {
        }

        @Override
        public float getInterpolation (float value) {
            // Maps progress linearly in reverse: 0 becomes 1, 0.25 becomes 0.75 and 1 becomes 0.
            return Math.abs(1.0f - value);
        }
    }
}
