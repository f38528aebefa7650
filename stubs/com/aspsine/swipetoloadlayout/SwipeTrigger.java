// Stand-in for SwipeToLoadLayout (not served): the steps a header or footer view is told of.
package com.aspsine.swipetoloadlayout;

public interface SwipeTrigger {
    /** A drag that may pull this view in begins. */
    void onPrepare();

    /** The view is pulled in by offset pixels. */
    void onMove(int offset, boolean isComplete, boolean automatic);

    /** The finger lets go. */
    void onRelease();

    /** The refresh or load that this view stood for has ended. */
    void onComplete();

    /** The view is hidden again. */
    void onReset();
}
