package com.taldelia.zenvito.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A window drawn under the status bar ignores adjustResize, so the soft keyboard covers its
 * inputs. This shrinks the content to the part of the window that stays visible.
 */
public class AndroidBug5497Workaround {

    private final View content;
    private final FrameLayout.LayoutParams params;
    private int usableHeight;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        content = frame.getChildAt(0);
        params = (FrameLayout.LayoutParams) content.getLayoutParams();
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    /**
     * Follows the visible bottom while the keyboard covers more than a quarter of the window,
     * and gives the content the whole window back when it closes.
     */
    private void resize() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        if (visible.bottom == usableHeight) return;
        usableHeight = visible.bottom;
        int windowHeight = content.getRootView().getHeight();
        params.height = windowHeight - usableHeight > windowHeight / 4 ? usableHeight : FrameLayout.LayoutParams.MATCH_PARENT;
        content.requestLayout();
    }
}
