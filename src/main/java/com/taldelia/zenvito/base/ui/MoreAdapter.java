/*
 * Paged list adapter that appends a footer row after the data to show the loading state, and
 * starts the next page load when that footer is bound. The builder keeps the current Status and
 * the bound footer view and is shared with the adapter, so getTotalCount reads the status there
 * and updateMoreStatus writes it there. The builder wraps the caller's holder factory to create
 * the footer for TYPE_MORE, and wraps the caller's bind and click callbacks to handle footer rows
 * itself.
 */
package com.taldelia.zenvito.base.ui;

import android.view.View;
import android.view.ViewGroup;

import cn.drasadex.ui.adapter.IAdapter;
import cn.drasadex.ui.adapter.IHolder;
import cn.drasadex.ui.adapter.IViewAdapter;
import cn.drasadex.util.CollectionUtils;
import cn.drasadex.util.function.BiFunction;
import cn.drasadex.util.function.Consumer;
import cn.drasadex.widget.swipe.refresh.MoreView;

import java.util.List;

public class MoreAdapter<B> extends IAdapter<B, IHolder<B>> {
    /**
     * View type of the footer row; the caller's holder factory never receives it, so the caller's
     * own view types must differ from this value.
     */
    public static final int TYPE_MORE = 0x3E9;


    private final Builder<B> builder;

    private MoreAdapter(Builder<B> builder) {
        super(builder);
        this.builder = builder;
    }

    public static <T> Builder<T> createBuilder(BiFunction<ViewGroup, Integer, IHolder<T>> supplier) {
        return new Builder<>(supplier);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits directly after the last data item, at the index equal to the list size.
        if (position == CollectionUtils.getSize(getList())) {
            return TYPE_MORE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getTotalCount() {
        int size = super.getTotalCount();
        // An empty list shows no footer at all, whatever the status.
        if (size == 0) {
            return 0;
        }
        if (builder.status == Status.HIDE) {
            return size;
        }
        return ++size;
    }

    @Override
    public B getItemBean(int position) {
        // The index just past the data count is the footer, which has no bean.
        if (super.getTotalCount() == position) {
            return null;
        }
        return super.getItemBean(position);
    }

    public void setMoreStatus(Status status) {
        builder.setStatus(status);
    }

    /**
     * 根据服务器返回来的数据刷新 loadMore 的图标的状态
     *
     * @param total       服务器返回的总数
     * @param list        当次加载到的list
     * @param curPageSize 当前已经加载到的页码
     */
    public void updateMoreStatus(int total, List<B> list, int curPageSize) {
        // Page 0 replaces the list: an empty result hides the footer, otherwise NONE if the total
        // is already reached. Later pages append, and an empty page marks FAIL so a tap can retry.
        // Example with total 45 and pages of 20: the first page gives 20 rows and SUCCESS, the
        // second 40 and SUCCESS, and a third adding 5 reaches 45 and NONE.
        if (curPageSize == 0) {
            getList().clear();
            if (CollectionUtils.isEmpty(list)) {
                setMoreStatus(Status.HIDE);
            } else {
                getList().addAll(list);
                setMoreStatus(total == getList().size() ? Status.NONE : Status.SUCCESS);
            }

        } else {
            if (CollectionUtils.isEmpty(list)) {
                setMoreStatus(Status.FAIL);
            } else {
                getList().addAll(list);
                setMoreStatus(total > getList().size() ? Status.SUCCESS : Status.NONE);
            }
        }
        notifyUpdate();
    }

    public enum Status {
        SUCCESS("加载成功"),
        MORE("加载更多中..."),
        FAIL("加载失败，点击重试"),
        NONE("没有更多了"),
        HIDE("");
        private final String desc;

        Status(String des) {
            this.desc = des;
        }
    }

    public static class Builder<B> extends IViewAdapter.Builder<B, IHolder<B>, MoreAdapter<B>> {
        /**
         * Starts at SUCCESS so the first footer bind triggers a load.
         */
        private Status status = Status.SUCCESS;
        /**
         * Footer view last bound; null until then, so setStatus only stores the status until a
         * footer exists.
         */
        private MoreView moreView;

        private Consumer<Boolean> loadMore;

        public Builder(BiFunction<ViewGroup, Integer, IHolder<B>> supplier) {
            super((parent, viewType) -> {
                if (viewType == TYPE_MORE) {
                    return new MoreHolder<>(new MoreView(parent.getContext()));
                } else {
                    return supplier.apply(parent, viewType);
                }
            });
        }

        private void setStatus(Status status) {
            this.status = status;
            if (moreView != null) {
                moreView.setText(status.desc);
            }
        }

        @Override
        public Builder<B> bindViewHolder(Consumer<IHolder<B>> holderConsumer) {
            // Binding the footer in SUCCESS asks for the next page with true and switches to MORE,
            // so rebinding the footer while that load runs does not request it again.
            super.bindViewHolder(holder -> {
                if (holder instanceof MoreHolder) {
                    moreView = (MoreView) holder.rootView();
                    setStatus(status);
                    // 开始加载更多
                    if (status == Status.SUCCESS) {
                        //开始加载更多
                        if (loadMore != null) {
                            loadMore.accept(true);
                        }
                        setStatus(Status.MORE);
                    }
                } else {
                    // 回调正常绑定
                    holderConsumer.accept(holder);
                }
            });
            return this;
        }

        @Override
        public Builder<B> clickItem(Consumer<IHolder<B>> clickItem) {
            super.clickItem(holder -> {
                // Footer taps only act in FAIL: the status goes to MORE before loadMore is called
                // with false, marking a retry rather than an automatic load.
                if (holder instanceof MoreHolder) {
                    // 点击重试
                    if (status == Status.FAIL) {
                        setStatus(Status.MORE);
                        // 开始加载更多
                        if (loadMore != null) {
                            loadMore.accept(false);
                        }
                    }
                } else {
                    if (clickItem != null) {
                        clickItem.accept(holder);
                    }
                }
            });
            return this;
        }

        public Builder<B> loadMore(Consumer<Boolean> loadMore) {
            this.loadMore = loadMore;
            return this;
        }

        @Override
        public MoreAdapter<B> build() {
            return new MoreAdapter<>(this);
        }
    }

    private static class MoreHolder<B> extends IHolder<B> {

        public MoreHolder(View itemView) {
            super(itemView);
        }

    }
}
