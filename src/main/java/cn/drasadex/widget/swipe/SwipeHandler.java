/*
 * Joins the status-change and position-change listener contracts, adding getters for
 * release-to-refresh, two swipe distances and the swipe resistance.
 */
package cn.drasadex.widget.swipe;

public interface SwipeHandler extends SwipeStatusChangeListener, SwipePositionChangeListener {
    @Override
    void onSwitchChange(
            int status,
            int reverseStatus,
            int position,
            int direction,
            boolean isCritical
    );

    boolean isReleaseRefresh();

    int getSwipeLoad();

    int getSwipeMax();

    /**
     * 滑动阻力
     */
    float getResistance();
}
