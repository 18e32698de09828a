package app.game.effect;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;

/**
 * Plays a short entrance effect on a view: count steps, speed steps per 100 ms, fading the view in
 * (or out with reverse) when fade is set, repeating while loop is set. The steps are timed on a
 * background task and applied on the main thread.
 */
public class ViewEffect {
    public final Activity activity;
    public int count = 6;
    public float speed = 1f;
    public boolean loop;
    public boolean reverse;
    public boolean fade;
    public AsyncTask task;
    public View target;

    public ViewEffect(Activity activity) {
        this.activity = activity;
    }

    public void start(View view) {
        stop();
        if (view == null || count < 1) return;
        target = view;
        task = new EffectTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void stop() {
        if (task != null) task.cancel(true);
        task = null;
        if (target != null) target.setAlpha(1f);
    }

    /** Applies step (0 .. count) to the target. */
    public void apply(int step) {
        if (target == null || !fade) return;
        float fraction = (float) step / count;
        target.setAlpha(reverse ? 1f - fraction : fraction);
    }

    public static class EffectTask extends AsyncTask<Void, Integer, Void> {
        public final ViewEffect effect;

        public EffectTask(ViewEffect effect) {
            this.effect = effect;
        }

        @Override
        public Void doInBackground(Void... params) {
            long stepMillis = (long) (100 / Math.max(effect.speed, 0.01f));
            do {
                for (int step = 0; step <= effect.count && !isCancelled(); step++) {
                    publishProgress(step);
                    try {
                        Thread.sleep(stepMillis);
                    } catch (InterruptedException e) {
                        return null;
                    }
                }
            } while (effect.loop && !isCancelled());
            return null;
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            effect.apply(values[0]);
        }
    }
}
