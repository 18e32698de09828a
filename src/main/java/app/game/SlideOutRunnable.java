/*
 * Runnable that shifts a text view's fill path left by its own width, so the fill sits entirely to
 * the left of its resting position.
 */
package app.game;

import com.branovex.practico.LogicTaskActivity;
import com.branovex.practico.customViews.BottomLineTextView;
import com.richpath.RichPath;

public class SlideOutRunnable implements Runnable {

    public final BottomLineTextView view;

    public SlideOutRunnable(LogicTaskActivity activity, BottomLineTextView view) {
        this.view = view;
    }

    @Override
    public void run() {
        RichPath fillPath = view.fillPath;
        fillPath.setTranslationX(-fillPath.getWidth());
    }
}
