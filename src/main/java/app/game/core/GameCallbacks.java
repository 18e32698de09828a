package app.game.core;

/**
 * Marks the game screen that the flash and tile-fade tasks call back into.
 */
public interface GameCallbacks {
}
