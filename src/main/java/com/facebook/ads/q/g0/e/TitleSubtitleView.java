/*
 * Builds a vertical pair of text views, a title above a subtitle, whose fonts, sizes, colors and
 * spacing are fixed at construction. a() then decides which view gets which string and how many
 * lines each may show, so no text appears until a() is called. setAlignment applies one gravity to
 * both views.
 */
package com.facebook.ads.q.g0.e;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.internal.adapters.j;

public class TitleSubtitleView extends LinearLayout {
    /**
     * System screen density, used to turn the 6 and 8 dp constants below into pixels; at density
     * 2.0, f is 12 px and g is 16 px.
     */
    public static final float e = Resources.getSystem().getDisplayMetrics().density;
    public static final int f = (int) (e * 6);
    public static final int g = (int) (e * 8);

    public final TextView c;
    public final TextView d;

    public TitleSubtitleView(Context context, j styleData, boolean invert, boolean shrink, boolean centered) {
        super(context);
        setOrientation(VERTICAL);
        // From API 21 a medium-weight sans-serif face is used; older versions fall back to bold
        // sans-serif.
        Typeface typeface = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                             ? Typeface.create("sans-serif-medium", Typeface.NORMAL)
                             : Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        c = new TextView(context);
        c.setTypeface(typeface);
        c.setTextSize(TypedValue.COMPLEX_UNIT_SP, shrink ? 18 : 22);
        // invert forces white text; otherwise the color comes from styleData.
        c.setTextColor(invert ? Color.WHITE : styleData.i);
        c.setEllipsize(TextUtils.TruncateAt.END);
        c.setLineSpacing(f, 1.0f);
        d = new TextView(context);
        d.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        d.setTextSize(TypedValue.COMPLEX_UNIT_SP, shrink ? 14 : 16);
        d.setTextColor(invert ? Color.WHITE : styleData.h);
        d.setEllipsize(TextUtils.TruncateAt.END);
        d.setLineSpacing(f, 1.0f);

        addView(c, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // With centered the gap above the subtitle is halved, e.g. 8 px instead of 16 px at
        // density 2.0.
        params.setMargins(0, centered ? g / 2 : g, 0, 0);
        addView(d, params);
    }

    /**
     * An empty title moves the subtitle into the title view and clears the subtitle view. With
     * both strings, portrait allows one line each, while landscape allows two title lines and two
     * or three subtitle lines (three with shrink). With one string, the title view allows 2 lines
     * in portrait, or 3, or 4 with shrink.
     */
    public void a(String title, String subtitle, boolean portrait, boolean shrink) {
        boolean hasTitle = !TextUtils.isEmpty(title);
        boolean hasSubtitle = !TextUtils.isEmpty(subtitle);
        c.setText(hasTitle ? title : subtitle);
        d.setText(hasTitle ? subtitle : "");
        if (hasTitle && hasSubtitle) {
            c.setMaxLines(portrait ? 1 : 2);
            d.setMaxLines(portrait ? 1 : (shrink ? 3 : 2));
        } else {
            c.setMaxLines(portrait ? 2 : (shrink ? 4 : 3));
        }
    }

    public void setAlignment(int gravity) {
        c.setGravity(gravity);
        d.setGravity(gravity);
    }
}
