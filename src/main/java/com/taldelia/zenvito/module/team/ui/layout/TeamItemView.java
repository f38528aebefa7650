/*
 * Row view for a team invitation that shows the team name, leader, start time and avatar, with an
 * icon that accepts the invitation. Tapping the icon sends a handle-invitation request with action
 * 1 for the record's invitation id. A reply with a non-zero team id shows a toast, opens
 * TeamDetailActivity for the record's team id, and finishes the host screen when the view's
 * context is an Activity. On failure, a toast with the exception message is shown on the UI
 * thread.
 */
package com.taldelia.zenvito.module.team.ui.layout;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTHandleInvitationRequest;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.team.model.GetMyTeamsDetailResponse;
import com.taldelia.zenvito.module.team.model.HandleInvitationResponse;
import com.taldelia.zenvito.module.team.ui.activity.TeamDetailActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.AvatarUtil;
import com.taldelia.zenvito.util.TimeUtil;
import cn.drasadex.widget.round.RoundImageView;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

public class TeamItemView extends LinearLayout {
    @BindView(R.id.riv_head)
    RoundImageView rivHead;
    @BindView(R.id.tv_team_name)
    TextView tvTeamName;
    @BindView(R.id.tv_leader)
    TextView tvLeader;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Despite its name, this holds the ImageView with id iv_status_tag, which serves as the join
     * control.
     */
    @BindView(R.id.iv_status_tag)
    ImageView tvJoin;

    public TeamItemView(Context context) {
        super(context);
        initView();
    }

    public TeamItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(getContext()).inflate(R.layout.item_team_list, this);
        ButterKnife.bind(this, this);
    }

    public void displayView(GetMyTeamsDetailResponse.TeamDetailDto data) {
        // 设置团队名称
        tvTeamName.setText(data.getName());
        // 设置领队名称
        tvLeader.setText(data.getLeaderName());
        // 设置开始时间
        tvTime.setText(TimeUtil.getTimeDayAndHOUR(data.getStartTime()));
        Glide.with(getContext())
                .load(AvatarUtil.getUrl(data.getAvatar()))
                .apply(new RequestOptions()
                        .placeholder(R.drawable.icon_head))
                .into(rivHead);
        // The listener is replaced on every display, so it always uses the ids of the current
        // record.
        tvJoin.setOnClickListener(v -> {
            handleInvitation(data.getInvitationId(), data.getTeamId());
        });
    }

    private void handleInvitation(Long invitationId, Long teamId) {
        FTHandleInvitationRequest requestData = new FTHandleInvitationRequest();
        requestData.setInvitationId(invitationId);
        // The action is fixed at 1; this view sends no other action.
        requestData.setAction(1);

        RequestManager.handleInvitation(requestData, new ZenviToCallback<ApiResponse<HandleInvitationResponse>, HandleInvitationResponse>() {
            @Override
            public void onResponse(HandleInvitationResponse data, int id) {
                // A null reply or team id 0 counts as not joined, and nothing is shown. The screen
                // that opens uses the row's team id, not the one in the reply.
                if (data != null && 0L != (data.getTeamId()) ) {
                    Toast.makeText(TeamItemView.this.getContext(), "加入成功", Toast.LENGTH_SHORT).show();
                    TeamDetailActivity.start(TeamItemView.this.getContext(), teamId);
                    // The current screen is closed only when the context is an Activity; otherwise
                    // it stays open.
                    if(TeamItemView.this.getContext() instanceof Activity) {
                        ((Activity) TeamItemView.this.getContext()).finish();
                    }
                }
            }

            @Override
            public void onFail(Exception e, int id) {
                // The failure toast is posted through runOnUiThread, so with a non-Activity
                // context no message appears.
                if(TeamItemView.this.getContext() instanceof Activity) {
                    ((Activity) TeamItemView.this.getContext()).runOnUiThread(() -> {
                        Toast.makeText(TeamItemView.this.getContext(), "操作失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    });
                }
            }
        });
    }
}
