package com.taldelia.zenvito.base.ui;

/**
 * 简单的承接视图数据模型
 * @param <T> 数据模型
 */
public interface IBindView<T> {

    /**
     * 承接数据
     *
     * @param item 数据model
     */
    void show(T item);
}
