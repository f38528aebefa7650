package cn.drasadex.widget.swipe;

/**
 * Told each time the pull distance at one edge changes.
 */
public interface SwipePositionChangeListener {
    /**
     * @param position  the pull distance in px, 0 at rest
     * @param direction the SwipePosition ordinal of the edge
     */
    void onPositionChange(int position, int direction);
}
