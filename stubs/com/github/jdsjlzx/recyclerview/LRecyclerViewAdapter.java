// Stand-in for LRecyclerView (not served): wraps an adapter between the refresh slot, headers, footers and the load-more slot.
package com.github.jdsjlzx.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnItemLongClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Rows in order: the refresh header of the LRecyclerView (position 0), the added headers, the
 * wrapped adapter's rows, the added footers and the load-more footer (last). Click listeners and
 * the wrapped adapter's own notifications use positions in the wrapped adapter.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_REFRESH = Integer.MIN_VALUE, TYPE_LOAD_MORE = TYPE_REFRESH + 1;
    private static final int TYPE_HEADER = TYPE_REFRESH + 2, TYPE_FOOTER = TYPE_REFRESH + 100_000;

    private final RecyclerView.Adapter inner;
    private final List<View> headers = new ArrayList<>(), footers = new ArrayList<>();
    View refreshHeader, loadMoreFooter;
    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;

    public LRecyclerViewAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> inner) {
        this.inner = inner;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                notifyItemRangeChanged(start + offset(), count, payload);
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start + offset(), count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start + offset(), count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start + offset(), count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyItemMoved(from + offset(), to + offset());
            }
        });
    }

    RecyclerView.Adapter getInnerAdapter() {
        return inner;
    }

    public void addHeaderView(View view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footers.add(view);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        longClickListener = listener;
    }

    /** Rows before the wrapped adapter's first one. */
    private int offset() {
        return 1 + headers.size();
    }

    private boolean isInner(int position) {
        return position >= offset() && position < offset() + inner.getItemCount();
    }

    @Override
    public int getItemCount() {
        return offset() + inner.getItemCount() + footers.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_REFRESH;
        if (position < offset()) return TYPE_HEADER + position - 1;
        if (isInner(position)) return inner.getItemViewType(position - offset());
        if (position == getItemCount() - 1) return TYPE_LOAD_MORE;
        return TYPE_FOOTER + position - offset() - inner.getItemCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_REFRESH) view = refreshHeader;
        else if (viewType == TYPE_LOAD_MORE) view = loadMoreFooter;
        else if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + footers.size()) view = footers.get(viewType - TYPE_FOOTER);
        else if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headers.size()) view = headers.get(viewType - TYPE_HEADER);
        else return inner.onCreateViewHolder(parent, viewType);
        if (view == null) view = new View(parent.getContext());
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (!isInner(position)) return;
        inner.onBindViewHolder(holder, position - offset(), payloads);
        if (clickListener != null) {
            holder.itemView.setOnClickListener(v -> clickListener.onItemClick(v, holder.getAdapterPosition() - offset()));
        }
        if (longClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                longClickListener.onItemLongClick(v, holder.getAdapterPosition() - offset());
                return true;
            });
        }
    }

    /** In a grid the rows that are not the wrapped adapter's span the whole width. */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            GridLayoutManager.SpanSizeLookup own = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new Spans(own instanceof Spans ? ((Spans) own).own : own, grid));
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams && !isInner(holder.getLayoutPosition())) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }

    private class Spans extends GridLayoutManager.SpanSizeLookup {
        final GridLayoutManager.SpanSizeLookup own;
        final GridLayoutManager grid;

        Spans(GridLayoutManager.SpanSizeLookup own, GridLayoutManager grid) {
            this.own = own;
            this.grid = grid;
        }

        @Override
        public int getSpanSize(int position) {
            return isInner(position) ? own.getSpanSize(position - offset()) : grid.getSpanCount();
        }
    }
}
