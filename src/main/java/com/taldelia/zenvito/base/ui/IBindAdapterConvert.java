package com.taldelia.zenvito.base.ui;

/**
 * When passed to BindAdapter, this replaces the default IBindView.show call for every bound item.
 */
public interface IBindAdapterConvert<V, T> {
    /**
     * 数据回调
     *
     * @param view     视图
     * @param position 位置
     * @param item     数据
     */
    void convert(V view, int position, T item);
}
