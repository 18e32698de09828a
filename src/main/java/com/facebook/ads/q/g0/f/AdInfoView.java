/*
 * Lays out an ad's icon and title block inside a relative layout, with an action view below it or
 * beside it, over a dark gradient. The constructor builds the parts. setInfo fills the texts and
 * the action view, then starts the icon load. a(orientation) attaches the action view and stacks
 * the parts vertically in portrait or places them in a horizontal row otherwise. The action view
 * is added to this layout only by a(), so a() must run before it can be shown.
 */
package com.facebook.ads.q.g0.f;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.adapters.ad;
import com.facebook.ads.internal.adapters.j;
import com.facebook.ads.internal.view.e.b.RewardedVideoEvent;
import com.facebook.ads.q.d0.a.g_2;
import com.facebook.ads.q.g0.ImageLoader;

import java.util.HashMap;

public class AdInfoView extends LinearLayout {
    /**
     * Spacing scaled by g_2.b: h is the icon's right margin (12 units) and i is the gap before the
     * action view (16 units).
     */
    public static final int h = (int) (g_2.b * 12);
    public static final int i = (int) (g_2.b * 16);

    /**
     * Icon size in pixels, reused as the requested image width and height in setInfo.
     */
    public final int g;
    public final ImageView d;
    public final com.facebook.ads.q.g0.e.TitleSubtitleView c;
    public final com.facebook.ads.q.g0.e.a_2 f;
    public final RelativeLayout e;

    public AdInfoView(Context context, int iconSize, j styleData, com.facebook.ads.q.y.c_2 eventLogger, com.facebook.ads.rewardedvideo.a_2.a_3 eventsListener, boolean portrait, boolean bottom) {
        super(context);
        g = iconSize;
        d = new com.facebook.ads.q.g0.e.c_2(context);
        g_2.a(d);
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
        iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        iconParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        iconParams.setMargins(0, 0, h, 0);
        // With bottom the icon is GONE and takes no space in the layout.
        if (bottom) {
            d.setVisibility(View.GONE);
        }
        // The text block is built with invert true, so both lines are white on the dark
        // background; portrait is passed as shrink, and spacing is centered.
        c = new com.facebook.ads.q.g0.e.TitleSubtitleView(context, styleData, true, portrait, true);
        c.setAlignment(Gravity.START);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.RIGHT_OF, d.getId());
        textParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // The action view reports the rewarded-video click event name through the logger and
        // listener, and it stays GONE here.
        f = new com.facebook.ads.q.g0.e.a_2(context, true, false, RewardedVideoEvent.REWARDED_VIDEO_AD_CLICK.eventName, styleData, eventLogger, eventsListener);
        f.setVisibility(View.GONE);
        e = new RelativeLayout(context);
        g_2.a(e);
        e.addView(d, iconParams);
        e.addView(c, textParams);
        addView(e, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The gradient runs from fully transparent at the top to opaque near-black at the bottom.
        GradientDrawable background = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0, 0xff111111});
        background.setCornerRadius(0.0f);
        setBackground(background);
    }

    /**
     * Passing false for portrait and shrink means a title with a subtitle shows up to two lines
     * each, and a lone string up to three. The action view gets an empty extra-parameter map. An
     * empty icon URL returns early and leaves the icon untouched; otherwise the image is requested
     * at g by g pixels.
     */
    public void setInfo(ad adCard) {
        c.a(adCard.f, adCard.g, false, false);
        f.a(adCard.s, adCard.r, adCard.b, new HashMap<String, String>());
        if (TextUtils.isEmpty(adCard.i)) {
            return;
        }
        ImageLoader imageRequest = new ImageLoader(d);
        imageRequest.h = g;
        imageRequest.i = g;
        imageRequest.b(adCard.i);
    }

    /**
     * In any orientation other than portrait the layout becomes a row: the content takes width 0
     * with weight 1 so it fills the space the action view leaves, and the action view wraps its
     * width with an i left margin. In portrait both span the full width, and i becomes the top
     * margin above the action view.
     */
    public void a(int orientation) {
        g_2.e(f);
        setOrientation(orientation != Configuration.ORIENTATION_PORTRAIT ? HORIZONTAL : VERTICAL);
        LayoutParams contentParams = new LayoutParams(
                orientation != Configuration.ORIENTATION_PORTRAIT ?
                        0 : LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        contentParams.weight = 1;
        LayoutParams actionParams = new LayoutParams(
                orientation != Configuration.ORIENTATION_PORTRAIT ?
                        LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        actionParams.setMargins(
                orientation != Configuration.ORIENTATION_PORTRAIT ? i : 0,
                orientation != Configuration.ORIENTATION_PORTRAIT ? 0 : i,
                0, 0);
        actionParams.gravity = Gravity.BOTTOM;
        e.setLayoutParams(contentParams);
        addView(f, actionParams);
    }
}
