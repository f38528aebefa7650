/*
 * Shows the user's chats as a paged list with pull-to-refresh and load-more. On creation it fills
 * the list from chats stored in the local database, newest update first. Each refresh or load-more
 * sends the current page number to the view model. The callback registered in initView then merges
 * that page into the shared dataList, writes the whole list back to the database and stops both
 * indicators. A push message, a message deletion and each resume turn the refresh indicator on,
 * which reloads page 0.
 */
package com.taldelia.zenvito.module.message.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvito.api.frontend.dto.ChatFrameDTO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseVMActivity;
import com.taldelia.zenvito.database.ChatFrameEntityDao;
import com.taldelia.zenvito.eventbus.EventGetPushMessage;
import com.taldelia.zenvito.module.found.activity.PathfinderActivity;
import com.taldelia.zenvito.module.message.model.bean.ChatFrameBean;
import com.taldelia.zenvito.module.message.model.entity.ChatFrameEntity;
import com.taldelia.zenvito.module.mine.adapter.MyMessageAdapter;
import com.taldelia.zenvito.module.mine.widget.MyMessageActivityInterface;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.StatusBarUtil;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MyMessageActivity extends BaseVMActivity<MyMessageVM> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * The same list object is given to the adapter and is changed in place by the response
     * callback.
     */
    private List<ChatFrameBean> dataList;
    private MyMessageAdapter adapter;
    /**
     * Zero-based page last requested; the callback reads it to decide between replacing the list
     * and appending to it.
     */
    private int pageIndex;
    private final static int PAGE_LIMIT = 20;

    @BindView(R.id.swipe_target) RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout) SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.no_data_view) ImageView noDataView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_message;
    }

    /**
     * NEW_TASK lets a context that is not an activity start this screen.
     */
    public static void startInstance(Context context) {
        Intent intent = new Intent(context, MyMessageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers for the push-message event handled by onEventMainThread.
        registerEventBus();

        StatusBarUtil.setImmersiveStatusBar(this, false);

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Turning the indicator on calls onRefresh through the listener set in initView, so page 0
        // is reloaded whenever the screen returns while no load is running.
        if (!swipeToLoadLayout.isRefreshing() && !swipeToLoadLayout.isLoadingMore()) {
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    private void initView() {
        // 标题
        setTitle(string(R.string.message));
        addMenu(1, R.drawable.icon_message_reccer);

        recyclerView.setLayoutManager(RecyclerView.Layout.LINEAR);

        // 列表数据
        dataList = new ArrayList<>();
        // Cached chats, ordered by LastUpdateTime descending, are shown at once before any page
        // arrives.
        for (ChatFrameEntity entity : GreenDaoManager.getInstance().getSession().getChatFrameEntityDao().queryBuilder().orderDesc(ChatFrameEntityDao.Properties.LastUpdateTime).list()) {
            dataList.add(new ChatFrameBean(entity));
        }
        adapter = new MyMessageAdapter(MyMessageActivity.this, activityInterface);
        adapter.setDataList(dataList);
        recyclerView.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

        ((TextView)getView(R.id.swipe_refresh_header)).setTextColor(color(R.color.colorText));

        // This callback handles every page response. It is registered in onCreate, so it is in
        // place before onResume starts the first refresh.
        vm.bindMessage(this, response -> {
            try {
                if (response != null && response.getContent() != null) {
                    // Page 0 replaces everything, including cached rows; later pages append.
                    // Example: page 0 with 20 rows, then page 1 with 5 rows, leaves 25 rows.
                    if (pageIndex == 0) {
                        dataList.clear();
                    }
                    for (ChatFrameDTO dto : response.getContent()) {
                        dataList.add(new ChatFrameBean(dto));
                    }
                    // Every shown row is written back, not only the new page, so the database
                    // holds what the list shows.
                    List<ChatFrameEntity> list = new ArrayList<>();
                    for (ChatFrameBean bean : dataList) {
                        list.add(bean.toChatFrameEntity());
                    }
                    GreenDaoManager.getInstance().getSession().getChatFrameEntityDao().insertOrReplaceInTx(list);
                    // The empty image appears only when a response leaves no rows at all.
                    noDataView.setVisibility(dataList.size() == 0 ? View.VISIBLE : View.GONE);
                    // An attached adapter gets the same list again and redraws every row; a new
                    // adapter is made only when none is attached.
                    if (recyclerView.getAdapter() == null) {
                        adapter = new MyMessageAdapter(MyMessageActivity.this, activityInterface);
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
                // A failed or empty later page is requested again on the next load-more. A failure
                // may arrive here twice; only the first, while loading more, steps back.
                if ((response == null || response.getContent() == null || response.getContent().isEmpty()) && pageIndex > 0 && swipeToLoadLayout.isLoadingMore()) {
                    pageIndex -= 1;
                }
                // Both indicators are stopped on every outcome, so another pull or load-more can
                // start.
                swipeToLoadLayout.setRefreshing(false);
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
    }

    /**
     * The view model receives the page number only; the result comes back through the callback set
     * in initView.
     */
    private void requestDialogs() {
        vm.requestDialogs(pageIndex);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Id 1 is the menu item added in initView with addMenu.
        if (item.getItemId() == 1) {
            PathfinderActivity.startInstance(this);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoadMore() {
        // Example: with pages 0 and 1 loaded, pageIndex becomes 2 and the third page is requested.
        pageIndex += 1;
        requestDialogs();
    }

    @Override
    public void onRefresh() {
        pageIndex = 0;
        requestDialogs();
    }

    @Subscribe
    public void onEventMainThread(EventGetPushMessage data) {
        // Reloads page 0 by turning the refresh indicator on.
        swipeToLoadLayout.setRefreshing(true);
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
