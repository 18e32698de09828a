/*
 * Bundles the launcher activity, one game's GameInfo and a default GameObject for the snapshot
 * loading path. SnapshotLoader and GameLoadedTask cast their callback to this type to read these
 * fields.
 */
package app.game;

import com.branovex.practico.GameLauncherActivity;
import com.branovex.practico.model.GameObject;

import app.model.GameInfo;

public class GameLaunchCallback implements BaseGameActivity.Callback<byte[]> {

    public final GameLauncherActivity activity;

    public final GameInfo state;

    /** The default progress, used when the snapshot holds none yet. */
    public final GameObject gameObject;

    public GameLaunchCallback(GameLauncherActivity activity, GameInfo state, GameObject gameObject) {
        this.activity = activity;
        this.state = state;
        this.gameObject = gameObject;
    }
}
