// Stand-in for Material Components' TextInputLayout: a vertical LinearLayout holding its text field, whose typeface also goes to the error text.
package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {

    private TextView mErrorView;
    private Typeface typeface;

    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        if (mErrorView != null) {
            mErrorView.setTypeface(typeface);
        }
    }

    public Typeface getTypeface() {
        return typeface;
    }

    /** Adds the error text below the field when enabled, removes it when not. */
    public void setErrorEnabled(boolean enabled) {
        if (enabled && mErrorView == null) {
            mErrorView = new TextView(getContext());
            mErrorView.setTypeface(typeface);
            addView(mErrorView);
        } else if (!enabled && mErrorView != null) {
            removeView(mErrorView);
            mErrorView = null;
        }
    }
}
