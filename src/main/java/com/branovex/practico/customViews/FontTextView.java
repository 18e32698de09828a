/*
 * A text view that takes its typeface from the app's FontProvider, chosen by the numeric fontStyle
 * attribute. The constructor looks up the provider from the application component, outside edit
 * mode only, and passes the attribute to setFont. The codes match FontButton: 1 to 14 use named
 * getters, 15 and 16 load font files, and anything else keeps the current typeface.
 */
package com.branovex.practico.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.game.StyleableIds;
import app.game.common.di.AppComponent;
import app.ui.misc.FontProvider;

import com.branovex.practico.R;
import com.branovex.practico.application.AppController;

public class FontTextView extends AppCompatTextView {

    public FontProvider fontProvider;

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // In layout-editor preview the provider is not fetched and no font is set.
        if (!isInEditMode()) {
            final AppComponent component = (AppComponent) AppController.from(context).component;
            fontProvider = component.fontProviderSource.get();
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.FontTextView);
            // A missing attribute gives 0, which matches no case below.
            int fontStyle = a.getInt(R.styleable.FontTextView_fontStyle, 0);
            setFont(fontStyle);
            a.recycle();
        }
    }

    public void setFont(int fontStyle) {
        final FontProvider provider = this.fontProvider;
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
                // Loaded by file name instead of through a dedicated provider getter.
                customFont = provider.loadTypeface("Montez regular.ttf");
                break;
            case 16:
                customFont = provider.loadTypeface("Lakki Reddy regular.ttf");
                break;
        }
        if (customFont != null) {
            // Adds subpixel text positioning on top of the existing flags, only when a font was
            // found.
            setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            setTypeface(customFont);
        }
    }

}
