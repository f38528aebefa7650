package cn.drasadex.widget.swipe;

/**
 * The edge a SwipeLayout child sits at, and the edge a swipe pulls it in from. The order matches
 * the swipe_inParentPosition enum values.
 */
public enum SwipePosition {
    TOP, BOTTOM, LEFT, RIGHT
}
