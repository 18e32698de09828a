/*
 * Callback that receives a position together with a range, both as ints.
 */
package app.callbacks;

public interface GridPositionListener {
    void onPositionChanged(int position, int range);
}
