/*
 * Shows a team's name, active time period and join code, taken from the TeamBean passed in the
 * "team_bean" extra. onCreate sets the title, then initData reads the extra and showTeamInfo fills
 * the views. refreshUI fills the same views from the team inside an FTGetTeamInfoResponse, and
 * both paths share setTimePeriod and setTeamCode, so null start or end times and a null code are
 * handled the same way.
 */
package com.taldelia.zenvito.module.map.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvito.api.frontend.response.FTGetTeamInfoResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.module.team.model.TeamBean;
import com.taldelia.zenvito.util.TimeUtil;

public class MoreInformationActivity extends BaseActivity {

    @BindView(R.id.tv_team_name)
    TextView teamName;
    @BindView(R.id.tv_time_period)
    TextView timePeriod;
    @BindView(R.id.tv_team_code)
    TextView teamCode;

    private TeamBean mTeamBean;

    /**
     * TeamBean must be Serializable to travel as an extra, matching the getSerializableExtra read
     * in initData.
     */
    public static void startInstance(Context context, TeamBean teamBean) {
        context.startActivity(new Intent(context, MoreInformationActivity.class).putExtra("team_bean", teamBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化布局
        initViews();
        // 初始化数据
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_information;
    }

    private void initViews() {
        setTitle(getResources().getString(R.string.more_information));
        setToolbarColor(Color.TRANSPARENT);
    }

    private void initData() {
        // startInstance puts the team in the "team_bean" extra. Without it mTeamBean is null and
        // the views keep their layout defaults.
        mTeamBean = (TeamBean) getIntent().getSerializableExtra("team_bean");
        showTeamInfo();
    }

    private void showTeamInfo() {
        if (mTeamBean == null) {
            return;
        }
        teamName.setText(mTeamBean.getName());
        setTimePeriod(mTeamBean.getStartTime(), mTeamBean.getEndTime());
        setTeamCode(mTeamBean.getTeamCode());
    }

    /**
     * Same filling as showTeamInfo but from a server response; a null response or a null team
     * leaves the current text in place.
     */
    private void refreshUI(FTGetTeamInfoResponse response) {
        if (response == null || response.getTeam() == null) {
            return;
        }
        teamName.setText(response.getTeam().getName());
        setTimePeriod(response.getTeam().getStartTime(), response.getTeam().getEndTime());
        setTeamCode(response.getTeam().getTeamCode());
    }

    private void setTimePeriod(Long startTime, Long endTime) {
        // A team with no start or end time set shows no period.
        if (startTime == null || endTime == null) {
            return;
        }
        timePeriod.setText(TimeUtil.getTimePeriod(startTime, endTime));
    }

    /**
     * A null code shows the string resource text in the code's place; an empty code is shown as
     * is, leaving the field blank.
     */
    private void setTeamCode(String teamCode) {
        if (teamCode == null) {
            this.teamCode.setText(getResources().getString(R.string.password_based_team_entry_is_not_available));
        } else {
            this.teamCode.setText(teamCode);
        }
    }
}
