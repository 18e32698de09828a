/*
 * Sizes and draws its text to the glyphs' tight bounds, measured by its own Paint at the view's
 * text size, instead of using the text view's line box. measureTextBounds fills textBounds,
 * onMeasure uses it for the size, and onDraw draws the text so that the glyphs start at the
 * top-left corner.
 */
package com.branovex.practico.customViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

public class NoPaddingTextView extends AutoFitTextView {

    public final Paint textPaint;
    public final Rect textBounds;

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.textPaint = new Paint();
        this.textBounds = new Rect();
    }

    @Override public void onDraw(Canvas canvas) {
        // Draws only through textPaint and does not call the superclass draw.
        final String text = measureTextBounds();
        final int left = this.textBounds.left;
        final int bottom = this.textBounds.bottom;
        this.textBounds.offset(-this.textBounds.left, -this.textBounds.top);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setColor(getCurrentTextColor());
        // The x offset -left moves the leftmost ink to 0; after the shift, textBounds.bottom minus
        // the old bottom equals -top, so a top of -30 puts the baseline at y 30.
        canvas.drawText(text, -left, this.textBounds.bottom - bottom, this.textPaint);
    }

    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureTextBounds();
        // Height runs only from the highest glyph point to the baseline, plus one pixel: a top of
        // -30 gives 31px.
        setMeasuredDimension(this.textBounds.width() + 1, -this.textBounds.top + 1);
    }

    public final String measureTextBounds() {
        final String text = getText().toString();
        final int length = text.length();
        this.textPaint.setTextSize(getTextSize());
        this.textPaint.getTextBounds(text, 0, length, this.textBounds);
        // For empty text the width is forced to 0, so onMeasure gives a one-pixel width.
        if (length == 0) {
            this.textBounds.right = this.textBounds.left;
        }
        return text;
    }
}
