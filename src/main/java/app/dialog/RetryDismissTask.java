/*
 * Runs the host's retry callback once the dialog's 400 ms post-dismiss delay ends.
 */
package app.dialog;

public class RetryDismissTask implements Runnable {
    public final RetryDialogFragment fragment;

    public RetryDismissTask(RetryDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.listener.onRetry();
    }
}
