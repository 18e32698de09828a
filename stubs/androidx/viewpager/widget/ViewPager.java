// Stand-in for androidx.viewpager.widget.ViewPager: a horizontal pager of adapter pages (the current one and its neighbours
// kept), paged by dragging, flinging or setCurrentItem, settling through the Scroller kept in the private field "mScroller".
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends ViewGroup {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private static final int MAX_SETTLE_DURATION = 600;
    private static final int MIN_FLING_DISTANCE_DIP = 25;

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private static final class ItemInfo {
        final Object object;
        final int position;

        ItemInfo(Object object, int position) {
            this.object = object;
            this.position = position;
        }
    }

    private static final Interpolator QUINTIC = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        }
    };

    private PagerAdapter adapter;
    private int currentItem;
    private final List<ItemInfo> items = new ArrayList<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    /** The settle scroller (mScroller); callers may swap it by reflection for one with another pace. */
    private Scroller mScroller;
    private int scrollState = SCROLL_STATE_IDLE;

    private final int touchSlop;
    private final int minimumVelocity;
    private final int maximumVelocity;
    private final int flingDistance;
    private VelocityTracker velocityTracker;
    private boolean dragging;
    private float downX;
    private float downY;
    private float lastMotionX;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context, QUINTIC);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledPagingTouchSlop();
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
        flingDistance = (int) (MIN_FLING_DISTANCE_DIP * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.startUpdate(this);
            for (ItemInfo item : items) {
                this.adapter.destroyItem(this, item.position, item.object);
            }
            this.adapter.finishUpdate(this);
            items.clear();
        }
        this.adapter = adapter;
        currentItem = 0;
        mScroller.abortAnimation();
        scrollTo(0, 0);
        populate();
        requestLayout();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Pages to item with a settle animation. */
    public void setCurrentItem(int item) {
        setCurrentItemInternal(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        setCurrentItemInternal(item, smoothScroll);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        listeners.remove(listener);
    }

    private void setCurrentItemInternal(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean selectedChanged = item != currentItem;
        currentItem = item;
        populate();
        int destX = item * getPageWidth();
        if (smoothScroll && getPageWidth() > 0) {
            int startX = getScrollX();
            int dx = destX - startX;
            if (dx == 0) {
                setScrollState(SCROLL_STATE_IDLE);
            } else {
                setScrollState(SCROLL_STATE_SETTLING);
                // The duration depends only on the distance: one page gives (1 + 1) * 100 = 200
                // ms, and five or more pages hit the 600 ms cap. The real pager instead uses the
                // fling velocity to shorten the settle after a fast fling.
                int duration = Math.min((int) ((Math.abs(dx) / (float) getPageWidth() + 1) * 100), MAX_SETTLE_DURATION);
                mScroller.startScroll(startX, 0, dx, 0, duration);
                postInvalidateOnAnimation();
            }
            if (selectedChanged) {
                dispatchSelected(item);
            }
        } else {
            mScroller.abortAnimation();
            if (selectedChanged) {
                dispatchSelected(item);
            }
            scrollTo(destX, 0);
            pageScrolled(destX);
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    /** Keeps the current page and its neighbours made; drops the others. */
    private void populate() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        // The window is always one page on each side; the real pager can widen it through
        // setOffscreenPageLimit.
        int first = Math.max(0, currentItem - 1);
        int last = Math.min(count - 1, currentItem + 1);
        adapter.startUpdate(this);
        for (int i = items.size() - 1; i >= 0; i--) {
            ItemInfo item = items.get(i);
            if (item.position < first || item.position > last) {
                items.remove(i);
                adapter.destroyItem(this, item.position, item.object);
            }
        }
        for (int position = first; position <= last; position++) {
            if (infoForPosition(position) == null) {
                items.add(new ItemInfo(adapter.instantiateItem(this, position), position));
            }
        }
        adapter.finishUpdate(this);
        requestLayout();
    }

    private ItemInfo infoForPosition(int position) {
        for (ItemInfo item : items) {
            if (item.position == position) {
                return item;
            }
        }
        return null;
    }

    private ItemInfo infoForChild(View child) {
        for (ItemInfo item : items) {
            if (adapter.isViewFromObject(child, item.object)) {
                return item;
            }
        }
        return null;
    }

    private int getPageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private void dispatchSelected(int position) {
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageSelected(position);
        }
    }

    private void setScrollState(int state) {
        if (scrollState == state) {
            return;
        }
        scrollState = state;
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageScrollStateChanged(state);
        }
    }

    private void pageScrolled(int scrollX) {
        int width = getPageWidth();
        if (width <= 0) {
            return;
        }
        int position = scrollX / width;
        int offsetPixels = scrollX - position * width;
        float offset = offsetPixels / (float) width;
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageScrolled(position, offset, offsetPixels);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int childHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int widthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, childWidth), MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, childHeight), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(widthSpec, heightSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left0, int top0, int right0, int bottom0) {
        int width = getPageWidth();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ItemInfo item = adapter == null ? null : infoForChild(child);
            if (item == null || child.getVisibility() == GONE) {
                continue;
            }
            // Pages sit exactly one content width apart, with no page margin; the real pager
            // scales each page by the adapter's getPageWidth and adds its page margin.
            int left = getPaddingLeft() + item.position * width;
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mScroller.abortAnimation();
        scrollTo(currentItem * getPageWidth(), 0);
    }

    @Override
    public void computeScroll() {
        if (!mScroller.isFinished() && mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            pageScrolled(mScroller.getCurrX());
            postInvalidateOnAnimation();
        } else if (scrollState == SCROLL_STATE_SETTLING) {
            scrollTo(currentItem * getPageWidth(), 0);
            pageScrolled(getScrollX());
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (adapter == null || adapter.getCount() == 0) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastMotionX = ev.getX();
                downY = ev.getY();
                if (!mScroller.isFinished()) {
                    // Catching a settling page starts a drag at once.
                    mScroller.abortAnimation();
                    startDrag();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    lastMotionX = ev.getX();
                    startDrag();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        trackVelocity(ev);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (adapter == null || adapter.getCount() == 0) {
            return false;
        }
        trackVelocity(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.abortAnimation();
                downX = lastMotionX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    startDrag();
                }
                if (dragging) {
                    float deltaX = lastMotionX - ev.getX();
                    lastMotionX = ev.getX();
                    int maxX = (adapter.getCount() - 1) * getPageWidth();
                    // Dragging stops flat at the first and last page, with no edge glow, unlike
                    // the real pager, which draws edge effects when overscrolled.
                    int scrollX = (int) Math.max(0, Math.min(maxX, getScrollX() + deltaX));
                    scrollTo(scrollX, 0);
                    pageScrolled(scrollX);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
                    int velocity = (int) velocityTracker.getXVelocity();
                    int totalDelta = (int) (ev.getX() - downX);
                    setCurrentItemInternal(determineTargetPage(velocity, totalDelta), true);
                }
                endDrag();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    setCurrentItemInternal(currentItem, true);
                }
                endDrag();
                return true;
        }
        return true;
    }

    private void startDrag() {
        dragging = true;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        setScrollState(SCROLL_STATE_DRAGGING);
    }

    private void endDrag() {
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void trackVelocity(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }

    /** A fling goes one page its way; a slow drag goes to the page showing most. */
    private int determineTargetPage(int velocity, int totalDelta) {
        int width = getPageWidth();
        int page = getScrollX() / width;
        float offset = (getScrollX() - page * width) / (float) width;
        if (Math.abs(totalDelta) > flingDistance && Math.abs(velocity) > minimumVelocity) {
            return velocity > 0 ? page : page + 1;
        }
        // The page rounds at the halfway point: at offset 0.5 the next page wins, and at 0.49 the
        // current one stays. The real pager biases this cut to 0.4 or 0.6, depending on the drag
        // direction relative to the current item.
        return (int) (page + offset + 0.5f);
    }
}
