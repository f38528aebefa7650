package cn.drasadex.widget.swipe;

/**
 * Package-private contract. IRefreshLoad drives SwipeLayout through calls with these names: adding
 * listeners, enabling directions, starting and completing refresh.
 */
interface Swipe {
    /**
     * 添加刷新回调
     *
     * @param listener
     */
    void addSwipeRefreshListener(SwipeRefreshListener listener);

    /**
     * 根据某个方向，添加刷新回调
     *
     * @param position
     * @param listener
     */
    void addSwipeRefreshListener(SwipePosition position, SwipeRefreshListener listener);

    /**
     * 设置某个方向启用或弃用
     *
     * @param position
     * @param enable
     */
    void setEnabled(SwipePosition position, boolean enable);

    /**
     * 置为正在刷新
     */
    void setRefreshing();

    /**
     * 刷新完成
     *
     * @param position
     * @param success
     */
    void refreshComplete(SwipePosition position, boolean success);

    /**
     * 将目标固定
     *
     * @param pin 是否固定
     */
    void setPinTarget(boolean pin);
}
