/*
 * Shows all topics in a two-column pull-to-refresh grid for browsing only. It fetches the list on
 * create and on each pull and pushes the list into a TopicsAdapter. There is no click or result
 * handling. Its view setup and request flow match SelectTopicsActivity without the selection
 * state.
 */
package com.taldelia.zenvito.module.topic.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTGetTopicsRequest;
import com.zenvito.api.frontend.response.FTGetTopicsResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.dialog.LoadingDialog;
import com.taldelia.zenvito.module.topic.ui.adapter.TopicsAdapter;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import okhttp3.Call;

public class TopicsActivity extends BaseActivity {

    @BindView(R.id.lrecycleview)
    public LRecyclerView lrecycleview;

    TopicsAdapter topicsAdapter;
    protected LRecyclerViewAdapter mRecyclerViewAdapter;

    /**
     * Opens the list of all topics.
     *
     * @param context the context
     */
    public static void startInstance(Context context) {
        // Started with startActivity, so nothing is returned to the caller.
        Intent intent = new Intent(context, TopicsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("全部专题");
        initView();
        getTopics();
    }

    private void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        lrecycleview.setLayoutManager(gridLayoutManager);
        // Passes false for the adapter flag where the picker passes true, and, unlike the picker,
        // gives the adapter no list until the first response.
        topicsAdapter = new TopicsAdapter(this, false);
        mRecyclerViewAdapter = new LRecyclerViewAdapter(topicsAdapter);
        lrecycleview.setAdapter(mRecyclerViewAdapter);

        // Each pull sends the request again and shows a new loading dialog.
        lrecycleview.setOnRefreshListener(() -> getTopics());
    }

    private void getTopics() {
        // The user cannot cancel the dialog, so every callback below dismisses it.
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        RequestManager.getTopics(new FTGetTopicsRequest(),
                new ZenviToCallback<ApiResponse<FTGetTopicsResponse>, FTGetTopicsResponse>() {
                    @Override
                    public void onResponse(FTGetTopicsResponse response, int id) {
                        loadingDialog.dismiss();
                        // On a null body the grid keeps whatever it showed before, and only the
                        // refresh indicator is stopped.
                        if (response == null) {
                            lrecycleview.refreshComplete(1000);
                            return;
                        }
                        // The adapter gets the list, and the wrapping LRecyclerViewAdapter is
                        // notified because that wrapper is what the grid holds.
                        topicsAdapter.setTopicDTOS(response.getContent());
                        mRecyclerViewAdapter.notifyDataSetChanged();
                        lrecycleview.refreshComplete(1000);
                    }

                    // The failure and error paths match: after the base class handling, they close
                    // the dialog and stop the refresh indicator without touching the list.
                    public void onFail(Exception exception, int id) {
                        super.onFail(exception, id);
                        loadingDialog.dismiss();
                        lrecycleview.refreshComplete(1000);
                    }

                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        loadingDialog.dismiss();
                        lrecycleview.refreshComplete(1000);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic;
    }
}
