/*
 * Closes the high-score dialog from a delayed timer, allowing state loss if state was already
 * saved.
 */
package app.dialog;

public class DismissScoreTask implements Runnable {
    public final HighScoreDialogFragment fragment;

    public DismissScoreTask(HighScoreDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.dismissAllowingStateLoss();
    }
}
