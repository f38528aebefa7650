/*
 * Shows the user's teams in two swipeable tabs, and lets the user create a team or join one by a
 * six-character code. On create the activity builds a two-title navigator bound to a pager of two
 * TeamListFragment pages. Once the pager has run, it fetches the teams, splits them into active
 * and history lists, and posts them as a TeamDataEvent for the pages. Joining by code runs as a
 * chain: an input dialog, a lookup request, a team info dialog, a join request, then an applied
 * dialog when leader verification is on. Each network callback hides the shared loading dialog
 * before acting on the answer.
 */
package com.taldelia.zenvito.module.team.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTGetTeamByCodeRequest;
import com.zenvito.api.frontend.request.FTTeamCreateRequest;
import com.zenvito.api.frontend.request.FTTeamJoinByCodeRequest;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseFragmentPagerAdapter;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventGoToMap;
import com.taldelia.zenvito.module.found.widget.ScaleTransitionPagerTitleView;
import com.taldelia.zenvito.module.mine.widget.VerificationCodeView;
import com.taldelia.zenvito.module.team.model.GetMyTeamsDetailResponse;
import com.taldelia.zenvito.module.team.model.TeamBean;
import com.taldelia.zenvito.module.team.model.TeamBeanFTResponse;
import com.taldelia.zenvito.module.team.ui.fragment.TeamListFragment;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;

public class TeamManagerActivity extends BaseActivity {


    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Filled only by loadData and passed by reference inside TeamDataEvent, so each reload clears
     * and refills the same list objects that a subscriber may still hold.
     */
    private final List<GetMyTeamsDetailResponse.TeamDetailDto> activeTeams = new ArrayList<>();
    private final List<GetMyTeamsDetailResponse.TeamDetailDto> historyTeams = new ArrayList<>();

    /**
     * Tab titles: index 0 is the in-progress tab and 1 the history tab. The navigator adapter
     * reads its size and entries, so the list must be filled before the navigator is set on the
     * indicator.
     */
    private ArrayList<String> mTitleList;

    /**
     * 启动Activity
     */
    public static void startInstance(Context activity) {
        // A plain intent with no extras; the team lists come from loadData, not from the caller.
        Intent intent = new Intent(activity, TeamManagerActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity so that onEventMainThread can finish it when an EventGoToMap is
        // posted.
        registerEventBus();
        initView();
        // Loaded once the pager has laid out its pages, whose lists take the answer's event.
        viewPager.post(this::loadData);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /*------------上层页面元素展示开始---------*/
    private void initView() {
        setTitle("组队");
        mTitleList = new ArrayList<>();
        mTitleList.add("进行中");
        mTitleList.add("历史组队");

        CommonNavigator commonNavigator = getCommonNavigator();

        indicator.setNavigator(commonNavigator);
        // Keeps the title row in step with pager swipes; title clicks drive the pager the other
        // way.
        ViewPagerHelper.bind(indicator, viewPager);

        // The two pages sit at the same indexes as the two titles, so clicking title i shows page
        // i.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(TeamListFragment.newInstance(0));
        fragmentList.add(TeamListFragment.newInstance(1));
        viewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList));
    }

