package com.taldelia.zenvito.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells when the soft keyboard opens or closes over a window, from how much of the window's
 * height stays visible.
 */
public class SoftKeyBoardUtils implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final View rootView;
    private final List<SoftKeyboardStateListener> listeners = new ArrayList<>();
    private boolean opened;

    public SoftKeyBoardUtils(View rootView) {
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    /**
     * The keyboard counts as open while it covers more than a quarter of the window.
     */
    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int windowHeight = rootView.getRootView().getHeight();
        int covered = windowHeight - visible.bottom;
        boolean open = covered > windowHeight / 4;
        if (open == opened) return;
        opened = open;
        for (SoftKeyboardStateListener listener : new ArrayList<>(listeners)) {
            if (open) {
                listener.onSoftKeyboardOpened(covered);
            } else {
                listener.onSoftKeyboardClosed();
            }
        }
    }
}
