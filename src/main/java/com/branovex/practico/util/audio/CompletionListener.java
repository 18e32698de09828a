/*
 * Turns a MediaPlayer's completion callback into the end of an RxJava stream: when playback
 * finishes it waits 50 ms on the computation scheduler, stops and releases the shared player, then
 * completes the emitter that PlayOnSubscribe passed in.
 */
package com.branovex.practico.util.audio;

import android.media.MediaPlayer;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioPlayer player;
    public final ObservableEmitter<Boolean> emitter;

    public CompletionListener(AudioPlayer player, ObservableEmitter<Boolean> emitter) {
        this.player = player;
        this.emitter = emitter;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.d("AudioPlayer", "OnCompletionListener::onCompletion");
        // release the player shortly after completion, then complete the stream
        Observable.timer(50, TimeUnit.MILLISECONDS, Schedulers.computation()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) {
                // stop() runs before onComplete(), so subscribers see completion only after the
                // shared field is null; if the timer fails, the error goes to the same emitter
                // instead.
                player.stop();
                emitter.onComplete();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                emitter.onError(throwable);
            }
        });
    }
}