    private CommonNavigator getCommonNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        //自适应填充模式
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Read from mTitleList on each call, so a new title also needs a matching page in
                // initView.
                return mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Common.getColor(TeamManagerActivity.this, R.color.colorText));
                simplePagerTitleView.setSelectedColor(Common.getColor(TeamManagerActivity.this, R.color.colorYellow));
                simplePagerTitleView.setText(mTitleList.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                // Clicking a title jumps the pager to the page at the same index.
                simplePagerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null gives the navigator no indicator shape, so selection shows only
                // through the title views.
                return null;
            }

        });
        return commonNavigator;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_team_manager;
    }

    public void loadData() {
        // A null response or a null team list posts no event, so the pages keep what they last
        // showed.
        RequestManager.getMyTeamsDetail(
                new ZenviToCallback<ApiResponse<GetMyTeamsDetailResponse>, GetMyTeamsDetailResponse>() {

            @Override
            public void onResponse(GetMyTeamsDetailResponse response, int resCode) {
                if (response != null && response.getTeams() != null) {
                    // Cleared before refilling so that a repeat load does not duplicate entries.
                    activeTeams.clear();
                    historyTeams.clear();
                    for (GetMyTeamsDetailResponse.TeamDetailDto teamDetailDto : response.getTeams()) {
                        // Active needs a team status other than 2, member status 0 and an
                        // invitation id. History takes team status 2 or member status 2 or 3.
                        // Anything else is dropped from both lists: for example team status 1 with
                        // member status 1, or team status 1 with member status 0 and no invitation
                        // id.
                        if (teamDetailDto.getTeamStatus() != 2 && teamDetailDto.getMemberStatus() == 0
                                && teamDetailDto.getInvitationId() != null) {
                            activeTeams.add(teamDetailDto);
                        } else if (teamDetailDto.getTeamStatus() == 2
                                || teamDetailDto.getMemberStatus() == 2
                                || teamDetailDto.getMemberStatus() == 3) {
                            historyTeams.add(teamDetailDto);
                        }
                    }
                    // Posted only after both lists are complete, carrying the lists themselves
                    // rather than copies.
                    EventBus.post(new TeamDataEvent(activeTeams, historyTeams));
                }
            }


        });
    }
    /*------------上层页面元素展示结束---------*/

    @OnClick({R.id.img_team_create, R.id.img_join_by_code})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Both images share this handler through the binding class; any other id is ignored.
        if (id == R.id.img_team_create) {
            createTeam();
        } else if (id == R.id.img_join_by_code) {
            showJoinByCodeDialog();
        }
    }

    /**
     * 创建组队
     */
    private void createTeam() {
        // Sent without setting any field on the request.
        FTTeamCreateRequest request = new FTTeamCreateRequest();
        showLoadingDialog();
        RequestManager.createTeam(request,
                new ZenviToCallback<ApiResponse<TeamBeanFTResponse>, TeamBeanFTResponse>() {
            @Override
            public void onResponse(TeamBeanFTResponse response, int resCode) {
                hideLoadingDialog();
                // Only a returned team with an id opens the detail screen and closes this one. A
                // response without it just drops the loading dialog and shows no message.
                if (response != null && response.getTeam() != null && response.getTeam().getId() != null) {
                    TeamDetailActivity.start(TeamManagerActivity.this, response.getTeam().getId());
                    finish();
                }
            }

            @Override
            public void onFail(Exception e, int tag) {
                hideLoadingDialog();
                super.onFail(e, tag);
            }
        });
    }

    /**
     * 通过code加入组队
     */
    private void showJoinByCodeDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_team_join_by_code, null);
        Dialog dialog = new Dialog(this);
        // Not cancelable, so the back key does not close it; only the dialog's back button
        // dismisses it.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            // ADJUST_PAN shifts the window so the code field stays visible above the soft
            // keyboard.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        dialog.setContentView(dialogView);
        dialog.show();
        VerificationCodeView codeView = dialogView.findViewById(R.id.et_code_view);

        dialogView.findViewById(R.id.btn_back).setOnClickListener(view -> dialog.dismiss());
        dialogView.findViewById(R.id.btn_confirm).setOnClickListener(view -> {
            String code = codeView.getCode();
            // Accepts exactly six characters. "12345" or an empty entry shows a toast with the
            // entered text and leaves the dialog open; "123456" closes it and looks the code up.
            if (TextUtils.isEmpty(code) || code.length() != 6) {
                showToast("请输入有效口令code=" + code);
            } else {
                dialog.dismiss();
                getTeamByCode(code);
            }
        });
        // Both sizes are null, which gives the 200 by 345 dip defaults.
        setDialogSize(dialog.getWindow(), null, null);
    }

    /**
     * 通过code查询组队
     */
    private void getTeamByCode(String teamCode) {
        FTGetTeamByCodeRequest request = new FTGetTeamByCodeRequest();
        request.setTeamCode(teamCode);
        showLoadingDialog();
        RequestManager.getTeamByCode(request,
                new ZenviToCallback<ApiResponse<TeamBeanFTResponse>, TeamBeanFTResponse>() {
            @Override
            public void onResponse(TeamBeanFTResponse response, int resCode) {
                hideLoadingDialog();
                // An answer without a team is treated as an unknown code and shows the invalid
                // code dialog.
                if (response != null && response.getTeam() != null) {
                    showTeamInfoDialog(response.getTeam());
                } else {
                    showInvalidCodeDialog();
                }
            }

            @Override
            public void onFail(Exception e, int tag) {
                // On failure this hides the loading dialog, posted to the UI thread, and passes the
                // error to the base handling. onResponse then receives null.
                runOnUiThread(() -> hideLoadingDialog());
                super.onFail(e, tag);
            }
        });
    }

    /**
     * 显示查询Code的组队信息
     */
    private void showTeamInfoDialog(TeamBean teamBean) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_team_info, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        // Neither the back key nor an outside touch closes it, so the user must choose back or
        // apply.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The content is set after show so the AlertDialog's own layout, installed on first show,
        // does not replace it.
        dialog.setContentView(dialogView);
        // 250 dip tall instead of the 200 dip default; the width stays at 345 dip.
        setDialogSize(dialog.getWindow(), 250, null);
        TextView teamName = dialogView.findViewById(R.id.tv_team_name);
        TextView leaderName = dialogView.findViewById(R.id.tv_leader);
        TextView time = dialogView.findViewById(R.id.tv_time);

        teamName.setText("【" + teamBean.getName() + "】");
        // A null leader name shows the unknown placeholder instead of the text null.
        leaderName.setText("领队：【" + (teamBean.getLeaderName() != null ? teamBean.getLeaderName() : "未知") + "】");
        // Times are read as epoch milliseconds and shown by day in the device locale. A missing
        // start or end shows the unset placeholder on that side of the range.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        String startTime = teamBean.getStartTime() != null ? sdf.format(new Date(teamBean.getStartTime())) : "未设置";
        String endTime = teamBean.getEndTime() != null ? sdf.format(new Date(teamBean.getEndTime())) : "未设置";
        time.setText(String.format("时间：%s-%s", startTime, endTime));

        dialogView.findViewById(R.id.btn_back).setOnClickListener(view -> dialog.dismiss());
        dialogView.findViewById(R.id.btn_apply).setOnClickListener(view -> {
            dialog.dismiss();
            // Joins with the code stored on the looked-up team, not with the text typed into the
            // first dialog.
            joinByCode(teamBean.getTeamCode());
        });
    }

    /**
     * 请求加入组队
     */
    private void joinByCode(String teamCode) {
        FTTeamJoinByCodeRequest request = new FTTeamJoinByCodeRequest();
        request.setTeamCode(teamCode);
        showLoadingDialog();
        RequestManager.joinByCode(request,
                new ZenviToCallback<ApiResponse<TeamBeanFTResponse>, TeamBeanFTResponse>() {
            @Override
            public void onResponse(TeamBeanFTResponse response, int resCode) {
                hideLoadingDialog();
                // The applied dialog appears only when leader verification equals 1; any other
                // value just hides the loading dialog.
                if (response != null && response.getTeam() != null && 1 == response.getTeam().getIsOpenLeaderVerify()) {
                    showAppliedDialog();
                }
            }

            @Override
            public void onFail(Exception e, int tag) {
                hideLoadingDialog();
                super.onFail(e, tag);
            }
        });
    }

    /**
     * 显示口令无效弹窗
     */
    private void showInvalidCodeDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_team_invalid_code, null);
        //根据根据自己的View集来创建对话框
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        //最后别忘了显示
        dialog.show();
        // Set after show, as in showTeamInfoDialog; unlike that dialog, this one stays cancelable
        // by the back key and by an outside touch.
        dialog.setContentView(dialogView);
        setDialogSize(dialog.getWindow(), null, null);

        dialogView.findViewById(R.id.btn_back).setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * 显示已申请弹窗
     */
    private void showAppliedDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_team_applied, null);
        //根据根据自己的View集来创建对话框
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        //最后别忘了显示
        dialog.show();
        // Same order as the invalid code dialog: show first, then content, then size.
        dialog.setContentView(dialogView);
        setDialogSize(dialog.getWindow(), null, null);

        dialogView.findViewById(R.id.btn_close).setOnClickListener(view -> dialog.dismiss());
    }


    /**
     * 设置dialog的背景和大小
     *
     * @param height 高度 单位dip，为null时用默认值
     * @param width 宽度 单位dip，为null时用默认值
     */
    public void setDialogSize(Window window, Integer height, Integer width) {
        // A null window is skipped, and the dialog keeps its default background and size.
        if (window != null) {
            window.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dialog_dispatch));
            WindowManager.LayoutParams params = window.getAttributes();
            if (height != null) {
                // Each null size falls back to its own default: 200 dip high and 345 dip wide.
                // dp2px turns the dip value into pixels for the layout params.
                params.height = dp2px(height);
            } else {
                params.height = dp2px(200.0F);
            }
            if (width != null) {
                params.width = dp2px(width);
            } else {
                params.width = dp2px(345.0F);
            }
            // Setting the attributes again makes the changed height and width take effect.
            window.setAttributes(params);
        }
    }

    @Subscribe
    public void onEventMainThread(EventGoToMap event) {
        // Closes this screen whenever an EventGoToMap is posted.
        finish();
    }

    /*------------各种类---------*/

    public static class TeamDataEvent {
        /**
         * Both fields point at the activity's own lists, which the next loadData clears and
         * refills in place.
         */
        public List<GetMyTeamsDetailResponse.TeamDetailDto> activeTeams;
        public List<GetMyTeamsDetailResponse.TeamDetailDto> historyTeams;

        public TeamDataEvent(List<GetMyTeamsDetailResponse.TeamDetailDto> activeTeams, List<GetMyTeamsDetailResponse.TeamDetailDto> historyTeams) {
            this.activeTeams = activeTeams;
            this.historyTeams = historyTeams;
        }
    }

}
