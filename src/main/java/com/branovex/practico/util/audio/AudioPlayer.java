/*
 * Holds the one MediaPlayer that the audio classes share, reached through InstanceHolder.instance.
 * Playback code stores a new player in mediaPlayer, the listeners end it through stop(), and
 * stop() holds the same lock as isPlaying().
 */
package com.branovex.practico.util.audio;

import android.media.MediaPlayer;
import android.util.Log;

public final class AudioPlayer {
    public MediaPlayer mediaPlayer;

    public synchronized boolean isPlaying() {
        // Holds the same lock as stop(), so a concurrent stop() cannot release the player between
        // the check and the call.
        return mediaPlayer != null ? mediaPlayer.isPlaying() : false;
    }

    /**
     * Returns true only if there was a player to end. The listeners are detached first, and the
     * field is cleared even when stop, reset or release throws, so the next call finds no player.
     */
    public synchronized boolean stop() {
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.setOnErrorListener(null);
            try {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
            } catch (IllegalStateException e) {
                Log.w("AudioPlayer", "stopPlay fail, IllegalStateException: " + e.getMessage());
            }
            mediaPlayer = null;
            return true;
        } else {
            return false;
        }
    }

    private AudioPlayer() {

    }

    public static class InstanceHolder {
        public static final AudioPlayer instance = new AudioPlayer();
    }

}
