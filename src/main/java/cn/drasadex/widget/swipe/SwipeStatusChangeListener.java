package cn.drasadex.widget.swipe;

/**
 * Told each time the swipe at one edge changes status.
 */
public interface SwipeStatusChangeListener {
    int STATUS_NORMAL = 0;
    /** Pulled, but short of the load distance. */
    int STATUS_SWIPE = 1;
    /** Pulled past the load distance: letting go starts the refresh. */
    int STATUS_RELEASE = 2;
    int STATUS_REFRESH = 3;
    int STATUS_SUCCESS = 4;
    int STATUS_FAIL = 5;

    /**
     * @param status        the new status
     * @param reverseStatus the status it changes from
     * @param position      the current pull distance in px
     * @param direction     the SwipePosition ordinal of the edge
     * @param isCritical    whether position has reached the load distance
     */
    void onSwitchChange(int status, int reverseStatus, int position, int direction, boolean isCritical);
}
