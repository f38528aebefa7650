/*
 * Shows every topic in a two-column pull-to-refresh grid, lets the user pick up to nine of them,
 * and returns the picks to the caller. onCreate sets up the confirm button, binds the grid to a
 * TopicsAdapter in selection mode and calls getTopics, which refills topicDTOS and the adapter on
 * load and on each pull. Item clicks toggle the adapter's per-position isSelected flag and keep
 * selectopicDTOS in step with it. The confirm button then saves that list locally and hands it
 * back as JSON through setResult.
 */
package com.taldelia.zenvito.module.topic.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.TopicDTO;
import com.zenvito.api.frontend.request.FTGetTopicsRequest;
import com.zenvito.api.frontend.response.FTGetTopicsResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.dialog.LoadingDialog;
import com.taldelia.zenvito.module.topic.data.entity.TopicEntity;
import com.taldelia.zenvito.module.topic.ui.adapter.TopicsAdapter;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.StatusBarUtil;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.ToastUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SelectTopicsActivity extends BaseActivity {

    @BindView(R.id.lrecycleview)
    public LRecyclerView lrecycleview;

    TopicsAdapter topicsAdapter;
    protected LRecyclerViewAdapter mRecyclerViewAdapter;

    /**
     * Topics the user has picked, in click order; the confirm button saves and returns this list,
     * and its size drives the cap check and the button label.
     */
    private List<TopicDTO> selectopicDTOS = new ArrayList<>();
    /**
     * Topics currently in the grid, indexed like the adapter's positions so a click position maps
     * back to its TopicDTO; each successful load replaces it whole.
     */
    private List<TopicDTO> topicDTOS = new ArrayList<>();

    @BindView(R.id.right_btn)
    TextView right_btn;

    /**
     * Request code the caller must match in onActivityResult before reading the SelectDate extra.
     */
    public static final int TOPIC = 113;

    /**
     * Opens the topic picker and waits for the selected topics.
     *
     * @param activity the activity
     */
    public static void startInstance(Activity activity) {
        Intent intent = new Intent(activity, SelectTopicsActivity.class);
        // The result reaches the caller's onActivityResult with TOPIC as the request code.
        activity.startActivityForResult(intent, TOPIC);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("全部专题");
        right_btn.setText("确定");
        right_btn.setTextColor(Color.parseColor("#00b19e"));

        StatusBarUtil.setImmersiveStatusBar(this, false);
        initView();
        getTopics();
    }

    private void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        lrecycleview.setLayoutManager(gridLayoutManager);
        topicsAdapter = new TopicsAdapter(this, true);
        // The adapter starts on the same empty list held in topicDTOS, so the grid stays empty
        // until the first response arrives.
        topicsAdapter.setTopicDTOS(topicDTOS);
        mRecyclerViewAdapter = new LRecyclerViewAdapter(topicsAdapter);
        lrecycleview.setAdapter(mRecyclerViewAdapter);

        lrecycleview.setOnRefreshListener(() -> getTopics());
        //设置item点击
        mRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
            // isSelected is keyed by adapter position, so the flag and selectopicDTOS must change
            // together or the highlight and the returned list drift apart.
            if (!topicsAdapter.isSelected.get(position)) {
                // The check runs before the add, so picks are refused only once nine are held:
                // with eight selected the ninth is accepted, and with nine the tenth shows the
                // toast.
                if (selectopicDTOS.size() > 8) {
                    ToastUtil.showToast("超过可选择总数");
                    return;
                } else {
                    Logger.d("onItemClick-----------11");
                    topicsAdapter.isSelected.put(position, true);
                    Logger.d("onItemClick-----------12");
                    topicsAdapter.notifyItemChanged(position);
                    Logger.d("onItemClick-----------13");
                    selectopicDTOS.add(topicDTOS.get(position));
                    Logger.d("onItemClick-----------14");
                }
            } else {
                topicsAdapter.isSelected.put(position, false);
                Logger.d("onItemClick-----------15");
                topicsAdapter.notifyItemChanged(position);
                Logger.d("onItemClick-----------16");
                selectopicDTOS.remove(topicDTOS.get(position));
                Logger.d("onItemClick-----------17");
            }
            // Runs after both branches, so the label always shows the current count; three picks
            // give 确定(3).
            right_btn.setText(String.format("确定(%d)", selectopicDTOS.size()));
        });

    }

    /**
     * The dialog cannot be cancelled, so each of the three callback paths dismisses it, and each
     * also ends the refresh indicator so a pull never stays open.
     */
    private void getTopics() {
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        RequestManager.getTopics(new FTGetTopicsRequest(),
                new ZenviToCallback<ApiResponse<FTGetTopicsResponse>, FTGetTopicsResponse>() {
                    @Override
                    public void onResponse(FTGetTopicsResponse response, int id) {
                        loadingDialog.dismiss();
                        // A null body ends the refresh but leaves the previous list and selection
                        // flags in place.
                        if (response == null) {
                            lrecycleview.refreshComplete(1000);
                            return;
                        }
                        // topicDTOS and the adapter take the same response list, keeping click
                        // positions aligned with the items shown.
                        topicDTOS = response.getContent();
                        topicsAdapter.setTopicDTOS(response.getContent());
                        mRecyclerViewAdapter.notifyDataSetChanged();
                        lrecycleview.refreshComplete(1000);
                    }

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

    @OnClick(R.id.right_btn)
    public void onViewClicked(View view) {
        if (view.getId()==R.id.right_btn){
            // Each selected DTO is wrapped as a TopicEntity and written in one transaction;
            // insertOrReplace overwrites existing rows with the same key instead of failing on
            // duplicates.
            List<TopicEntity> topicEntities=new ArrayList<>();
            for (int i=0;i<selectopicDTOS.size();i++){
                topicEntities.add(new TopicEntity(selectopicDTOS.get(i)));
            }
            GreenDaoManager.getInstance().getSession().getTopicEntityDao().insertOrReplaceInTx(topicEntities);

            Intent intent=new Intent();
            Bundle bundle=new Bundle();
            String topicData="";
            // If serialization throws, the trace is printed and the result is still sent, carrying
            // the string set just above instead of the topic list.
            try {
                topicData=ObjectMapperManager.getInstance().getObjectMapper().writeValueAsString(selectopicDTOS);
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
            bundle.putString("SelectDate",topicData);
            intent.putExtras(bundle);
            // RESULT_OK is set even when nothing is selected, and the extra then holds an empty
            // JSON array.
            this.setResult(RESULT_OK, intent);
            this.finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic;
    }
}
