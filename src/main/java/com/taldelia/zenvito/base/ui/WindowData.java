/*
 * Command with its arguments; obj is an empty array when no arguments are passed.
 */
package com.taldelia.zenvito.base.ui;

class WindowData {
    final CMD type;
    final Object[] obj;

    WindowData(CMD type, Object... obj) {
        this.type = type;
        this.obj = obj;
    }

    enum CMD {OPEN, SHOW_TOAST, LOADING_DIALOG, FINISH}

}
