/*
 * Shows a non-cancelable retry dialog with an optional custom message and an action button, scales
 * the header icon in, and runs a ViewEffect while resumed. Tapping the button dismisses the
 * dialog, and 400 ms later RetryDismissTask calls the host's onRetry. The host must implement
 * RetryListener or attaching throws, which lets that delayed call use the listener without a null
 * check.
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
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import com.branovex.practico.R;

import app.game.effect.ViewEffect;
import app.ui.misc.animation.AnimationBuilder;
import app.ui.misc.animation.Animations;

public class RetryDialogFragment extends DialogFragment implements View.OnClickListener {

    public interface RetryListener {
        void onRetry();
    }

    public ViewEffect loader;
    public RetryListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RetryListener) {
            this.listener = (RetryListener) context;
            return;
        }
        // Any other host fails here at attach time instead of later inside RetryDismissTask.
        throw new RuntimeException(context.toString() + "must implements RetryDialogStatusListener");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same effect settings as the high-score dialog: six items at speed 4, one forward pass
        // with fading.
        loader = new ViewEffect(getActivity());
        loader.count = 6;
        loader.speed = 4.0f;
        loader.loop = false;
        loader.reverse = false;
        loader.fade = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_level_retry_msg, container, false);

        // With cancel disabled, the action button is the only way this class closes the dialog.
        setCancelable(false);
        Dialog d = getDialog();
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = d.getWindow().getAttributes();
        // RetryWindowTask applies the window styling 50 ms later, with no dim behind the dialog.
        new Handler().postDelayed(new RetryWindowTask(this, params, d), 50);
        View decorView = d.getWindow().getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        decorView.setBackgroundResource(R.drawable.bg_dialog);
        Bundle args = getArguments();
        TextView txt_msg = view.findViewById(R.id.txt_msg);
        // An absent or empty message keeps the layout's own text in txt_msg.
        if (!TextUtils.isEmpty(args.getString("text_custom_message"))) {
            txt_msg.setText(args.getString("text_custom_message"));
        }
        // Scales the header icon from 0 to full size on both axes over 1200 ms, slowing toward the
        // end.
        AnimationBuilder builder = Animations.animate((AppCompatImageView) view.findViewById(R.id.header_icon));
        float[] values = {0.0f, 1.0f};
        builder.property("scaleX", values);
        builder.property("scaleY", values);
        builder.animator.duration = 1200;
        builder.animator.interpolator = new DecelerateInterpolator();
        builder.start();
        ((Button) view.findViewById(R.id.btn_action)).setOnClickListener(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike the high-score dialog, no listener is called on destroy; onRetry comes only from
        // the button path.
        AsyncTask task = loader.task;
        if (task != null) {
            task.cancel(true);
        }
        loader.task = null;
        loader.target = null;
    }

    @Override
    public void onDestroyView() {
        Dialog d = getDialog();
        // getDialog can be null here, for example when the fragment is not shown as a dialog.
        if (d != null) {
            d.setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // getView is non-null here because onCreateView always returns a view.
        loader.start(getView());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_action) {
            // The dialog is dismissed first and onRetry follows 400 ms later on a plain Handler.
            // That delay is not tied to the fragment's lifecycle, so the task holds the fragment
            // until it runs.
            dismiss();
            new Handler().postDelayed(new RetryDismissTask(this), 400);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Stops the effect as soon as the dialog closes, before onDestroy cancels its task.
        loader.stop();
    }
}
