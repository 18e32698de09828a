/*
 * A button that takes its typeface from the app's FontProvider, picked by the numeric fontStyle
 * attribute. The constructor fetches the provider from the application component, outside edit
 * mode only, and hands the attribute to setFont. Codes 1 to 14 use the provider's named getters,
 * and 15 and 16 load a font file by name.
 */
package com.branovex.practico.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.game.StyleableIds;
import app.game.common.di.AppComponent;
import app.ui.misc.FontProvider;

import com.branovex.practico.R;
import com.branovex.practico.application.AppController;

public class FontButton extends AppCompatButton {
    public FontProvider fontProvider;

    public FontButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Layout-editor preview skips the provider lookup, so no custom font is applied there.
        if (!isInEditMode()) {
            final AppComponent component = (AppComponent) AppController.from(context).component;
            fontProvider = component.fontProviderSource.get();
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.FontButton);
            // A missing attribute reads as 0, which no case matches, so the button keeps its
            // default typeface.
            int fontStyle = a.getInt(R.styleable.FontButton_fontStyle, 0);
            setFont(fontStyle);
            a.recycle();
        }
    }

    public void setFont(int fontStyle) {
        final FontProvider provider = fontProvider;
        Typeface customFont = null;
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
            case 15:
                // Codes 15 and 16 load the font by file name through loadTypeface rather than
                // through a named getter.
                customFont = provider.loadTypeface("Montez regular.ttf");
                break;
            case 16:
                customFont = provider.loadTypeface("Lakki Reddy regular.ttf");
                break;
        }
        if (customFont != null) {
            // Subpixel positioning is ORed into the existing flags, so other paint flags stay set;
            // it is added only when a custom font is applied.
            setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            setTypeface(customFont);
        }
    }
}
