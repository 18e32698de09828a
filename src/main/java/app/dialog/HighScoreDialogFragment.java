/*
 * Shows a non-cancelable dialog that summarises a level, with level, score, time spent and right
 * answers read from the fragment arguments. It scales the header icon in and schedules its own
 * close after 4000 ms on a PausableHandler. onPause pauses that handler, and onResume pushes any
 * held messages back into its queue. A ViewEffect is started in onResume and stopped on dismiss.
 * onDestroy cancels the effect's task and tells the host activity, if it implements ScoreListener,
 * that the dialog closed.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import com.branovex.practico.R;

import app.game.effect.ViewEffect;
import app.ui.misc.PausableHandler;
import app.ui.misc.animation.AnimationBuilder;
import app.ui.misc.animation.Animations;

public class HighScoreDialogFragment extends DialogFragment {

    public TextView txtLevel;
    public TextView txtScore;
    public TextView txtSpentTime;
    public TextView lblSpentTime;
    public TextView lblRightAns;
    public PausableHandler handler;
    /**
     * Stays null when the host activity does not implement ScoreListener, and onDestroy then
     * notifies no one.
     */
    public ScoreListener listener;
    public ViewEffect loader;
    public TextView txtRightAns;

    public interface ScoreListener {
        void onScoreClosed();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ScoreListener) {
            listener = (ScoreListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Six items at speed 4, one forward pass with fading. The effect is started in onResume on
        // the fragment's root view.
        loader = new ViewEffect(getActivity());
        loader.count = 6;
        loader.speed = 4.0f;
        loader.loop = false;
        loader.reverse = false;
        loader.fade = true;
        handler = new PausableHandler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_new_high_score, container, false);

        // Back presses and outside taps cannot close the dialog, so the timed DismissScoreTask is
        // the only close path in this class.
        setCancelable(false);
        Dialog d = getDialog();
        // Must run before the dialog's content is set, which DialogFragment does after
        // onCreateView returns.
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = d.getWindow().getAttributes();
        // The attributes object fetched here is edited and reapplied by ScoreWindowTask 50 ms
        // later.
        new Handler().postDelayed(new ScoreWindowTask(this, params, d), 50);
        View decorView = d.getWindow().getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        decorView.setBackgroundResource(R.drawable.bg_dialog);
        // Posted on the pausable handler rather than a plain Handler, so the 4000 ms close follows
        // the pause and resume handling below.
        handler.postDelayed(new DismissScoreTask(this), 4000);
        lblSpentTime = view.findViewById(R.id.lbl_spent_time);
        lblRightAns = view.findViewById(R.id.lbl_right_ans);
        this.txtLevel = view.findViewById(R.id.txt_level);
        this.txtSpentTime = view.findViewById(R.id.txt_spent_time);
        this.txtScore = view.findViewById(R.id.txt_score);
        this.txtRightAns = view.findViewById(R.id.txt_right_ans);
        // The caller must supply arguments, or the first getString fails on a null bundle.
        Bundle args = getArguments();
        this.txtLevel.setText(args.getString("text_level", "0"));
        // A missing or empty value hides both label and value. The "0s" default
        // set below then stays invisible.
        if (TextUtils.isEmpty(args.getString("text_spent_time"))) {
            this.lblSpentTime.setVisibility(View.GONE);
            this.txtSpentTime.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(args.getString("text_right_attempt"))) {
            this.lblRightAns.setVisibility(View.GONE);
            this.txtRightAns.setVisibility(View.GONE);
        }
        // The text is set even when hidden. An empty string is shown as-is, because the default
        // applies only when the key is absent or maps to null.
        this.txtSpentTime.setText(args.getString("text_spent_time", "0s"));
        this.txtScore.setText(args.getString("text_score", "0"));
        this.txtRightAns.setText(args.getString("text_right_attempt", "0"));
        // Scales the header icon from 0 to full size on both axes over 1200 ms, slowing toward the
        // end.
        AnimationBuilder builder = Animations.animate((AppCompatImageView) view.findViewById(R.id.header_icon));
        float[] values = {0.0f, 1.0f};
        builder.property("scaleX", values);
        builder.property("scaleY", values);
        builder.animator.duration = 1200;
        builder.animator.interpolator = new DecelerateInterpolator();
        builder.start();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any running effect task and clears the effect's target view.
        AsyncTask task = loader.task;
        if (task != null) {
            task.cancel(true);
        }
        loader.task = null;
        loader.target = null;
        // Fires on every destroy, including one caused by a configuration change, not only when
        // the user sees the dialog close.
        if (listener != null) {
            listener.onScoreClosed();
        }
    }

    @Override
    public void onDestroyView() {
        Dialog d = getDialog();
        if (d != null) {
            // getDialog can be null here, for example when the fragment is not shown as a dialog.
            d.setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Takes the same lock as the replay loop in onResume, so pausing cannot interleave with
        // it.
        synchronized (handler) {
            handler.paused = true;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        synchronized (handler) {
            handler.paused = false;
            // Replay the messages held back while paused
            while (!handler.pendingMessages.empty()) {
                // With pop returning the last held message first, sending each one to the front
                // rebuilds the held order. If A then B were held, B is sent first and A is then
                // placed ahead of it, so A runs first.
                handler.sendMessageAtFrontOfQueue(handler.pendingMessages.pop());
            }
        }
        // getView is non-null here because onCreateView always returns a view.
        loader.start(getView());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Stops the effect as soon as the dialog closes, before onDestroy cancels its task.
        loader.stop();
    }
}
