package com.taldelia.zenvito.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.net.ApiTest;
import com.taldelia.zenvito.widget.popupwindowMenu.PopUpMenuBean;
import com.taldelia.zenvito.widget.popupwindowMenu.PopupWindowMenuUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetJobsTest {

    /**
     * The road-book reader's menu acts on the row that the callback names; -1 means closed
     * without a choice.
     */
    @Test
    public void popupMenuNamesTheTappedRowOrMinusOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        activity.setContentView(anchor);
        List<PopUpMenuBean> items = Arrays.asList(item("分享"), item("收藏"));
        List<Integer> got = new ArrayList<>();

        PopupWindowMenuUtil.showPopupWindows(activity, anchor, items, got::add);
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = window.getContentView().findViewById(R.id.menu_list);
        shadowOf(Looper.getMainLooper()).idle();
        ApiTest.touch(list.getChildAt(1));
        assertEquals(Arrays.asList(1), got);
        assertEquals(false, window.isShowing());

        PopupWindowMenuUtil.showPopupWindows(activity, anchor, items, got::add);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        assertEquals(Arrays.asList(1, -1), got);
    }

    /**
     * Goods detail: pulling up past the end of the summary by more than a fifth of the height
     * opens the description; a shorter pull does not; the back-to-top button closes it.
     */
    @Test
    public void slideDetailsOpensOnALongPullAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SlideDetailsLayout layout = new SlideDetailsLayout(activity, null);
        View summary = new View(activity);
        summary.setClickable(true);
        layout.addView(summary);
        layout.addView(new View(activity));
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 100, 1000);
        List<SlideDetailsLayout.Status> got = new ArrayList<>();
        layout.setOnSlideDetailsListener(got::add);

        pull(layout, 800, 650);
        assertEquals(new ArrayList<>(), got);
        pull(layout, 800, 500);
        assertEquals(Arrays.asList(SlideDetailsLayout.Status.OPEN), got);
        layout.smoothClose(true);
        assertEquals(Arrays.asList(SlideDetailsLayout.Status.OPEN, SlideDetailsLayout.Status.CLOSE), got);
    }

    private static void pull(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 50, toY, 0));
    }

    private static PopUpMenuBean item(String text) {
        PopUpMenuBean bean = new PopUpMenuBean();
        bean.setItemStr(text);
        return bean;
    }
}
