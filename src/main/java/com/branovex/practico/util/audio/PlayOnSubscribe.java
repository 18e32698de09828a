/*
 * Starts playback when an Observable built on it is subscribed. It releases any current player and
 * builds a MediaPlayer for the configured source type. It then attaches a CompletionListener and
 * an ErrorListener bound to the same emitter, applies the volume, stream type and looping, emits
 * true and starts playing. After that the stream ends through those listeners: it completes when
 * playback finishes, or fails on a player error.
 */
package com.branovex.practico.util.audio;

import android.media.MediaPlayer;
import android.util.Log;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class PlayOnSubscribe implements ObservableOnSubscribe<Boolean> {
    public final AudioPlayer player;
    public final PlayerConfig config;

    public PlayOnSubscribe(AudioPlayer player, PlayerConfig config) {
        this.player = player;
        this.config = config;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        MediaPlayer mp;
        // The earlier player is released before a new one takes its place in the shared field.
        player.stop();
        switch (config.type) {
            case 1: // file
                Log.d("AudioPlayer", "MediaPlayer to start play file: " + config.file.getName());
                mp = new MediaPlayer();
                player.mediaPlayer = mp;
                mp.setDataSource(config.file.getAbsolutePath());
                break;
            case 2: // raw resource
                Log.d("AudioPlayer", "MediaPlayer to start play: " + config.resId);
                mp = MediaPlayer.create(config.context, config.resId);
                break;
            case 3: // path
                Log.d("AudioPlayer", "MediaPlayer to start play: " + config.path);
                mp = new MediaPlayer();
                player.mediaPlayer = mp;
                mp.setDataSource(config.path);
                break;
            case 4: // uri
                Log.d("AudioPlayer", "MediaPlayer to start play uri: " + config.uri);
                mp = new MediaPlayer();
                player.mediaPlayer = mp;
                mp.setDataSource(config.context, config.uri);
                break;
            // Any type other than 1 to 4 fails the subscription with IllegalArgumentException
            // before a player is built.
            default:
                throw new IllegalArgumentException("Unknown type: " + config.type);
        }
        mp.setOnCompletionListener(new CompletionListener(player, emitter));
        mp.setOnErrorListener(new ErrorListener(player, emitter));
        mp.setVolume(config.leftVolume, config.rightVolume);
        mp.setAudioStreamType(config.streamType);
        mp.setLooping(config.looping);
        // players made by MediaPlayer.create() are already prepared
        boolean needsPrepare = config.type == 1
                || config.type == 3
                || config.type == 4;
        if (needsPrepare) {
            mp.prepare();
        }
        // A player made here is stored in the shared instance at once, so stop() on a failed setup
        // releases it; one from MediaPlayer.create() is stored after start() returns.
        emitter.onNext(true);
        mp.start();
        player.mediaPlayer = mp;
    }
}
