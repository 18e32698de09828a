/*
 * Draws a faint full ring as a track and, over it, a green arc with round ends whose sweep follows
 * progress. setProgress stores the value and invalidates the view, so onDraw redraws the ring with
 * the new sweep. Both paints share one stroke width of 6 dp, and the ring's box is recomputed from
 * size and padding on every draw.
 */
package com.branovex.practico.customViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring with an arc from the top, clockwise, over progress percent (0 to 100) of it.
 */
public class ArcProgressView extends View {

    public float progress;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();

    public ArcProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6 dp is turned into pixels by the screen density, e.g. a density of 3.0 gives an 18 px
        // stroke.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#4DFFFFFF"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#59F454"));
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A stroke is centred on its path, so the box is pulled in by half a stroke on each side;
        // otherwise the outer half of the ring would be cut off at the padded edge.
        float inset = trackPaint.getStrokeWidth() / 2;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(bounds, 0, 360, false, trackPaint);
        // -90 degrees puts the start at the top, and 3.6 degrees per percent maps 25 to a 90
        // degree quarter turn clockwise.
        canvas.drawArc(bounds, -90, progress * 3.6f, false, arcPaint);
    }
}
