package cn.drasadex.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter and decoration shortcuts for a screen built around one RecyclerView.
 */
public interface IRecyclerView {

    RecyclerView getRecyclerView();

    /**
     * A RecyclerView without a layout manager gets a vertical list first, since it shows nothing
     * without one.
     */
    default void setAdapter(RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        recyclerView.setAdapter(adapter);
    }

    default void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        getRecyclerView().addItemDecoration(decoration);
    }
}
