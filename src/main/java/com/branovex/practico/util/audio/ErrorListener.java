/*
 * Handles a MediaPlayer error by releasing the shared player and failing the subscriber's stream
 * with the error's what and extra codes.
 */
package com.branovex.practico.util.audio;

import android.media.MediaPlayer;
import android.util.Log;

import io.reactivex.ObservableEmitter;

public class ErrorListener implements MediaPlayer.OnErrorListener {
    public final AudioPlayer player;
    public final ObservableEmitter<Boolean> emitter;

    public ErrorListener(AudioPlayer player, ObservableEmitter<Boolean> emitter) {
        this.player = player;
        this.emitter = emitter;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.d("AudioPlayer", "OnErrorListener::onError" + what + ", " + extra);
        player.stop();
        emitter.onError(new Throwable("Player error: " + what + ", " + extra));
        // Returning true tells MediaPlayer the error was handled, so it does not also call the
        // completion listener.
        return true;
    }
}
