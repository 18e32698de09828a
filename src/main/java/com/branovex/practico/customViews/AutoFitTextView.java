/*
 * Keeps maxTextSize as the size last set on the view, in pixels. On a text change, a width change
 * or a change of either setting, refit measures the whole text as one line and lowers the size in
 * 1 px steps. It never goes below minTextSize, which starts at 8 sp, and writes the result through
 * the superclass in pixels.
 */
package com.branovex.practico.customViews;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that shrinks its text, down to a minimum size, until one line fits its width. The
 * size set on it is the largest it uses; setSizeToFit(false) keeps the size as set.
 */
public class AutoFitTextView extends AppCompatTextView {

    public boolean sizeToFit = true;
    public float minTextSize;
    public float maxTextSize;

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
    }

    public void setSizeToFit(boolean sizeToFit) {
        this.sizeToFit = sizeToFit;
        refit();
    }

    public void setMinTextSize(int unit, float size) {
        minTextSize = TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics());
        refit();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // Reading the size back after the superclass has converted it keeps maxTextSize in pixels
        // whatever unit was passed; this method does not refit by itself.
        maxTextSize = getTextSize();
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refit();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the width feeds the fit, so a change of height alone skips the work.
        if (w != oldw) refit();
    }

    public void refit() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Nothing is fitted when fitting is off, before layout gives a width, or when no maximum
        // is known.
        if (!sizeToFit || width <= 0 || maxTextSize <= 0) return;
        String text = getText().toString();
        TextPaint paint = new TextPaint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        while (size > minTextSize && paint.measureText(text) > width) {
            // The last step is clamped to the minimum, e.g. a 9 px size with an 8.5 px minimum
            // ends at 8.5 rather than 8; text still too wide at the minimum stays at the minimum.
            size = Math.max(minTextSize, size - 1);
            paint.setTextSize(size);
        }
        // The superclass method is called so that the override does not reset maxTextSize to the
        // shrunken size.
        if (size != getTextSize()) super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
