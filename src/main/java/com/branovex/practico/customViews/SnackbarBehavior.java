/*
 * Moves a CircleIndicator up inside a CoordinatorLayout so it sits above any visible Snackbar that
 * overlaps it. CoordinatorLayout uses layoutDependsOn to register Snackbar layouts as
 * dependencies. It then calls onDependentViewChanged whenever one moves or resizes, and that
 * recomputes the translation from scratch.
 */
package com.branovex.practico.customViews;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public class SnackbarBehavior extends CoordinatorLayout.Behavior<CircleIndicator> {

    public SnackbarBehavior() {
    }

    public SnackbarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, CircleIndicator child, View dependency) {
        return isSnackbar(dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, CircleIndicator child, View dependency) {
        return translateAboveSnackbar(parent, child);
    }

    public boolean isSnackbar(View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }


    /**
     * Takes the most negative offset among overlapping visible Snackbars, starting from 0, so the
     * indicator returns to its place once none overlap. Example: a 150-pixel Snackbar at
     * translation 0 gives -150, and while it slides in at translation 100 it gives -50.
     */
    public boolean translateAboveSnackbar(CoordinatorLayout parent, CircleIndicator dependency) {

        List<View> dependencies = parent.getDependencies(dependency);
        final int iSize = dependencies.size();
        float snackbarTransY = 0;
        for (int i = 0; i < iSize; i++) {
            final View view = dependencies.get(i);
            if (view instanceof Snackbar.SnackbarLayout) {
                if (dependency.getVisibility() == View.VISIBLE && view.getVisibility() == View.VISIBLE) {
                    Rect dRect = CoordinatorLayout.acquireTempRect();
                    Rect bRect = CoordinatorLayout.acquireTempRect();
                    // The second argument makes views that are not direct children be measured as
                    // descendants, so both rects share the parent's coordinates.
                    parent.getChildRect(dependency, dependency.getParent() != parent, dRect);
                    parent.getChildRect(view, view.getParent() != parent, bRect);
                    try {
                        // Only strict inequalities count as separate, so rects that share just an
                        // edge are treated as overlapping.
                        if (dRect.left > bRect.right || dRect.top > bRect.bottom
                                || dRect.right < bRect.left || dRect.bottom < bRect.top) {
                            // views do not overlap
                        } else {
                            snackbarTransY = Math.min(snackbarTransY, ViewCompat
                                    .getTranslationY(view) - view.getHeight());
                        }
                    } finally {
                        // Both rects come from CoordinatorLayout's shared pool and are cleared and
                        // returned in finally, even if measuring throws.
                        dRect.setEmpty();
                        CoordinatorLayout.sRectPool.release(dRect);
                        bRect.setEmpty();
                        CoordinatorLayout.sRectPool.release(bRect);
                    }
                }

            }
        }
        dependency.setTranslationY(snackbarTransY);
        // Returning true tells CoordinatorLayout that the child's position changed.
        return true;
    }

}
