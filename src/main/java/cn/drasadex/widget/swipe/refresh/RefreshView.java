package cn.drasadex.widget.swipe.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.drasadex.widget.swipe.SwipeHandler;

/**
 * Text header for the TOP edge of a SwipeLayout: it names the swipe status, fades in as it is
 * pulled, and refreshes when let go past its own height.
 */
public class RefreshView extends TextView implements SwipeHandler {
    /**
     * Indexed by SwipeStatusChangeListener status.
     */
    private final String[] texts;

    public RefreshView(Context context) {
        this(context, null);
    }

    public RefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, new String[]{"下拉刷新", "下拉刷新", "释放立即刷新", "正在刷新...", "刷新成功", "刷新失败"});
    }

    protected RefreshView(Context context, AttributeSet attrs, String[] texts) {
        super(context, attrs);
        this.texts = texts;
        setGravity(Gravity.CENTER);
        setMinHeight((int) (50 * getResources().getDisplayMetrics().density + 0.5f));
        // Full width in a list; a layout file or SwipeLayout replaces these params.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setText(texts[0]);
    }

    @Override
    public void onSwitchChange(int status, int reverseStatus, int position, int direction, boolean isCritical) {
        setText(texts[status]);
    }

    @Override
    public void onPositionChange(int position, int direction) {
        setAlpha(Math.min(1f, position / (float) getSwipeLoad()));
    }

    @Override
    public boolean isReleaseRefresh() {
        return true;
    }

    /**
     * Its height, or its minimum height before it has been laid out.
     */
    @Override
    public int getSwipeLoad() {
        return Math.max(getHeight(), getMinHeight());
    }

    @Override
    public int getSwipeMax() {
        return getSwipeLoad() * 3;
    }

    @Override
    public float getResistance() {
        return 0.5f;
    }
}
