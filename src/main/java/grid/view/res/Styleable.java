package grid.view.res;

import com.branovex.practico.R;

/**
 * The styleable attribute array that PercentGridView reads.
 */
public final class Styleable {

    public static final int[] PercentGridView = R.styleable.PercentGridView;

    private Styleable() {
    }
}
