// Stand-in for the Facebook Audience Network SDK: com.facebook.ads.AdChoicesView.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AdChoicesView extends RelativeLayout {

    /**
     * Ignores the ad and expandable flag and shows only plain fixed text.
     */
    public AdChoicesView(Context context, NativeAd ad, boolean expandable) {
        super(context);
        TextView label = new TextView(context);
        label.setText("AdChoices");
        label.setTextSize(10);
        addView(label);
    }
}
