// Stand-in for androidx.slidingpanelayout.widget.SlidingPaneLayout (AndroidX SlidingPaneLayout): a FrameLayout whose last child is the pane on top.
package androidx.slidingpanelayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SlidingPaneLayout extends FrameLayout {

    /** Listener for the pane's slides. */
    public interface PanelSlideListener {
    }

    public int coveredFadeColor;
    public int sliderFadeColor;
    public int parallaxDistance;
    public int shadowResId;
    public PanelSlideListener panelSlideListener;

    public SlidingPaneLayout(Context context) {
        super(context);
    }

    public SlidingPaneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCoveredFadeColor(int color) {
        coveredFadeColor = color;
    }

    public void setSliderFadeColor(int color) {
        sliderFadeColor = color;
    }

    public void setParallaxDistance(int distance) {
        parallaxDistance = distance;
    }

    /** The drawable at the sliding pane's edge; 0 draws none. */
    public void setShadowResourceLeft(int resId) {
        shadowResId = resId;
    }

    public void setPanelSlideListener(PanelSlideListener listener) {
        panelSlideListener = listener;
    }
}
