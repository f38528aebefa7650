package cn.drasadex.widget.swipe.refresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Text footer for the BOTTOM edge of a SwipeLayout, or the load-more row of a list. It loads as
 * soon as it is fully pulled in, without waiting for the finger to let go.
 */
public class MoreView extends RefreshView {

    public MoreView(Context context) {
        this(context, null);
    }

    public MoreView(Context context, AttributeSet attrs) {
        super(context, attrs, new String[]{"上拉加载更多", "上拉加载更多", "释放加载更多", "正在加载...", "加载完成", "加载失败"});
    }

    @Override
    public boolean isReleaseRefresh() {
        return false;
    }
}
