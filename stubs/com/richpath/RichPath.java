// Stand-in for RichPath (com.richpath.RichPath): one path of a RichPathView, drawn plainly with its fill, stroke and trim.
package com.richpath;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.view.View;

/**
 * A path of a RichPathView in the view's viewport coordinates. Changing a property redraws the
 * view; the path animator changes them by name (rotation, trimPathEnd, trimPathOffset,
 * translationX, ...).
 */
public class RichPath extends Path {

    View view;

    int fillColor = Color.TRANSPARENT;
    float fillAlpha = 1f;
    int strokeColor = Color.TRANSPARENT;
    float strokeWidth;
    float trimPathStart;
    float trimPathEnd = 1f;
    float trimPathOffset;
    float rotation;
    float translationX;
    boolean pivotToCenter;

    RichPath(Path src) {
        super(src);
    }

    public float getFillAlpha() {
        return fillAlpha;
    }

    public void setFillAlpha(float fillAlpha) {
        this.fillAlpha = fillAlpha;
        onChanged();
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        onChanged();
    }

    public float getTrimPathEnd() {
        return trimPathEnd;
    }

    public void setTrimPathEnd(float trimPathEnd) {
        this.trimPathEnd = trimPathEnd;
        onChanged();
    }

    public void setTrimPathOffset(float trimPathOffset) {
        this.trimPathOffset = trimPathOffset;
        onChanged();
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        onChanged();
    }

    public void setTranslationX(float translationX) {
        this.translationX = translationX;
        onChanged();
    }

    /** Rotates about the centre of the path's bounds instead of the viewport's origin. */
    public void setPivotToCenter(boolean pivotToCenter) {
        this.pivotToCenter = pivotToCenter;
        onChanged();
    }

    public float getWidth() {
        RectF bounds = new RectF();
        computeBounds(bounds, true);
        return bounds.width();
    }

    private void onChanged() {
        if (view != null) {
            view.invalidate();
        }
    }

    void draw(Canvas canvas, Paint paint) {
        Matrix matrix = new Matrix();
        if (pivotToCenter) {
            RectF bounds = new RectF();
            computeBounds(bounds, true);
            matrix.postRotate(rotation, bounds.centerX(), bounds.centerY());
        } else {
            matrix.postRotate(rotation);
        }
        matrix.postTranslate(translationX, 0f);
        Path shown = new Path();
        transform(matrix, shown);
        if (trimPathStart != 0f || trimPathEnd != 1f || trimPathOffset != 0f) {
            shown = trim(shown);
        }
        if (Color.alpha(fillColor) != 0 && fillAlpha > 0f) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            paint.setAlpha((int) (Color.alpha(fillColor) * Math.min(1f, fillAlpha)));
            canvas.drawPath(shown, paint);
        }
        // Only colour and width reach the stroke paint here. Stroke alpha, line cap, line join and
        // miter limit are not kept in this stub, while the library's paths store and draw them.
        if (Color.alpha(strokeColor) != 0 && strokeWidth > 0f) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawPath(shown, paint);
        }
    }

    /** The part of the path from trimPathStart to trimPathEnd, both moved on by trimPathOffset. */
    private Path trim(Path whole) {
        Path part = new Path();
        PathMeasure measure = new PathMeasure(whole, false);
        float length = measure.getLength();
        float start = ((trimPathStart + trimPathOffset) % 1f + 1f) % 1f * length;
        float end = ((trimPathEnd + trimPathOffset) % 1f + 1f) % 1f * length;
        if (Math.abs(trimPathEnd - trimPathStart) >= 1f) {
            return whole;
        }
        if (trimPathEnd == trimPathStart) {
            return part;
        }
        if (start <= end) {
            measure.getSegment(start, end, part, true);
        } else {
            measure.getSegment(start, length, part, true);
            measure.getSegment(0f, end, part, true);
        }
        return part;
    }
}
