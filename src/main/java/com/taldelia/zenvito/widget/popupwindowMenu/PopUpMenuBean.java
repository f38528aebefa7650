package com.taldelia.zenvito.widget.popupwindowMenu;

/**
 * One row of a PopupWindowMenuUtil menu.
 */
public class PopUpMenuBean {
    private String itemStr;

    public String getItemStr() {
        return itemStr;
    }

    public void setItemStr(String itemStr) {
        this.itemStr = itemStr;
    }
}
