/*
 * Callback that receives a child number together with an amount.
 */
package com.taldelia.zenvito.module.mine.widget;

public interface CollectVpItemNumAmountListener {
    void getAmount(int childNum, int amount);
}
