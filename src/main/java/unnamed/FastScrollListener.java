/*
 * Callback pair, invoked when a fast scroll begins and when it ends.
 */
package unnamed;

public interface FastScrollListener {
    void onFastScrollStart();
    void onFastScrollStop();
}
