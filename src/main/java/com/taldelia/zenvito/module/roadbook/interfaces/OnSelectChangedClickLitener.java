/*
 * Callback fired when an item is added to or removed from a selection.
 */
package com.taldelia.zenvito.module.roadbook.interfaces;

public interface OnSelectChangedClickLitener {
    void onAddSelect(Object object);
    void onRemoveSelect(Object object);
}
