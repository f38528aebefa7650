/*
 * Abstract RecyclerView that asks subclasses for the next page. onScrolled records whether the
 * last scroll moved down. When a new drag starts with the last item fully visible after such a
 * scroll, onLoadMore is called. Subclasses supply initView, which runs from the constructor, plus
 * displayView and onLoadMore, and they can reuse one loading dialog through getListLoadDialog.
 */
package com.taldelia.zenvito.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldelia.zenvito.dialog.ListLoadDialog;

public abstract class BasePageListView extends RecyclerView {

    public Context mContext;
    /**
     * Updated on every scroll event from the sign of dy, and reset after each load request.
     */
    private boolean isSlidingToLast = false;//是否正在向下滚动


    public abstract void initView();

    public abstract void displayView();

    public abstract void onLoadMore();

    public BasePageListView(Context context) {
        this(context, null);
    }

    public BasePageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 开始拖动时
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Requires a LinearLayoutManager or one of its subclasses. Any other layout
                    // manager fails this cast.
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // 获取最后一个完全显示的itemPosition
                    int lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    // For example, with 20 items, a last fully visible position of 19 and a
                    // previous downward scroll, the next drag calls onLoadMore.
                    int totalItemCount = linearLayoutManager.getItemCount();

                    // 判断是否滚动到底部，并且是向下滚动

                    if (lastVisibleItemPosition == (totalItemCount - 1) && isSlidingToLast) {
                        //加载更多功能的代码
                        onLoadMore();
                        // Resetting the flag means another load needs a new downward scroll first.
                        isSlidingToLast = false;

                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    //大于0表示，正在向下滚动
                    isSlidingToLast = true;

                } else {
                    //小于等于0 表示停止或向上滚动
                    isSlidingToLast = false;
                }
            }
        });
        // Runs inside this constructor, before the subclass's field initializers and constructor
        // body, so subclass fields are not set yet inside initView.
        initView();

    }

    private ListLoadDialog listLoadDialog;

    /**
     * One dialog is reused across calls, and only its text changes. The caller decides when to
     * show or dismiss it.
     */
    public ListLoadDialog getListLoadDialog(String message) {
        if (listLoadDialog == null) {
            listLoadDialog = new ListLoadDialog(getContext());
        }
        listLoadDialog.setText(message);
        return listLoadDialog;
    }

}
