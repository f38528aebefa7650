package cn.drasadex.widget.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

/**
 * Pull-to-refresh container. The content view fills it; a view at an edge (TOP, BOTTOM, LEFT,
 * RIGHT) waits outside and is pulled in when the content cannot scroll further that way. Letting
 * go past the edge view's load distance, or just reaching it when the view does not wait for the
 * release, starts a refresh at that edge, which lasts until refreshComplete. Edge views that are
 * SwipeHandlers set the distances and hear of each change. Other children float over the content
 * at their layout gravity.
 */
public class SwipeLayout extends ViewGroup implements Swipe {
    private static final int ANIM_MILLIS = 200;
    /**
     * How long the success or failure status shows before the edge view slides out.
     */
    private static final int COMPLETE_DELAY = 300;

    private final Map<SwipePosition, List<SwipeRefreshListener>> listeners = new EnumMap<>(SwipePosition.class);
    private final EnumSet<SwipePosition> enabled = EnumSet.allOf(SwipePosition.class);
    private final Rect container = new Rect();
    private final Rect childRect = new Rect();
    private final int touchSlop;
    private boolean pinTarget;

    /**
     * The edge being pulled, refreshing or sliding back; null at rest.
     */
    private SwipePosition active;
    private int status = SwipeStatusChangeListener.STATUS_NORMAL;
    private float offset;
    private boolean dragging;
    private float downX;
    private float downY;
    private ValueAnimator animator;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Listens to the TOP edge.
     */
    @Override
    public void addSwipeRefreshListener(SwipeRefreshListener listener) {
        addSwipeRefreshListener(SwipePosition.TOP, listener);
    }

