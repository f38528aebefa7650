/*
 * Declares a move callback that takes a source and a target position and returns a boolean.
 */
package com.taldelia.zenvito.module.map.adapter;

public interface ItemTouchHelperListener {

    boolean onItemMove(int fromPosition, int toPosition);


}
