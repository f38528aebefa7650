/*
 * Shows one topic's details: a header with the title, description, road-book count and update
 * time, an image, and a two-column staggered grid of its road books. onCreate reads the topic id
 * from the intent, sets up the grid and calls getTopicInfo, whose response fills the views and is
 * kept as topicEntity. The back, share and add buttons share onViewClicked. Share and add both
 * read topicEntity, so they reflect the last topic that loaded.
 */
package com.taldelia.zenvito.module.topic.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTGetTopicInfoRequest;
import com.zenvito.api.frontend.response.FTGetTopicInfoResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.dialog.AppShareDialog;
import com.taldelia.zenvito.dialog.LoadingDialog;
import com.taldelia.zenvito.module.roadbook.view.activity.RoadbookEditorActivity;
import com.taldelia.zenvito.module.topic.data.entity.TopicEntity;
import com.taldelia.zenvito.module.topic.ui.adapter.TopicInfoAdapter;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.DateUtil;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.umeng.socialize.media.UMImage;

import okhttp3.Call;

public class TopicsInfoActivity extends BaseActivity {

    @BindView(R.id.lrecycleview)
    public RecyclerView lrecycleview;

    TopicInfoAdapter topicInfoAdapter;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.tv_updateTime)
    TextView tv_updateTime;
    @BindView(R.id.iv_img)
    ImageView iv_img;

    /**
     * Topic id from the launching intent, or -1 when the extra is absent; it is sent in the
     * request and appended to the share link.
     */
    private long tid;

    /**
     * Starts as a default TopicEntity and is replaced only when a non-null response converts
     * without throwing, so share or add used before then act on the default.
     */
    TopicEntity topicEntity = new TopicEntity();

    /**
     * Opens the detail page of a topic.
     *
     * @param context the context
     * @param tid     the topic id
     */
    public static void startInstance(Context context, Long tid) {
        Intent intent = new Intent(context, TopicsInfoActivity.class);
        intent.putExtra("tid", tid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tid=this.getIntent().getLongExtra("tid",-1);

        initView();
        getTopicInfo();
    }

    private void initView() {
        StaggeredGridLayoutManager mLayoutManager =
                new StaggeredGridLayoutManager(2,
                        StaggeredGridLayoutManager.VERTICAL);

        // item_space is passed for both spacing arguments, so gaps between columns and between
        // rows are the same.
        lrecycleview.addItemDecoration(
                new SpacingItemDecoration(
                        getResources().getDimensionPixelOffset(
                                R.dimen.item_space),
                        getResources().getDimensionPixelOffset(
                                R.dimen.item_space)));

        lrecycleview.setLayoutManager(mLayoutManager);
        topicInfoAdapter = new TopicInfoAdapter(this);
        lrecycleview.setAdapter(topicInfoAdapter);
    }

    private void getTopicInfo() {
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        FTGetTopicInfoRequest ftGetTopicInfoRequest = new FTGetTopicInfoRequest();
        ftGetTopicInfoRequest.setTid(tid);
        RequestManager.getTopicInfo(ftGetTopicInfoRequest,
                new ZenviToCallback<ApiResponse<FTGetTopicInfoResponse>, FTGetTopicInfoResponse>() {
                    @Override
                    public void onResponse(FTGetTopicInfoResponse response, int id) {
                        loadingDialog.dismiss();
                        // A null body only closes the dialog, and the header and grid keep their
                        // current content.
                        if (response == null) return;
                        // Any other exception skips the remaining view updates and is printed and
                        // shown to the user.
                        try {
                            // The entity is built first, so if a later view update throws, share
                            // and add still see the new topic.
                            topicEntity = new TopicEntity(response, tid);
                            topicInfoAdapter.setRoadBooks(response.getRoadBooks());
                            topicInfoAdapter.notifyDataSetChanged();
                            tv_title.setText(response.getTitle());
                            tv_des.setText(response.getDes());
                            // The count falls back to 0 when road books are null, and the time
                            // falls back to nothing when the update time is null; with five road
                            // books the text begins 5篇 followed by the formatted time.
                            tv_updateTime.setText(String.format("%d篇      %s",
                                    response.getRoadBooks() != null ? response.getRoadBooks().size() : 0,
                                    response.getUpdateTime() != null
                                            ? DateUtil.liveRefreshTimeFormat(response.getUpdateTime().getTime())
                                            : ""));
                            ImageLoadUtil.loadWithCrossFade(TopicsInfoActivity.this, response.getImg(), iv_img);
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast(e.toString());
                        }

                    }

                    // A failure shows the exception text as a toast before closing the dialog and
                    // changes nothing else.
                    public void onFail(Exception exception, int id) {
                        super.onFail(exception, id);
                        showToast(exception.toString());
                        loadingDialog.dismiss();
                    }

                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        showToast(e.toString());
                        loadingDialog.dismiss();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_info;
    }

    /**
     * One handler serves three buttons, told apart by view id; any other id does nothing.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.fab_add_rb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.iv_share:
                getShareDialog().show();
                break;
            case R.id.fab_add_rb:
                // The topic is saved, replacing any stored row with the same key, before the
                // editor opens with it, and this page then closes.
                GreenDaoManager.getInstance().getSession().getTopicEntityDao().insertOrReplace(topicEntity);
                RoadbookEditorActivity.startInstance(this, topicEntity);
                this.finish();
                break;
        }
    }

    private AppShareDialog appShareDialog;

    /**
     * The dialog is created once and reused, but its parameters are set again on each call so they
     * follow the current topicEntity and tid.
     */
    private AppShareDialog getShareDialog() {
        if (appShareDialog == null)
            appShareDialog = new AppShareDialog(this).setShareType(AppShareDialog.ShareType.WEB);
        appShareDialog.setShareParameter(
                topicEntity.getTitle(),
                topicEntity.getDes(),
                new UMImage(this, topicEntity.getImg()),
                "https://www.topics.example/view/topic2.html?tid=" + tid);
        return appShareDialog;
    }
}
