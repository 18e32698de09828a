package app.ui.misc;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Stack;

/**
 * A main-thread handler that holds back what falls due while paused. Messages (posted runnables
 * too) that come due with paused set are kept in pendingMessages; the owner sends them again when
 * it clears the flag.
 */
public class PausableHandler extends Handler {
    public boolean paused;
    public final Stack<Message> pendingMessages = new Stack<>();

    public PausableHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void dispatchMessage(Message msg) {
        synchronized (this) {
            if (paused) {
                // The message is recycled after dispatch, so a copy is kept.
                pendingMessages.push(Message.obtain(msg));
                return;
            }
        }
        super.dispatchMessage(msg);
    }
}
