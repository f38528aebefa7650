/*
 * Lists the locally stored download records and reloads them whenever a download finishes.
 * onCreate registers for events, sets up the list, then starts the first load. Each load reads the
 * whole table on an IO thread and applies the result only while the activity is still alive. The
 * adapter is created from the first result and reused for later reloads.
 */
package com.taldelia.zenvito.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.database_entity.DownloadTable;
import com.taldelia.zenvito.eventbus.EventDownloadFinish;
import com.taldelia.zenvito.module.mine.adapter.DownloadAdapter;
import com.taldelia.zenvito.utils.ThreadUtils;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.widget.SimpleDividerDecoration;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class DownloadActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_data_view)
    ImageView noDataView;

    private DownloadAdapter downloadAdapter;

    /**
     * Static launcher, so callers need only a Context and no extras.
     */
    public static void startInstance(Context context) {
        context.startActivity(new Intent(context, DownloadActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_download;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before the first load, so an EventDownloadFinish posted while that
        // load runs still triggers another reload.
        registerEventBus();

        initView();
        getDbDownloadData();
    }

    private void initView() {
        setTitle(R.string.download);
        recyclerView.setLayoutManager(RecyclerView.Layout.LINEAR);
        recyclerView.addItemDecoration(new SimpleDividerDecoration(this, dp2px(10)));
    }

    /**
     * 获取数据库的离线列表
     */
    private void getDbDownloadData() {
        // The query runs in doInBackground on an IO thread, and its list reaches onSuccess, which
        // touches the views.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<DownloadTable>>() {
            @Override
            public List<DownloadTable> doInBackground() {
                List<DownloadTable> downloadList = GreenDaoUserManager.getSession().getDownloadTableDao().loadAll();
                // The rows are shown in the reverse of the order loadAll returns them.
                Collections.reverse(downloadList);
                return downloadList;
            }

            @Override
            public void onSuccess(List<DownloadTable> result) {
                // The result is dropped if the activity has finished or been destroyed by the time
                // the query returns, because the views may be gone.
                if (!isFinishing() && !isDestroyed()) {
                    // The first result builds the adapter, which is also handed noDataView. Later
                    // results replace its list and force a full rebind.
                    if (downloadAdapter == null) {
                        downloadAdapter = new DownloadAdapter(DownloadActivity.this, noDataView);
                        downloadAdapter.setDownloadTableList(result);
                        recyclerView.setAdapter(downloadAdapter);
                    } else {
                        downloadAdapter.setDownloadTableList(result);
                        downloadAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    //刷新列表数据
    @Subscribe
    public void onEventMainThread(EventDownloadFinish event) {
        // Each finished download rereads the entire table rather than updating a single row.
        getDbDownloadData();
    }

}
