// Stand-in for androidx.constraintlayout.widget.Guideline (AndroidX ConstraintLayout): an invisible line at a percent of its ConstraintLayout.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class Guideline extends View {

    final boolean vertical;

    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
        vertical = attrs != null && attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                "orientation", LinearLayout.HORIZONTAL) == LinearLayout.VERTICAL;
        setVisibility(GONE);
    }
}
