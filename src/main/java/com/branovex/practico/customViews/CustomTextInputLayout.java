/*
 * A material text input layout that applies one of the app's fonts, picked by a numeric fontStyle
 * attribute. The constructor gets a FontProvider from the application's component and passes the
 * attribute to setFont. setErrorEnabled then gives the error label the same typeface as the
 * layout.
 */
package com.branovex.practico.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import app.game.StyleableIds;
import app.game.common.di.AppComponent;
import app.ui.misc.FontProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.branovex.practico.application.AppController;
import com.branovex.practico.R;

import java.lang.reflect.Field;

public class CustomTextInputLayout extends TextInputLayout {

    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // In layout-editor preview no provider is fetched and no font is applied.
        if (!isInEditMode()) {
            final AppComponent component = (AppComponent) AppController.from(context).component;
            fontProvider = component.fontProviderSource.get();
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.CustomTextInputLayout, 0, 0);
            // 0 is the default and matches no case in setFont, so the typeface stays unchanged.
            int fontStyle = a.getInt(R.styleable.CustomTextInputLayout_fontStyle, 0);
            setFont(fontStyle);
            a.recycle();
        }
    }

    /**
     * Assigned in the constructor; it stays null in edit mode.
     */
    public FontProvider fontProvider;

    @Override
    public void setErrorEnabled(boolean enabled) {
        super.setErrorEnabled(enabled);
        if (enabled) {
            try {
                // The error label is a private field of TextInputLayout, so it is read by
                // reflection after the superclass has created it.
                Field errorView = TextInputLayout.class.getDeclaredField("mErrorView");
                errorView.setAccessible(true);
                TextView errorText = (TextView) errorView.get(this);
                if (errorText != null) {
                    errorText.setTypeface(getTypeface());
                }
            } catch (Exception ignored) {
            }
        }
    }

    public void setFont(int fontStyle) {
        final FontProvider provider = this.fontProvider;
        Typeface customFont = null;
        // Codes 1 to 14 pick a provider font; any other code leaves customFont null, and the
        // current typeface is kept.
        switch (fontStyle) {
            case 1:
                customFont = provider.getOxygenLight();
                break;
            case 2:
                customFont = provider.getOxygenRegular();
                break;
            case 3:
                customFont = provider.getOxygenBold();
                break;
            case 4:
                customFont = provider.getLatoLight();
                break;
            case 5:
                customFont = provider.getLatoRegular();
                break;
            case 6:
                customFont = provider.getLatoBold();
                break;
            case 7:
                customFont = provider.getOpenSansRegular();
                break;
            case 8:
                customFont = provider.getOpenSansLight();
                break;
            case 9:
                customFont = provider.getOpenSansBold();
                break;
            case 10:
                customFont = provider.getMontserratRegular();
                break;
            case 11:
                customFont = provider.getMontserratMedium();
                break;
            case 12:
                customFont = provider.getMontserratBold();
                break;
            case 13:
                customFont = provider.getMyriadProRegular();
                break;
            case 14:
                customFont = provider.getMyriadProBold();
                break;
        }
        if (customFont != null) {
            setTypeface(customFont);
        }
    }
}
