package com.branovex.practico.util.viewpagerScrollers;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * Interpolators for the pager's page scroll, by name.
 */
public enum InterpolatorEnum {

    /** Material "linear out, slow in": starts at full speed and eases into the end. */
    LinearOutSlowIn(0f, 0f, 0.2f, 1f);

    private final float controlX1;
    private final float controlY1;
    private final float controlX2;
    private final float controlY2;

    InterpolatorEnum(float controlX1, float controlY1, float controlX2, float controlY2) {
        this.controlX1 = controlX1;
        this.controlY1 = controlY1;
        this.controlX2 = controlX2;
        this.controlY2 = controlY2;
    }

    public Interpolator getInterpolator() {
        return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
    }
}