    @Override
    public void addSwipeRefreshListener(SwipePosition position, SwipeRefreshListener listener) {
        List<SwipeRefreshListener> list = listeners.get(position);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(position, list);
        }
        list.add(listener);
    }

    /**
     * A disabled edge can no longer be pulled; a refresh already running there goes on.
     */
    @Override
    public void setEnabled(SwipePosition position, boolean enable) {
        if (enable) {
            enabled.add(position);
        } else {
            enabled.remove(position);
        }
    }

    /**
     * Starts a TOP refresh as if pulled, listeners included; ignored while one is running.
     */
    @Override
    public void setRefreshing() {
        if (status == SwipeStatusChangeListener.STATUS_REFRESH) return;
        dragging = false;
        if (active != null && active != SwipePosition.TOP) reset();
        active = SwipePosition.TOP;
        startRefresh();
    }

    /**
     * Ends the refresh at position, if that is the one running: the edge view shows the result,
     * then slides out.
     */
    @Override
    public void refreshComplete(SwipePosition position, boolean success) {
        if (position != active || status != SwipeStatusChangeListener.STATUS_REFRESH) return;
        setStatus(success ? SwipeStatusChangeListener.STATUS_SUCCESS : SwipeStatusChangeListener.STATUS_FAIL);
        postDelayed(() -> {
            if (status >= SwipeStatusChangeListener.STATUS_SUCCESS) animateTo(0, this::reset);
        }, COMPLETE_DELAY);
    }

    /**
     * A pinned content view stays put and the edge views slide over it.
     */
    @Override
    public void setPinTarget(boolean pin) {
        pinTarget = pin;
        applyOffset();
    }

    /**
     * Replaces the current content view.
     */
    public void setContentView(View view) {
        View old = content();
        if (old != null) removeView(old);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.isContentView = true;
        addView(view, params);
    }

    public void addView(View view, SwipePosition position) {
        boolean vertical = position == SwipePosition.TOP || position == SwipePosition.BOTTOM;
        LayoutParams params = vertical ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.direction = position;
        addView(view, params);
    }

    /**
     * Adds a view that floats over the content at gravity.
     */
    public void addView(View view, int width, int height, int gravity) {
        LayoutParams params = new LayoutParams(width, height);
        params.gravity = gravity;
        addView(view, params);
    }

    private View content() {
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).isContentView) return child;
        }
        return null;
    }

    private View edgeView(SwipePosition position) {
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).direction == position) return child;
        }
        return null;
    }

    private SwipeHandler handler(SwipePosition position) {
        View view = position == null ? null : edgeView(position);
        return view instanceof SwipeHandler ? (SwipeHandler) view : null;
    }

    private static boolean isVertical(SwipePosition position) {
        return position == SwipePosition.TOP || position == SwipePosition.BOTTOM;
    }

    /**
     * Pulling in from TOP or LEFT moves things by +offset, from BOTTOM or RIGHT by -offset.
     */
    private static int sign(SwipePosition position) {
        return position == SwipePosition.TOP || position == SwipePosition.LEFT ? 1 : -1;
    }

    /**
     * The pull distance that starts a refresh: the handler's, else the edge view's size.
     */
    private int load(SwipePosition position) {
        SwipeHandler handler = handler(position);
        if (handler != null) return handler.getSwipeLoad();
        View view = edgeView(position);
        if (view == null) return 0;
        return isVertical(position) ? view.getHeight() : view.getWidth();
    }

    private int max(SwipePosition position) {
        SwipeHandler handler = handler(position);
        return handler != null ? handler.getSwipeMax() : load(position) * 2;
    }

    private float resistance(SwipePosition position) {
        SwipeHandler handler = handler(position);
        return handler != null ? handler.getResistance() : 0.5f;
    }

    private boolean isReleaseRefresh(SwipePosition position) {
        SwipeHandler handler = handler(position);
        return handler == null || handler.isReleaseRefresh();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    /**
     * Edge views are laid out just outside the padded area, where clipping hides them until the
     * offset pulls them in.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        container.set(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (params.isContentView) {
                childRect.set(container.left, container.top, container.left + w, container.top + h);
            } else if (params.direction == SwipePosition.TOP) {
                childRect.set(container.left, container.top - h, container.left + w, container.top);
            } else if (params.direction == SwipePosition.BOTTOM) {
                childRect.set(container.left, container.bottom, container.left + w, container.bottom + h);
            } else if (params.direction == SwipePosition.LEFT) {
                childRect.set(container.left - w, container.top, container.left, container.top + h);
            } else if (params.direction == SwipePosition.RIGHT) {
                childRect.set(container.right, container.top, container.right + w, container.top + h);
            } else {
                int gravity = params.gravity == -1 ? Gravity.TOP | Gravity.START : params.gravity;
                Gravity.apply(gravity, w, h, container, childRect, getLayoutDirection());
            }
            child.layout(childRect.left, childRect.top, childRect.right, childRect.bottom);
        }
        applyOffset();
    }

    /**
     * Moves the active edge view, and the content unless pinned, by the offset; the others go
     * back to rest. Floating views are left alone.
     */
    private void applyOffset() {
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            if (params.direction == null && !params.isContentView) continue;
            boolean moves = active != null && (params.direction == active || (params.isContentView && !pinTarget));
            float shift = moves ? sign(active) * offset : 0;
            child.setTranslationX(moves && !isVertical(active) ? shift : 0);
            child.setTranslationY(moves && isVertical(active) ? shift : 0);
        }
    }

    private void setOffset(float value) {
        offset = value;
        applyOffset();
        SwipeHandler handler = handler(active);
        if (handler != null) handler.onPositionChange((int) offset, active.ordinal());
    }

    private void setStatus(int value) {
        if (value == status) return;
        int old = status;
        status = value;
        SwipeHandler handler = handler(active);
        if (handler != null) {
            handler.onSwitchChange(value, old, (int) offset, active.ordinal(), offset >= load(active));
        }
    }

    private void startRefresh() {
        SwipePosition position = active;
        setStatus(SwipeStatusChangeListener.STATUS_REFRESH);
        animateTo(load(position), null);
        List<SwipeRefreshListener> list = listeners.get(position);
        if (list == null) return;
        for (SwipeRefreshListener listener : new ArrayList<>(list)) {
            listener.onRefresh(position);
        }
    }

    private void reset() {
        setStatus(SwipeStatusChangeListener.STATUS_NORMAL);
        active = null;
        offset = 0;
        applyOffset();
    }

    /**
     * A new animation replaces the running one, whose end action is then dropped.
     */
    private void animateTo(float target, Runnable end) {
        ValueAnimator old = animator;
        animator = ValueAnimator.ofFloat(offset, target).setDuration(ANIM_MILLIS);
        animator.addUpdateListener(animation -> setOffset((float) animation.getAnimatedValue()));
        if (end != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (animation == animator) end.run();
                }
            });
        }
        if (old != null) old.cancel();
        animator.start();
    }

    private static boolean canScroll(View content, SwipePosition position) {
        switch (position) {
            case TOP:
                return content.canScrollVertically(-1);
            case BOTTOM:
                return content.canScrollVertically(1);
            case LEFT:
                return content.canScrollHorizontally(-1);
            default:
                return content.canScrollHorizontally(1);
        }
    }

    /**
     * A move past the touch slop starts a pull toward the edge it heads away from, if that edge
     * is enabled, has a view, and the content cannot scroll that way. The pull is measured from
     * here, so the view does not jump.
     */
    private boolean tryStartDrag(float x, float y) {
        if (active != null) return false;
        float dx = x - downX;
        float dy = y - downY;
        SwipePosition position;
        if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
            position = dy > 0 ? SwipePosition.TOP : SwipePosition.BOTTOM;
        } else if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            position = dx > 0 ? SwipePosition.LEFT : SwipePosition.RIGHT;
        } else {
            return false;
        }
        View content = content();
        if (!enabled.contains(position) || edgeView(position) == null || content == null || canScroll(content, position)) {
            return false;
        }
        active = position;
        dragging = true;
        downX = x;
        downY = y;
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
        setStatus(SwipeStatusChangeListener.STATUS_SWIPE);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return dragging || tryStartDrag(ev.getX(), ev.getY());
            default:
                return dragging;
        }
    }

    /**
     * Resistance scales the finger's travel, capped at the edge's maximum.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !tryStartDrag(ev.getX(), ev.getY())) return true;
                float distance = sign(active) * (isVertical(active) ? ev.getY() - downY : ev.getX() - downX);
                float value = Math.max(0, Math.min(distance * resistance(active), max(active)));
                setOffset(value);
                int load = load(active);
                boolean critical = load > 0 && value >= load;
                if (critical && !isReleaseRefresh(active)) {
                    dragging = false;
                    startRefresh();
                } else {
                    setStatus(critical ? SwipeStatusChangeListener.STATUS_RELEASE : SwipeStatusChangeListener.STATUS_SWIPE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (status == SwipeStatusChangeListener.STATUS_RELEASE) {
                        startRefresh();
                    } else {
                        animateTo(0, this::reset);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /**
     * A child is the content view, an edge view (direction set), or else floats at gravity.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public SwipePosition direction;
        public boolean isContentView;
        public int gravity = -1;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SwipeLayout_Layout);
            gravity = ta.getInt(R.styleable.SwipeLayout_Layout_android_layout_gravity, -1);
            int position = ta.getInt(R.styleable.SwipeLayout_Layout_swipe_inParentPosition, -1);
            direction = position < 0 ? null : SwipePosition.values()[position];
            isContentView = ta.getBoolean(R.styleable.SwipeLayout_Layout_swipe_isContentView, false);
            ta.recycle();
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
