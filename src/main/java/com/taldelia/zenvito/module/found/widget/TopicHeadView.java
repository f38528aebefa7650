/*
 * A header view for a topic page that inflates the topic head layout and binds its icon, title,
 * description, challenge and map views. displayView keeps the topic response in mResponse without
 * touching any view. Taps on the map area, the full-screen icon, the challenge area and the join
 * button all go to onViewClicked.
 */
package com.taldelia.zenvito.module.found.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvito.api.frontend.response.FTGetTopicInfoResponse;
import com.taldelia.zenvito.R;

public class TopicHeadView extends LinearLayout {
    private Context mContext;
    private FTGetTopicInfoResponse mResponse;
    @BindView(R.id.topic_icon) ImageView topicIcon;
    @BindView(R.id.topic_title) TextView topicTitle;
    @BindView(R.id.topic_des) TextView topicDes;
    // 挑战赛
    @BindView(R.id.iv_topic_image) ImageView ivTopicImage;
    @BindView(R.id.tv_challenge_place) TextView tvChallengePlace;
    @BindView(R.id.tv_challenge_count) TextView tvChallengeCount;
    @BindView(R.id.tv_join_challenge) TextView tvJoinChallenge;
    @BindView(R.id.iv_mapImage) ImageView ivMapImage;
    @BindView(R.id.ll_challenge) LinearLayout llChallenge;
    @BindView(R.id.ll_show_map) LinearLayout llShowMap;
    @BindView(R.id.iv_fullScreen) ImageView ivFullScreen;



    public TopicHeadView(Context context) {
        this(context, null);
    }

    public TopicHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    /**
     * The layout must be inflated into this view before ButterKnife.bind, because binding,
     * including the click listeners for onViewClicked, looks up ids among the children added here.
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_topic_head, this, true);
        ButterKnife.bind(this, this);
    }

    public TopicHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public void displayView(FTGetTopicInfoResponse response) {
        mResponse = response;
    }


    @OnClick({R.id.ll_show_map, R.id.iv_fullScreen, R.id.ll_challenge, R.id.tv_join_challenge})
    public void onViewClicked(View view) {
        // The challenge area and the full-screen icon have no case of their own and reach the
        // default branch.
        switch (view.getId()) {
            case R.id.ll_show_map:
                break;
            case R.id.tv_join_challenge:
                break;
            default:
                break;
        }
    }
}
