// Stand-in for the Facebook Audience Network SDK: com.facebook.ads.AdView; its destroy is inlined in the app.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {

    /** The controller of the banner. */
    public com.facebook.ads.loader.f_2 f;

    /** The app's listener. */
    public AdListener g;

    /** The banner's ad view. */
    public View h;

    /** The debug overlay drawn over the ad view, if any. */
    public DebugOverlay i;

    public AdView(Context context) {
        super(context);
    }

    /** Debug overlay over the ad view. */
    public static class DebugOverlay extends Drawable {

        private boolean stopped;

        /** Stops the overlay. */
        public void b() {
            stopped = true;
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSPARENT;
        }
    }
}
