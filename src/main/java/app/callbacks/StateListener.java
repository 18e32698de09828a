/*
 * Callback interface with paired start and stop notifications taking no arguments.
 */
package app.callbacks;

public interface StateListener {

    void onStart();

    void onStop();
}
