/*
 * Fixed set of playback settings that PlayOnSubscribe reads, copied from a mutable Builder whose
 * fields callers set directly.
 */
package com.branovex.practico.util.audio;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;

import java.io.File;

public class PlayerConfig {
    public final int type;
    public final int resId;
    public final File file;
    public final Context context;
    public final int streamType;
    public final boolean looping;
    /**
     * Per-channel volumes passed to MediaPlayer.setVolume, which expects values from 0.0 to 1.0.
     */
    public final float leftVolume;
    public final float rightVolume;
    public final Uri uri;
    public final String path;

    public PlayerConfig(Builder builder) {
        this.type = builder.type;
        this.context = builder.context;
        this.resId = builder.resId;
        this.file = null;
        this.path = null;
        this.uri = null;
        this.streamType = builder.streamType;
        this.looping = builder.looping;
        this.leftVolume = builder.leftVolume;
        this.rightVolume = builder.rightVolume;
    }

    public static class Builder {
        public int type;
        public Context context;
        public int resId;
        /**
         * The defaults give the music stream at full volume on both channels with no looping, so
         * for a raw resource (type 2) a caller need set only type, context and resId.
         */
        public int streamType = AudioManager.STREAM_MUSIC;
        public boolean looping;
        public float leftVolume = 1.0f;
        public float rightVolume = 1.0f;
    }
}
