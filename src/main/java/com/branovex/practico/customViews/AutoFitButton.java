/*
 * Shrinks the button's text one pixel at a time from maxTextSize until the text, measured as one
 * line, fits the padded width and one line's spacing fits the padded height. fitText runs whenever
 * the size, the text or the requested size changes. setTextSize only records the maximum in pixels
 * and leaves fitText to apply the fitted size through the superclass.
 */
package com.branovex.practico.customViews;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;

/**
 * Font button whose text shrinks until its widest line fits the button's inner width and height.
 * setTextSize sets the largest size used.
 */
public class AutoFitButton extends FontButton {

    public float maxTextSize;

    public AutoFitButton(Context context) {
        super(context, null);
        // The starting maximum is whatever size the superclass already set up, in pixels.
        maxTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        // The requested size becomes the upper bound in pixels and is not applied directly;
        // fitText chooses the size actually used.
        maxTextSize = TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics());
        fitText(getWidth(), getHeight());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitText(w, h);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText(getWidth(), getHeight());
    }

    public final void fitText(int width, int height) {
        if (maxTextSize <= 0) {
            return;
        }
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        float size = maxTextSize;
        // Before layout, when the inner area is zero or negative, no measuring happens and the
        // full maximum is applied.
        if (innerWidth > 0 && innerHeight > 0) {
            Paint paint = new Paint(getPaint());
            String text = String.valueOf(getText());
            paint.setTextSize(size);
            // E.g. with a maximum of 40 px, text measuring 220 px and an inner width of 200 px,
            // the size drops by 1 px until the measured width fits; it never goes below 1.
            while (size > 1 && (paint.measureText(text) > innerWidth || paint.getFontSpacing() > innerHeight)) {
                size -= 1;
                paint.setTextSize(size);
            }
        }
        if (getTextSize() != size) {
            // The superclass method is called so that the override does not replace maxTextSize
            // with the fitted size.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
