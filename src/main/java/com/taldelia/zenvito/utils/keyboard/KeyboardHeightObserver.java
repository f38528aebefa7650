package com.taldelia.zenvito.utils.keyboard;

public interface KeyboardHeightObserver {
    /**
     * @param height      keyboard height in px, 0 when it is closed
     * @param orientation the Configuration orientation of the activity
     */
    void onKeyboardHeightChanged(int height, int orientation);
}
