/*
 * Single callback through which the cart list asks its screen to recount checked goods.
 */
package com.taldelia.zenvito.module.store.view;

/**
 * 购物车监听接口
 */
public interface ShoppingCartActivityListener {
    void goodsCountChange();
}
