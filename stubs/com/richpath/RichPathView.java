// Stand-in for RichPath's view (com.richpath.RichPathView): draws the paths of the vector drawable named by its app:vector attribute.
package com.richpath;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.PathParser;
import android.view.View;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the &lt;path&gt; elements of a &lt;vector&gt; drawable (pathData, fillColor, fillAlpha,
 * strokeColor, strokeWidth, trimPathEnd) into RichPaths, in document order, and draws them
 * scaled from the viewport to the view.
 */
public class RichPathView extends View {

    private final List<RichPath> paths = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float viewportWidth = 1f;
    private float viewportHeight = 1f;

    public RichPathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("vector".equals(attrs.getAttributeName(i))) {
                    loadVector(attrs.getAttributeResourceValue(i, 0));
                }
            }
        }
    }

    /** The first path, or null when there is none. */
    public RichPath a() {
        return paths.isEmpty() ? null : paths.get(0);
    }

    /** The path at the index, or null when there is none. */
    public RichPath b(int index) {
        return index >= 0 && index < paths.size() ? paths.get(index) : null;
    }

    private void loadVector(int resId) {
        if (resId == 0) {
            return;
        }
        try (XmlResourceParser parser = getResources().getXml(resId)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("vector".equals(parser.getName())) {
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        if ("viewportWidth".equals(parser.getAttributeName(i))) {
                            viewportWidth = parser.getAttributeFloatValue(i, 1f);
                        } else if ("viewportHeight".equals(parser.getAttributeName(i))) {
                            viewportHeight = parser.getAttributeFloatValue(i, 1f);
                        }
                    }
                } else if ("path".equals(parser.getName())) {
                    // A path inside a group is read like a top-level path, and the group's
                    // rotation, scale and translation are ignored. The library applies group
                    // transforms to the paths it holds.
                    paths.add(readPath(parser));
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read vector " + resId, e);
        }
    }

    private RichPath readPath(XmlResourceParser parser) {
        RichPath path = null;
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if ("pathData".equals(parser.getAttributeName(i))) {
                path = new RichPath(PathParser.createPathFromPathData(parser.getAttributeValue(i)));
            }
        }
        if (path == null) {
            throw new IllegalArgumentException("path without pathData");
        }
        path.view = this;
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            // Only these attributes are read. Name, strokeAlpha, trimPathStart, trimPathOffset,
            // line cap and line join are ignored in this stub, whereas the library keeps them on
            // its paths.
            switch (parser.getAttributeName(i)) {
                case "fillColor":
                    path.fillColor = color(parser, i);
                    break;
                case "fillAlpha":
                    path.fillAlpha = parser.getAttributeFloatValue(i, 1f);
                    break;
                case "strokeColor":
                    path.strokeColor = color(parser, i);
                    break;
                case "strokeWidth":
                    path.strokeWidth = parser.getAttributeFloatValue(i, 0f);
                    break;
                case "trimPathEnd":
                    path.trimPathEnd = parser.getAttributeFloatValue(i, 1f);
                    break;
                default:
                    break;
            }
        }
        return path;
    }

    private int color(XmlResourceParser parser, int index) {
        int ref = parser.getAttributeResourceValue(index, 0);
        return ref != 0 ? getContext().getColor(ref) : parser.getAttributeIntValue(index, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        canvas.scale(width / viewportWidth, height / viewportHeight);
        for (RichPath path : paths) {
            path.draw(canvas, paint);
        }
        canvas.restore();
    }
}
