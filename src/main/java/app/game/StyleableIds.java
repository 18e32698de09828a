package app.game;

import com.branovex.practico.R;

/**
 * The styleable attribute arrays that the custom views read, by view.
 */
public final class StyleableIds {

    public static final int[] FontButton = R.styleable.FontButton;
    public static final int[] FontTextView = R.styleable.FontTextView;
    public static final int[] CustomTextInputLayout = R.styleable.CustomTextInputLayout;
    public static final int[] CircleIndicator = R.styleable.CircleIndicator;
    public static final int[] CustomLevelView = R.styleable.CustomLevelView;

    private StyleableIds() {
    }
}
