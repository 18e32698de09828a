/*
 * When started, shows the retry dialog under the tag "retry_level_dialog". The tag lookup decides
 * whether a new dialog is built or the existing one is shown again.
 */
package app.game;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.branovex.practico.RemembrallActivity;

import app.callbacks.StateListener;
import app.dialog.RetryDialogFragment;

public class RemembrallRetryDialog implements StateListener {

    public final RemembrallActivity activity;

    public RemembrallRetryDialog(RemembrallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onStart() {
        DialogFragment createDialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("retry_level_dialog");
        // A missing dialog, or one being removed, is replaced by a new RetryDialogFragment
        // carrying the custom message. Using the same tag lets the next lookup find it.
        if (createDialog == null || createDialog.isRemoving()) {
            // Both branches skip showing while the activity is finishing or destroyed, because a
            // fragment transaction there cannot attach.
            if (!activity.isFinishing()
                    && !activity.isDestroyed()) {
                Bundle args = new Bundle();
                args.putString("text_custom_message",
                        "Wrong Attempt. Nothing to worry try again.");
                createDialog = new RetryDialogFragment();
                createDialog.setArguments(args);
                createDialog.show(activity.getSupportFragmentManager(),
                        "retry_level_dialog");
            }
        } else if (!activity.isFinishing()
                && !activity.isDestroyed()) {
            createDialog.show(activity.getSupportFragmentManager(),
                    "retry_level_dialog");
        }
    }
}
