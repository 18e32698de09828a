/*
 * Plays the retreat sound and slides the SlidingPaneLayout from bottom to top after a 1-second
 * offset. The pane becomes visible when the slide begins, and the activity's onRetreatFinished
 * runs when it ends. onStop does nothing.
 */
package app.game;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.branovex.practico.LogicTaskActivity;
import com.branovex.practico.R;

import app.callbacks.StateListener;

public class RetreatAnimationCallback implements StateListener {
    public final LogicTaskActivity activity;
    public final SlidingPaneLayout layout;

    public RetreatAnimationCallback(LogicTaskActivity activity, SlidingPaneLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onStart() {
        // The sound plays only when music is enabled and the shared player is idle, so a track
        // that is already playing isn't restarted.
        if (!activity.musicDisabled && !activity.soundPlayer.isPlaying()) {
            activity.playSound(R.raw.retreat);
        }
        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.slide_bottom_to_top);
        layout.setAnimation(anim);
        // The 1000 ms offset delays the slide. Until it starts, the layout keeps whatever alpha it
        // had.
        anim.setStartOffset(1000);
        layout.startAnimation(anim);
        // Adding the listener after startAnimation still works, because the animation begins on a
        // later draw pass, after this call stack has finished.
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Alpha is set to 1 only when the slide actually starts, after the offset, so the
                // pane appears at the moment it begins to move.
                layout.setAlpha(1f);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                activity.onRetreatFinished();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void onStop() {

    }
}
