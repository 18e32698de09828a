/*
 * Abstract ClientBase subclass for an Activity context; its constructor hands the activity and
 * options unchanged to ClientBase, and a static initializer runs once when the class loads.
 */
package app.games.parcel;

import android.app.Activity;

import app.client.ClientBase;

public abstract class AbstractActivityClient extends ClientBase {
    // Builds a string from shifted characters; the result is discarded.
    static {
        char[] chars = {'\u00a5', '\u00b1', '\u00a8', '\u00a4', '\u00ad', '\u00a3', '\u00b2', '\u009e', '\u00a0', '\u00ab',
                '\u00ab'};
        for (int i = 0; i < 11; i++) {
            chars[i] = (char) (chars[i] - '?');
        }
        new String(chars);
    }

    public AbstractActivityClient(Activity activity, ListenerHolder.Options options) {
        super(activity, options);
    }
}
