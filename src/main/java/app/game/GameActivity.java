/*
 * Abstract base for game screens that owns their sound, the "get ready" countdown and the
 * level-completed overlay. onCreate reads the music and sound flags, builds a SoundPool, takes the
 * shared AudioPlayer and inflates the detached ready view. onPause and onResume pause and resume
 * the current animation, the music and the pool, and they unregister or register the level
 * receiver. startCountdown drives CountdownListener and CountdownFinishListener, which read and
 * write this activity's public fields. A set_next_level_event broadcast swaps in new level info
 * and shows a window overlay. Subclasses supply the three abstract hooks.
 */
package app.game;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.branovex.practico.R;
import com.branovex.practico.application.AppController;
import com.branovex.practico.model.GameObject;

import app.callbacks.StateListener;
import app.overlay.ViewDismisser;
import app.ui.misc.animation.AnimationBuilder;
import app.ui.misc.animation.Animations;
import com.branovex.practico.util.audio.AudioPlayer;
import com.branovex.practico.util.audio.PlayOnSubscribe;
import com.branovex.practico.util.audio.PlayerConfig;
import com.branovex.practico.util.audio.StopOnErrorConsumer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.Objects;

public abstract class GameActivity extends FullscreenActivity {
    public boolean soundDisabled, musicDisabled;
    public SoundPool soundPool;
    public AudioPlayer soundPlayer;
    /**
     * This is true while readyView is attached to the content root. startCountdown sets it, and
     * CountdownFinishListener clears it.
     */
    public boolean countingDown;
    public View readyView;
    public TextView countText;
    /**
     * Holds the most recently started animation, so the lifecycle methods can pause and resume
     * whichever step is running.
     */
    public AnimationBuilder currentAnimation;
    public GameObject.IndividualLevelInfo levelInfo;

    /**
     * If a task is held here, onDestroy cancels it.
     */
    public ComputeTask computeTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is the shared instance from AudioPlayer.InstanceHolder, not one per activity, so stopping
        // it here stops it for every user.
        soundPlayer = AudioPlayer.InstanceHolder.instance;

        // Both flags are read only here, at creation, from the app preferences.
        musicDisabled = AppController.from(this).preferences.get("music_disabled", boolean.class);
        soundDisabled = AppController.from(this).preferences.get("sound_disabled", boolean.class);
        // API 21 and later use the builder with game usage. Older versions use the legacy
        // constructor, which allows up to 5 simultaneous streams on STREAM_MUSIC.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes attrs = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();

