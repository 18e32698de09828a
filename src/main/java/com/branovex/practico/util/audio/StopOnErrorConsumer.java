/*
 * Error consumer for a playback subscription; it ignores the throwable and releases the shared
 * player through stop().
 */
package com.branovex.practico.util.audio;

import io.reactivex.functions.Consumer;

public class StopOnErrorConsumer implements Consumer<Throwable> {
    public final AudioPlayer player;

    public StopOnErrorConsumer(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public void accept(Throwable throwable) {
        player.stop();
    }
}
