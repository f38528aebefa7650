package cn.drasadex.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import cn.drasadex.ui.IView;

/**
 * One item view and the bean bound to it. The adapter sets bean and position before each bind.
 */
public class IHolder<T> implements IView {
    private final View itemView;
    private final SparseArray<View> views = new SparseArray<>();
    T bean;
    int position = -1;

    public IHolder(View itemView) {
        this.itemView = itemView;
    }

    public T bean() {
        return bean;
    }

    public T getBean() {
        return bean;
    }

    public int position() {
        return position;
    }

    public View rootView() {
        return itemView;
    }

    @Override
    public Context getContext() {
        return itemView.getContext();
    }

    /**
     * Looked up under the item view once and cached; the item view itself answers to its own id.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    /**
     * Fills the views from bean; the adapter calls it when no bindViewHolder callback was given.
     */
    public void updateView() {
    }
}
