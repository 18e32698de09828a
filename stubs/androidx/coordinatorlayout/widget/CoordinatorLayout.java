// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout, a FrameLayout whose children may carry a Behavior
// (nested Behavior, from the layout attribute app:layout_behavior) told before each draw about the siblings it depends on.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * The library's CoordinatorLayout extends ViewGroup rather than FrameLayout, so children here are
 * placed by FrameLayout rules.
 */
public class CoordinatorLayout extends FrameLayout {

    /** The pool of scratch rects (acquireTempRect() acquires, sRectPool.release(rect) releases). */
    public static final RectPool sRectPool = new RectPool();

    public abstract static class Behavior<V extends View> {

        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
        }

        public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
            return false;
        }

        public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
            return false;
        }
    }

    public static final class RectPool {
        private final ArrayDeque<Rect> rects = new ArrayDeque<>();

        private synchronized Rect acquire() {
            return rects.poll();
        }

        /**
         * A rect already in the pool makes this return false, while the library's pool throws
         * IllegalStateException for it.
         */
        public synchronized boolean release(Rect rect) {
            if (rects.size() >= 12 || rects.contains(rect)) {
                return false;
            }
            return rects.add(rect);
        }
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {

        Behavior behavior;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("layout_behavior".equals(attrs.getAttributeName(i))) {
                    behavior = parseBehavior(context, attrs, attrs.getAttributeValue(i));
                }
            }
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(FrameLayout.LayoutParams source) {
            super(source);
            if (source instanceof LayoutParams) {
                behavior = ((LayoutParams) source).behavior;
            }
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            // Every pre-draw reaches every dependency here; the library calls
            // onDependentViewChanged only when a dependency's rect has changed, and adds this
            // listener only while some child has dependencies.
            dispatchDependentViewsChanged();
            return true;
        }
    };

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static Rect acquireTempRect() {
        Rect rect = sRectPool.acquire();
        return rect == null ? new Rect() : rect;
    }

    /** The siblings child's behavior depends on. */
    @SuppressWarnings("unchecked")
    public List<View> getDependencies(View child) {
        List<View> dependencies = new ArrayList<>();
        Behavior behavior = behaviorOf(child);
        if (behavior == null) {
            return dependencies;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View other = getChildAt(i);
            if (other != child && behavior.layoutDependsOn(this, child, other)) {
                dependencies.add(other);
            }
        }
        return dependencies;
    }

    /** The child's bounds in this layout's coordinates, with its transformations when transform is set. */
    public void getChildRect(View child, boolean transform, Rect out) {
        if (child.isLayoutRequested() || child.getVisibility() == GONE) {
            out.setEmpty();
            return;
        }
        if (transform) {
            out.set(0, 0, child.getWidth(), child.getHeight());
            offsetDescendantRectToMyCoords(child, out);
        } else {
            out.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        super.onDetachedFromWindow();
    }

    @SuppressWarnings("unchecked")
    private void dispatchDependentViewsChanged() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Behavior behavior = behaviorOf(child);
            if (behavior == null) {
                continue;
            }
            for (View dependency : getDependencies(child)) {
                behavior.onDependentViewChanged(this, child, dependency);
            }
        }
    }

    private static Behavior behaviorOf(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        return params instanceof LayoutParams ? ((LayoutParams) params).behavior : null;
    }

    static Behavior parseBehavior(Context context, AttributeSet attrs, String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        // A name with no dot is used as it stands, while the library prefixes it with its own
        // widget package.
        String className = name.startsWith(".") ? context.getPackageName() + name : name;
        try {
            return (Behavior) Class.forName(className, true, context.getClassLoader())
                    .getConstructor(Context.class, AttributeSet.class)
                    .newInstance(context, attrs);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not inflate Behavior subclass " + className, e);
        }
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        // The library's default child params are WRAP_CONTENT in both directions, not
        // MATCH_PARENT.
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof FrameLayout.LayoutParams) {
            return new LayoutParams((FrameLayout.LayoutParams) p);
        }
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }
}
