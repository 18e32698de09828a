/*
 * Caches Typefaces by file name. loadTypeface builds one from assets/fonts/ plus the name on the
 * first request and returns the stored instance afterwards. Each getter passes one fixed file name
 * to it. Because the method is synchronized, concurrent first requests for a name create a single
 * Typeface.
 */
package app.ui.misc;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the app's fonts from assets/fonts, each once.
 */
public class FontProvider {

    private final AssetManager assetManager;
    private final Map<String, Typeface> typefaces = new HashMap<>();

    public FontProvider(AssetManager assetManager) {
        this.assetManager = assetManager;
    }

    public synchronized Typeface loadTypeface(String fileName) {
        Typeface typeface = typefaces.get(fileName);
        if (typeface == null) {
            // If the asset is missing, createFromAsset throws before the put, so nothing is cached
            // and the next call tries again.
            typeface = Typeface.createFromAsset(assetManager, "fonts/" + fileName);
            typefaces.put(fileName, typeface);
        }
        return typeface;
    }

    /**
     * The getters differ only in the file name. A new one needs its file under assets/fonts with
     * that exact name, spaces included.
     */
    public Typeface getOxygenLight() {
        return loadTypeface("Oxygen 300.ttf");
    }

    public Typeface getOxygenRegular() {
        return loadTypeface("Oxygen regular.ttf");
    }

    public Typeface getOxygenBold() {
        return loadTypeface("Oxygen 700.ttf");
    }

    public Typeface getLatoLight() {
        return loadTypeface("Lato 300.ttf");
    }

    public Typeface getLatoRegular() {
        return loadTypeface("Lato regular.ttf");
    }

    public Typeface getLatoBold() {
        return loadTypeface("Lato 700.ttf");
    }

    public Typeface getOpenSansRegular() {
        return loadTypeface("Open Sans regular.ttf");
    }

    public Typeface getOpenSansLight() {
        return loadTypeface("Open Sans 300.ttf");
    }

    public Typeface getOpenSansBold() {
        return loadTypeface("Open Sans 700.ttf");
    }

    public Typeface getMontserratRegular() {
        return loadTypeface("Montserrat regular.ttf");
    }

    public Typeface getMontserratMedium() {
        return loadTypeface("Montserrat 500.ttf");
    }

    public Typeface getMontserratBold() {
        return loadTypeface("Montserrat 700.ttf");
    }

    public Typeface getMyriadProRegular() {
        return loadTypeface("Myriad Pro regular.ttf");
    }

    public Typeface getMyriadProBold() {
        return loadTypeface("Myriad Pro 700.ttf");
    }
}
