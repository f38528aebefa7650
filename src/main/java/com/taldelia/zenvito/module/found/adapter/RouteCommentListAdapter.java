/*
 * Lists route comments, starting empty and filled through setCommentDTOList. Each row is a
 * RouteCommentItemView wrapped by ItemView, which keeps the cast view. convert receives that
 * holder as its Object argument and hands the comment, together with the one CommentItemInterface
 * given at construction, to the view.
 */
package com.taldelia.zenvito.module.found.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.taldelia.zenvito.base.ui.IRecyclerAdapter;
import com.taldelia.zenvito.module.comment.interfaces.CommentItemInterface;
import com.taldelia.zenvito.module.comment.model.bean.CommentBean;
import com.taldelia.zenvito.module.found.widget.RouteCommentItemView;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.List;

public class RouteCommentListAdapter extends IRecyclerAdapter<CommentBean> {


    private CommentItemInterface activityInterface;

    public RouteCommentListAdapter(CommentItemInterface activityInterface) {
        // Starts with a null list; content arrives through setCommentDTOList.
        super(null);
        this.activityInterface = activityInterface;
    }

    @Override
    protected View generateView(ViewGroup parent, int viewType) {
        return new RouteCommentItemView(parent.getContext());
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(View view, int viewType) {
        return new ItemView(view);
    }

    /**
     * Casts o to ItemView, which holds because createHolder returns an ItemView for every view
     * type.
     */
    @Override
    protected void convert(View view, Object o, int position, CommentBean entity) {
        ((ItemView) o).itemView.displayView(entity, activityInterface);

    }

    public void setCommentDTOList(List<CommentBean> commentDTOList) {
        updateList(commentDTOList);
    }

    class ItemView extends RecyclerView.ViewHolder {
        private RouteCommentItemView itemView;

        public ItemView(View view) {
            super(view);
            itemView = (RouteCommentItemView) view;
        }
    }
}
