/*
 * Shows the user's chats as a paged list, loading pages from the server directly through
 * RequestManager. Chats cached in the local database are shown first, newest first. Each refresh
 * or load-more calls requestDialogs, which builds a request from pageIndex. The request's callback
 * replaces the list on a refresh or appends on a load-more, stores every row back in the database
 * and stops the indicators. A failed load-more moves pageIndex back one page. Resuming, a push
 * message and a deletion each turn the refresh indicator on, which restarts from page 0.
 */
package com.taldelia.zenvito.module.message.ui.fragment;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.ChatFrameDTO;
import com.zenvito.api.frontend.request.FTGetChatFramesRequest;
import com.zenvito.api.frontend.response.FTGetChatFramesResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseFragment;
import com.taldelia.zenvito.database.ChatFrameEntityDao;
import com.taldelia.zenvito.eventbus.EventGetPushMessage;
import com.taldelia.zenvito.module.found.activity.PathfinderActivity;
import com.taldelia.zenvito.module.message.model.bean.ChatFrameBean;
import com.taldelia.zenvito.module.message.model.entity.ChatFrameEntity;
import com.taldelia.zenvito.module.mine.adapter.MyMessageAdapter;
import com.taldelia.zenvito.module.mine.widget.MyMessageActivityInterface;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.WrapContentLinearLayoutManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;

public class MessageFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    
    @BindView(R.id.swipe_target) RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout) SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.no_data_view) ImageView noDataView;
    /**
     * Opens PathfinderActivity through onViewClicked.
     */
    @BindView(R.id.iv_reccer) ImageView iv_reccer;

    private List<ChatFrameBean> dataList;
    private MyMessageAdapter adapter;
    /**
     * Zero-based page number; requestDialogs turns it into the request offset.
     */
    private int pageIndex;
    /**
     * Page size, used both as the request limit and as the offset step.
     */
    private final static int PAGE_LIMIT = 20;

    public MessageFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_message;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Turning the indicator on calls onRefresh, which reloads page 0 each time the fragment
        // resumes while no load is running.
        if (!swipeToLoadLayout.isRefreshing() && !swipeToLoadLayout.isLoadingMore()) {
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    @Override
    public void initFragment(View rootView) {
        // Views are bound first, since every following step uses the bound fields.
        bindView();

        registerEventBus();

        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // 列表数据
        dataList = new ArrayList<>();
        // Cached chats, ordered by LastUpdateTime descending, appear before the first response
        // arrives.
        for (ChatFrameEntity entity : GreenDaoManager.getInstance().getSession().getChatFrameEntityDao().queryBuilder().orderDesc(ChatFrameEntityDao.Properties.LastUpdateTime).list()) {
            dataList.add(new ChatFrameBean(entity));
        }
        adapter = new MyMessageAdapter(getContext(), activityInterface);
        adapter.setDataList(dataList);
        recyclerView.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    private void requestDialogs(boolean isUpdate) {
        FTGetChatFramesRequest request = new FTGetChatFramesRequest();
        request.setLimit(PAGE_LIMIT);
        // Example: pageIndex 2 gives offset 40, so rows 40 to 59 are asked for.
        request.setOffset(pageIndex * PAGE_LIMIT);
        // The page this request is for, kept so a failure can tell whether pageIndex has changed
        // since.
        final int requestedPage = pageIndex;
        RequestManager.getChatFrames(request, new ZenviToCallback<ApiResponse<FTGetChatFramesResponse>, FTGetChatFramesResponse>() {
            @Override
            public void onResponse(FTGetChatFramesResponse response, int id) {
                try {
                    if (response != null && response.getContent() != null) {
                        // isUpdate is fixed when the request is sent, so a refresh replaces the
                        // list and a load-more appends, whatever pageIndex is when the reply
                        // arrives.
                        if (isUpdate) {
                            dataList.clear();
                        }
                        for (ChatFrameDTO dto : response.getContent()) {
                            dataList.add(new ChatFrameBean(dto));
                        }
                        // The whole list is written back, not only the new page, so the database
                        // holds what is shown.
                        List<ChatFrameEntity> list = new ArrayList<>();
                        for (ChatFrameBean bean : dataList) {
                            list.add(bean.toChatFrameEntity());
                        }
                        GreenDaoManager.getInstance().getSession().getChatFrameEntityDao().insertOrReplaceInTx(list);
                        // An attached adapter gets the same list again and redraws all rows; a new
                        // adapter is made only when none is attached.
                        if (recyclerView.getAdapter() == null) {
                            adapter = new MyMessageAdapter(getContext(), activityInterface);
                            adapter.setDataList(dataList);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.setDataList(dataList);
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    Logger.e(e.getMessage());
                } finally {
                    // Both indicators stop on every response, so another pull or load-more can
                    // start.
                    swipeToLoadLayout.setRefreshing(false);
                    swipeToLoadLayout.setLoadingMore(false);
                }
            }

            @Override
            public void onFail(Exception e, int id) {
                // On failure the list is left unchanged, a later page is asked for again on the
                // next load-more, and the indicators are stopped.
                super.onFail(e, id);
                // Only a failed load-more steps back, and only while no later request has changed
                // pageIndex. Example: a load-more for page 3 fails while pageIndex is still 3, so
                // pageIndex becomes 2.
                if (!isUpdate && pageIndex == requestedPage) {
                    pageIndex = requestedPage - 1;
                }
                swipeToLoadLayout.setRefreshing(false);
                swipeToLoadLayout.setLoadingMore(false);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (!isUpdate && pageIndex == requestedPage) {
                    pageIndex = requestedPage - 1;
                }
                swipeToLoadLayout.setRefreshing(false);
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item finishes the screen and consumes the event.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoadMore() {
        pageIndex += 1;
        requestDialogs(false);
    }

    @Override
    public void onRefresh() {
        // Starts again from offset 0, and the response replaces the list.
        pageIndex = 0;
        requestDialogs(true);
    }

    @Subscribe
    public void onEventMainThread(EventGetPushMessage data) {
        // Reloads page 0 by turning the refresh indicator on.
        swipeToLoadLayout.setRefreshing(true);
    }

    /**
     * The binding class attaches this handler to iv_reccer with a debouncing click listener.
     */
    @OnClick(R.id.iv_reccer)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_reccer:
                PathfinderActivity.startInstance(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * Handed to each adapter; after a deletion it turns the refresh indicator on so the list is
     * reloaded.
     */
    private MyMessageActivityInterface activityInterface = new MyMessageActivityInterface() {

        @Override
        public void messageDeleteSuccess() {
            if (!swipeToLoadLayout.isRefreshing() || !swipeToLoadLayout.isLoadingMore()) {
                swipeToLoadLayout.setRefreshing(true);
            }
        }
    };
}
