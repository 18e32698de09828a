/*
 * Keeps a reference to a LogicTaskActivity so it can serve as a SlidingPaneLayout panel-slide
 * listener. The constructor only stores that reference.
 */
package app.game;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.branovex.practico.LogicTaskActivity;

public class ActivityLayoutListener implements SlidingPaneLayout.PanelSlideListener {

    public final LogicTaskActivity activity;

    public ActivityLayoutListener(LogicTaskActivity activity) {
        this.activity = activity;
    }
}
