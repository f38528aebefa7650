package com.taldelia.zenvito.eventbus;

/**
 * 订单状态修改
 * 待发货--->已完成等
 */
public class EventOrderStatusChange {
}
