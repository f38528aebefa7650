/*
 * Callback told the adapter position of an item that was removed.
 */
package com.taldelia.zenvito.widget.chipslayout;

public interface OnRemoveListener {
    public void onItemRemoved(int position);
}