            soundPool = new SoundPool.Builder()
                    .setAudioAttributes(attrs)
                    .build();
        } else {
            soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        }

        {
            // The view is inflated without a parent, so it stays detached until startCountdown
            // adds it to android.R.id.content.
            readyView = LayoutInflater.from(this).inflate(R.layout.view_get_ready, null);
            countText = readyView.findViewById(R.id.txt_count);

            // startCountdown parses countText as an integer, so by the time a countdown starts the
            // text must hold a whole number.
            onCountViewCreated(countText);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The player is stopped only when it has a MediaPlayer. The pool is released
        // unconditionally, because onCreate always creates it.
        if (soundPlayer != null && soundPlayer.mediaPlayer != null)
            soundPlayer.stop();
        soundPool.release();

        // cancel(false) doesn't interrupt a running doInBackground. AsyncTask then skips
        // onPostExecute, so the callback's onResult is not delivered.
        if (computeTask != null) computeTask.cancel(false);
    }

    @Override
    public void onPause() {
        // Pausing the AnimatorSet freezes the countdown or overlay so it doesn't run on while the
        // activity is hidden. onResume resumes the same set.
        if (null != currentAnimation) {
            AnimatorSet set = currentAnimation.animator.animatorSet;
            if (null != set) {
                set.pause();
            }
        }

        if (soundPlayer != null && soundPlayer.mediaPlayer != null)
            soundPlayer.mediaPlayer.pause();

        // This unregister is paired with the register in onResume, so broadcasts are only received
        // while the activity is in the foreground.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(levelReceiver);

        // autoPause pauses every active stream of this pool, and autoResume in onResume restarts
        // them.
        if (soundPool != null) soundPool.autoPause();

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (null != currentAnimation) {
            AnimatorSet set = currentAnimation.animator.animatorSet;
            if (null != set) {
                set.resume();
            }
        }

        // The music restarts only if the player has a MediaPlayer and isn't already playing, so a
        // resume never restarts a track that is running.
        if (soundPlayer != null && soundPlayer.mediaPlayer != null &&
                !soundPlayer.isPlaying() && soundPlayer.mediaPlayer != null) {
            soundPlayer.mediaPlayer.start();
        }

        if (soundPool != null) soundPool.autoResume();

        // Registered on every resume, since onPause unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(levelReceiver, new IntentFilter("set_next_level_event"));
    }

    public abstract void onLevelInfoChanged();

    public abstract void onCountViewCreated(TextView countText);

    public abstract void onRetreatFinished();

    /**
     * The ready view is added only for the first number. CountdownListener calls this method again
     * for each later number while the view is still attached, and adding a view that already has a
     * parent would throw.
     */
    public void startCountdown(final StateListener callback) {
        if (!countingDown) {
            final ViewGroup container = findViewById(android.R.id.content);
            container.addView(readyView);
        }
        countingDown = true;

        //start countdown
        final int[] count = {Integer.parseInt(countText.getText().toString())};

        AnimationBuilder fadeOut = Animations.animate(countText);
        fadeOut.property("alpha", 1f, 0f);
        fadeOut.animator.duration = 1000L;
        fadeOut.animator.stopListener = new CountdownListener(this, count, callback);
        // currentAnimation is replaced each step, so the lifecycle methods always target the fade
        // that is running.
        currentAnimation = fadeOut;
        fadeOut.start();
    }

    /**
     * Plays a raw resource through the shared player, as a looping source at full left and right
     * volume. The request fails early when the configuration can't describe a usable source.
     */
    public void playSound(int resId) {
        AudioPlayer player = this.soundPlayer;
        PlayerConfig.Builder builder = new PlayerConfig.Builder();
        builder.context = this;
        builder.resId = resId;
        builder.type = 2;
        builder.looping = true;
        builder.leftVolume = 1f;
        builder.rightVolume = 1f;
        PlayerConfig config = new PlayerConfig(builder);

        // the configured source must be usable for its type (1 file, 2 resource, 3 path, 4 uri)
        boolean valid;
        switch (config.type) {
            case 1:
                valid = config.file != null && config.file.exists();
                break;
            case 2:
                // For type 2, only resId decides the outcome, because the context is always this
                // activity. For example, resId 0 is invalid and gives an error Observable.
                valid = config.resId > 0 && config.context != null;
                break;
            case 3:
                valid = !TextUtils.isEmpty(config.path);
                break;
            case 4:
                valid = config.uri != null;
                break;
            default:
                valid = false;
                break;
        }

        Observable<Boolean> playback;
        if (!valid) {
            playback = Observable.error(new IllegalArgumentException(""));
        } else {
            // Errors from PlayOnSubscribe are also handed to StopOnErrorConsumer with the same
            // player before they reach the observer.
            playback = Observable.create(new PlayOnSubscribe(player, config))
                    .doOnError(new StopOnErrorConsumer(player));
        }

        // The subscribe runs on an io thread, so starting playback stays off the main thread. The
        // observer only prints errors, and it keeps no Disposable, so the playback can't be
        // cancelled from here.
        playback.subscribeOn(Schedulers.io()).subscribe(new Observer<Boolean>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Boolean result) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }
        });
    }

    /**
     * Listens for "set_next_level_event" while the activity is resumed. It stores the new level
     * info, lets the subclass react, and then shows a full-window "Completed" overlay.
     */
    public BroadcastReceiver levelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("set_next_level_event")) {
                // The extra's key is the simple class name of the current levelInfo, so levelInfo
                // must already be non-null when the first broadcast arrives.
                levelInfo = (GameObject.IndividualLevelInfo) intent.getSerializableExtra(levelInfo.getClass().getSimpleName());

                onLevelInfoChanged();

                // The label shows the level just finished, which is one less than the new info's
                // number. For example, receiving level 5 shows "Level 4".
                String levelText = "Level " + (levelInfo.getLevelNo() - 1);

                // The listener's onStart runs onRetreatFinished, and it is passed to ViewDismisser
                // with the overlay window and view.
                StateListener listener = new StateListener() {
                    @Override
                    public void onStart() {
                        onRetreatFinished();
                    }

                    @Override
                    public void onStop() {

                    }
                };

                //show the level completed overlay
                Activity activity1 = GameActivity.this;
                TextView label_text, level_text;

                try {
                    Activity act = new WeakReference<>(activity1).get();
                    WindowManager windowManager = (WindowManager) act.getSystemService(Context.WINDOW_SERVICE);
                    LayoutInflater inflater = (LayoutInflater) Objects.requireNonNull(act.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
                    @SuppressLint("InflateParams") final View view = inflater.inflate(R.layout.view_level_completed, null);
                    label_text = view.findViewById(R.id.label_textView);
                    level_text = view.findViewById(R.id.level_textView);

                    label_text.setText("Completed");
                    level_text.setText(levelText);

                    // The overlay fills the window as a translucent application panel. It is not
                    // focusable, so key input still goes to the activity.
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                            PixelFormat.TRANSLUCENT);

                    params.gravity = Gravity.CENTER;
                    // The method returns before addView when the activity is finishing or
                    // destroyed, so no window is added to an activity that is going away.
                    if ((act.isFinishing()) || (act.isDestroyed())) {
                        return;
                    }
                    if (windowManager != null) windowManager.addView(view, params);

                    // Both texts start transparent and are raised with elevation and translationZ,
                    // so they fade in above the overlay's background.
                    label_text.setAlpha(0f);
                    level_text.setAlpha(0f);
                    ViewCompat.setElevation(label_text, activity1.getResources().getDimension(R.dimen.space_24dp));
                    ViewCompat.setElevation(level_text, activity1.getResources().getDimension(R.dimen.space_24dp));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        label_text.setTranslationZ(activity1.getResources().getDimension(R.dimen.space_24dp));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        level_text.setTranslationZ(activity1.getResources().getDimension(R.dimen.space_24dp));

                    // The steps are chained with thenAnimate. The label fades in over 1444 ms and
                    // the level text over 1000 ms. Then the label slides 2000 px right in 400 ms
                    // after a 400 ms delay, and the level text slides out in 400 ms.
                    AnimationBuilder labelFadeIn = Animations.animate(view.findViewById(R.id.label_textView));
                    labelFadeIn.property("alpha", 0f, 1f);
                    labelFadeIn.prepare();
                    labelFadeIn.commit();
                    labelFadeIn.animator.interpolator = new DecelerateInterpolator();
                    labelFadeIn.animator.duration = 1444L;

                    AnimationBuilder levelFadeIn = labelFadeIn.thenAnimate(view.findViewById(R.id.level_textView));
                    levelFadeIn.property("alpha", 0f, 1f);
                    levelFadeIn.prepare();
                    levelFadeIn.animator.duration = 1000L;

                    AnimationBuilder labelSlideOut = levelFadeIn.thenAnimate(view.findViewById(R.id.label_textView));
                    labelSlideOut.animator.startDelay = 400L;
                    labelSlideOut.property("translationX", 0f, 2000f);
                    labelSlideOut.animator.interpolator = new AccelerateInterpolator();
                    labelSlideOut.animator.duration = 400L;

                    AnimationBuilder levelSlideOut = labelSlideOut.thenAnimate(view.findViewById(R.id.level_textView));
                    levelSlideOut.property("translationX", 0f, 2000f);
                    levelSlideOut.animator.interpolator = new AccelerateInterpolator();
                    levelSlideOut.animator.duration = 400L;
                    // Only the last step gets a stop listener. ViewDismisser receives the
                    // activity, the window manager, the view and the listener.
                    levelSlideOut.animator.stopListener = new ViewDismisser(act, windowManager, view, listener);
                    levelSlideOut.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    };

    /**
     * AsyncTask wrapper whose progress and result types are both Q. compute runs on the background
     * thread with the first parameter. onResult then runs on the main thread with that same input
     * and the result.
     */
    public static class ComputeTask<T, Q> extends AsyncTask<T, Q, Q> {
        public Callback callback;
        public T input;

        public interface Callback<T, Q> {
            Q compute(T param);

            void onResult(T param, Q result);
        }

        @Override
        public Q doInBackground(T... params) {
            // Only params[0] is used, so execute needs at least one argument; an empty call throws
            // ArrayIndexOutOfBoundsException. The callback must be set before execute.
            this.input = params[0];
            // The cast is needed because callback is declared with the raw Callback type.
            return (Q) callback.compute(this.input);
        }

        @Override
        public void onPostExecute(Q result) {
            Log.d("Async Task", "Big computation finished");
            callback.onResult(this.input, result);
        }
    }
}
