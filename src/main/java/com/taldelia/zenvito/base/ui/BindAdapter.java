/*
 * Adapter whose rows come from the supplier regardless of parent or view type; each row is filled
 * by the optional converter, or else handed its item through IBindView.show.
 */
package com.taldelia.zenvito.base.ui;

import android.view.View;
import android.view.ViewGroup;

import cn.drasadex.util.function.Supplier;

import java.util.List;

/**
 * 简单的绑定视图适配器
 *
 * @param <T> 数据模型
 */
public final class BindAdapter<T, V extends View> extends IRecyclerAdapterHolder<T, V> {
    private Supplier<V> supplier;
    private IBindAdapterConvert<V, T> iConvert;

    public BindAdapter(List<T> list, Supplier<V> supplier) {
        this(list, supplier, null);
    }

    public BindAdapter(List<T> list, Supplier<V> supplier, IBindAdapterConvert<V, T> iConvert) {
        super(list);
        this.supplier = supplier;
        this.iConvert = iConvert;
    }

    @Override
    protected V generateView(ViewGroup parent, int viewType) {
        return supplier.get();
    }

    @Override
    protected void convert(V view, int position, T item) {
        // Without a converter every row view must implement IBindView, or the cast throws
        // ClassCastException when binding.
        if (iConvert != null) {
            iConvert.convert(view, position, item);
        } else {
            ((IBindView) view).show(item);
        }

    }
}
