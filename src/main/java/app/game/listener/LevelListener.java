package app.game.listener;

import app.callbacks.StateListener;

/**
 * Told when a finished round hands over to the level: onStart goes on to the next round or ends
 * the level.
 */
public interface LevelListener extends StateListener {
}
