package com.taldelia.zenvito.eventbus;

/**
 * 购物车数量改变，记得刷新
 */
public class EventShoppingCartCountChange {
}
