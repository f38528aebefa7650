package com.taldelia.zenvito.utils.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Measures the soft keyboard with an invisible, full-height popup that resizes for it, so the
 * activity itself may keep any soft input mode.
 */
public class KeyboardHeightProvider extends PopupWindow {

    private final Activity activity;
    private final View popupView;
    private KeyboardHeightObserver observer;
    /**
     * Lowest visible bottom seen in the current orientation, which is the bottom while the
     * keyboard is closed.
     */
    private int closedBottom;
    private int orientation;

    public KeyboardHeightProvider(Activity activity) {
        super(activity);
        this.activity = activity;
        popupView = new View(activity);
        setContentView(popupView);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(this::measure);
    }

    /**
     * Shows the popup; call it once the activity's views are attached to the window.
     */
    public void start() {
        View parent = activity.findViewById(android.R.id.content);
        if (!isShowing() && parent.getWindowToken() != null) {
            showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    public void close() {
        observer = null;
        dismiss();
    }

    public void setKeyboardHeightObserver(KeyboardHeightObserver observer) {
        this.observer = observer;
    }

    private void measure() {
        Rect visible = new Rect();
        popupView.getWindowVisibleDisplayFrame(visible);
        int current = activity.getResources().getConfiguration().orientation;
        if (current != orientation) {
            orientation = current;
            closedBottom = 0;
        }
        closedBottom = Math.max(closedBottom, visible.bottom);
        if (observer != null) {
            observer.onKeyboardHeightChanged(closedBottom - visible.bottom, orientation);
        }
    }
}
