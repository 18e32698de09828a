/*
 * Runs on the UI thread after SnapshotLoader has read one game's saved progress. When the loaded
 * object is a GameObject, it stores it in the game's GameInfo, fills the matching card with its
 * stats and advances the star progress if the game was played today. It also counts finished loads
 * to hide the progress view, and it always marks the launcher's data as loaded.
 */
package app.game;

import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;

import com.branovex.practico.GameLauncherActivity;
import com.branovex.practico.R;
import com.branovex.practico.model.GameObject;

import app.model.GameInfo;

public class GameLoadedTask implements Runnable {

    public final SnapshotLoader loader;

    public final Object loadedObj;

    public GameLoadedTask(SnapshotLoader loader, Object loadedObj) {
        this.loader = loader;
        this.loadedObj = loadedObj;
    }

    @Override
    public void run() {

        // Valid only when the loader was built with a GameLaunchCallback; any other callback type
        // throws ClassCastException here.
        GameLaunchCallback launchCallback = (GameLaunchCallback) loader.callback;
        // Null or non-GameObject results skip all binding, but dataLoaded is still set below.
        if (loadedObj instanceof GameObject) {
            GameObject object = (GameObject) loadedObj;
            Log.d("Obj", String.valueOf(object.getTotalScore()));
            GameInfo state = launchCallback.state;
            state.gameData = object;

            GameLauncherActivity activity = launchCallback.activity;
            // The spinner hides only when the pre-incremented count equals 3. For example, after
            // the first and second GameObject loads it stays, and on the third it goes.
            if (++activity.tapCount == 3) {
                activity.findViewById(R.id.progressView).setVisibility(View.GONE);
            }

            // A gameType matching none of the three names binds no card.
            switch (state.gameType) {
                case "Clock Crush":
                    activity.bindCardStats(activity.clockCrushCard, object);
                    break;
                case "Logic Task":
                    activity.bindCardStats(activity.logicTaskCard, object);
                    break;
                case "Remembrall":
                    activity.bindCardStats(activity.remembrallCard, object);
                    break;
            }
            //set played today
            if (object.getLastPlayed() != null && DateUtils.isToday(object.getLastPlayed().getTime())) {
                GameLauncherActivity.advanceStarProgress(launchCallback.activity, launchCallback.state.gameType);
            }
        }

        // Set whether or not a GameObject arrived.
        launchCallback.activity.dataLoaded = true;

    }

}
