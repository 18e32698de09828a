/*
 * Shifts the view's fill path left by the path's own width, placing it fully to the left of its
 * starting position.
 */
package app.game;

import com.branovex.practico.LogicTaskActivity;
import com.branovex.practico.customViews.BottomLineTextView;
import com.richpath.RichPath;

public class ViewRevealRunnable implements Runnable {
    public final BottomLineTextView view;

    public ViewRevealRunnable(LogicTaskActivity activity, BottomLineTextView view) {
        this.view = view;
    }

    @Override
    public void run() {
        RichPath fillPath = view.fillPath;
        fillPath.setTranslationX(-(fillPath.getWidth()));
    }
}
