/*
 * Row view for a past team in a history list: it shows the team name, leader, avatar and a
 * start-to-end date range, plus one of two status icons. displayView stores the record that the
 * long-press handler and the delete icon both act on. A long press posts a LongPressEvent carrying
 * that record. Tapping the delete icon sends a delete request; on success it shows a toast and
 * posts a RefreshTeamListEvent with the row's position, and removing the row is left to the
 * subscriber.
 */
package com.taldelia.zenvito.module.team.ui.layout;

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
import com.zenvito.api.frontend.request.FTTeamDeleteRequest;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.module.team.model.GetMyTeamsDetailResponse;
import com.taldelia.zenvito.module.team.model.SuccessResponse;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.AvatarUtil;
import com.taldelia.zenvito.utils.DateUtil;
import cn.drasadex.widget.round.RoundImageView;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import java.util.Date;

public class TeamItemHisView extends LinearLayout {
    @BindView(R.id.riv_head)
    RoundImageView rivHead;
    @BindView(R.id.tv_team_name)
    TextView tvTeamName;
    @BindView(R.id.tv_leader)
    TextView tvLeader;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_status_tag)
    ImageView ivStatusTag;
    @BindView(R.id.iv_status_delete)
    ImageView iv_status_delete;
    /**
     * Last bound record; it is null until displayView runs, so a long press before then posts an
     * event with null data.
     */
    private GetMyTeamsDetailResponse.TeamDetailDto currentData;

    public TeamItemHisView(Context context) {
        super(context);
        initView();
    }

    public TeamItemHisView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(getContext()).inflate(R.layout.item_team_list_history, this);
        // Fills the annotated fields from this view's own inflated children, so it must come after
        // inflate.
        ButterKnife.bind(this, this);
        setOnLongClickListener(v -> {
            EventBus.post(new LongPressEvent(currentData));
            // Returning true marks the long press as consumed.
            return true;
        });
    }

    public void displayView(GetMyTeamsDetailResponse.TeamDetailDto data, int position) {
        this.currentData = data;
        // 设置团队名称
        tvTeamName.setText(data.getName());
        // 设置领队名称
        tvLeader.setText(data.getLeaderName());
        // 加载头像
        Glide.with(getContext())
                .load(AvatarUtil.getUrl(data.getAvatar()))
                .apply(new RequestOptions()
                        .placeholder(R.drawable.icon_head))
                .into(rivHead);
        // 设置时间范围
        String startDate = DateUtil.getTextFormatDate(new Date(data.getStartTime()), "yyyy/MM/dd");
        // Start and end milliseconds are each formatted as yyyy/MM/dd and joined with a hyphen.
        String endDate = DateUtil.getTextFormatDate(new Date(data.getEndTime()), "yyyy/MM/dd");
        tvTime.setText(startDate + "-" + endDate);
        // Status 0 shows the tag icon and status 1 shows the delete icon; any other value hides
        // both.
        ivStatusTag.setVisibility(data.getHisItmeStatus() == 0 ? VISIBLE : GONE);
        iv_status_delete.setVisibility(data.getHisItmeStatus() == 1 ? VISIBLE : GONE);
        // The listener is replaced on every display, so it deletes the team of the current record
        // and reports the position from this call.
        iv_status_delete.setOnClickListener(v -> {
            if (currentData != null) {
                deleteTeam(currentData.getTeamId(), position);
            }
        });
    }

    /**
     * On success the row is not removed here; only the event carries the position onward.
     */
    private void deleteTeam(long teamId, int position) {
        FTTeamDeleteRequest requestData = new FTTeamDeleteRequest();
        requestData.setTeamId(teamId);
        RequestManager.deleteMyHistoryTeam(requestData, new ZenviToCallback<ApiResponse<SuccessResponse>, SuccessResponse>() {
            @Override
            public void onResponse(SuccessResponse data, int id) {
                Toast.makeText(TeamItemHisView.this.getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                EventBus.post(new RefreshTeamListEvent(position));
            }
        });
    }

    /**
     * Posted after a delete succeeds, carrying the adapter position of the deleted row.
     */
    public static class RefreshTeamListEvent {
        private int position;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public RefreshTeamListEvent(int position) {
            this.position = position;
        }
    }

    /**
     * Posted on a long press, carrying the bound record, which may be null.
     */
    public static class LongPressEvent {
        private GetMyTeamsDetailResponse.TeamDetailDto data;

        public LongPressEvent(GetMyTeamsDetailResponse.TeamDetailDto data) {
            this.data = data;
        }

        public GetMyTeamsDetailResponse.TeamDetailDto getData() {
            return data;
        }
    }
}
