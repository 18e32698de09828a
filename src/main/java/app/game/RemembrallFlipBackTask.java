/*
 * When the flip animation starts, waits 15 ms and then gives the button at index the happy
 * drawable and empty text. The face swap therefore happens after the flip has begun rather than
 * before it.
 */
package app.game;

import android.os.Handler;

import com.branovex.practico.RemembrallActivity;

import app.ui.misc.animation.AnimationStartListener;

public class RemembrallFlipBackTask implements AnimationStartListener {

    public final RemembrallActivity activity;

    public final int index;

    public RemembrallFlipBackTask(RemembrallActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onStart() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.buttons[index].setBackground(activity.happyDrawable);
                activity.buttons[index].setText("");
            }
        }, 15);
    }
}
