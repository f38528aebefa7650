/*
 * Lets the user pick people from three tabbed user lists and send them a team invite. The activity
 * keeps one set of selected user IDs that all tabs share. Each selection change updates that set,
 * pushes it into every tab fragment through syncSelection, and then refreshes the select-all box
 * from the visible tab. The select-all box and the send button act only on the visible tab.
 * Sending joins that tab's selected IDs into one comma-separated request and shows a result dialog
 * when the invite succeeds.
 */
package com.taldelia.zenvito.module.team.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.drasadex.util.StringUtils;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTTeamInviteUserRequest;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseFragmentPagerAdapter;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.base.util.Log;
import com.taldelia.zenvito.module.team.model.SuccessResponse;
import com.taldelia.zenvito.module.team.model.UserDto;
import com.taldelia.zenvito.module.team.ui.fragment.InviteUserListFragment;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class InviteMemberActivity extends BaseActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cb_all)
    CheckBox cbAll;

    /**
     * Read from the "team_id" extra in onCreate, then passed on to the search screen and to the
     * invite request.
     */
    private Long teamId;
    private List<String> mTitleList = new ArrayList<>();
    /**
     * The index in this list is the pager position and also the index into mTitleList, so the two
     * lists must keep the same order.
     */
    private List<InviteUserListFragment> mFragments = new ArrayList<>();

    /**
     * 全局选中的用户 ID 集合，跨 Tab 共享
     */
    private Set<Long> globalSelectedUids = new HashSet<>();

    /**
     * 全选 CheckBox 的监听器，以代码更新选中状态时会临时移除再重新绑定
     */
    private CompoundButton.OnCheckedChangeListener allCheckedListener;

    /**
     * Stores the team ID under "team_id", the same key onCreate reads back.
     */
    public static void start(Context context, Long teamId) {
        Intent intent = new Intent(context, InviteMemberActivity.class);
        intent.putExtra("team_id", teamId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to -1 when the intent has no "team_id" extra.
        teamId = getIntent().getLongExtra("team_id", -1);
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_member;
    }

    private void initView() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        setTitle("邀请队员");

        // 初始化 Tab 标题和 Fragment
        mTitleList.add("最近聊天");
        mTitleList.add("粉丝");
        mTitleList.add("关注");

        // The fragment arguments do not follow tab position: tab 0 gets 0, tab 1 gets 2 and tab 2
        // gets 1. Reordering tabs means moving both a title and its fragment.
        mFragments.add(InviteUserListFragment.newInstance(0));
        mFragments.add(InviteUserListFragment.newInstance(2));
        mFragments.add(InviteUserListFragment.newInstance(1));

        // 初始化 MagicIndicator
        initMagicIndicator();

        // 初始化 ViewPager
        BaseFragmentPagerAdapter pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), (List) mFragments);
        viewPager.setAdapter(pagerAdapter);
        // After a recreation the pager shows the fragments the fragment manager restored, not the
        // new ones above, so mFragments takes the ones the pager shows.
        pagerAdapter.takeShownFragments(viewPager);
        // A limit of 3 covers all three tabs, so no page's view is torn down as the user swipes
        // between them.
        viewPager.setOffscreenPageLimit(3);

        // 全选按钮监听器
        allCheckedListener = (buttonView, isChecked) -> {
            // Acts only on the visible tab, using the pager position as an index into mFragments.
            InviteUserListFragment current = mFragments.get(viewPager.getCurrentItem());
            current.selectAll(isChecked);
        };
        cbAll.setOnCheckedChangeListener(allCheckedListener);

        // 页面切换时更新全选按钮状态
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateAllCheckedState();
            }
        });
    }

    /**
     * 处理用户选中/取消选中事件：
     * 更新全局集合 → 同步所有 Tab → 更新全选按钮状态
     */
    public void onUserSelected(Long uid, boolean checked) {
        // Because this is a set, adding a UID that is already selected or removing one that is
        // absent leaves it unchanged, but the sync below still runs.
        if (checked) {
            globalSelectedUids.add(uid);
        } else {
            globalSelectedUids.remove(uid);
        }

        // 同步所有 tab 的复选框状态
        for (InviteUserListFragment fragment : mFragments) {
            fragment.syncSelection(globalSelectedUids);
        }

        updateAllCheckedState();
    }

    /**
     * 批量选中/取消选中
     */
    public void onUserBatchSelected(Set<Long> uids, boolean checked) {
        if (checked) {
            globalSelectedUids.addAll(uids);
        } else {
            globalSelectedUids.removeAll(uids);
        }

        for (InviteUserListFragment fragment : mFragments) {
            fragment.syncSelection(globalSelectedUids);
        }

        updateAllCheckedState();
    }

    /**
     * 获取全局选中集合
     */
    public Set<Long> getGlobalSelectedUids() {
        // Returns the live set rather than a copy, so a caller that changes it skips the per-tab
        // sync done above.
        return globalSelectedUids;
    }

    /**
     * 当前 Fragment 的全选状态变化时，更新全选 CheckBox
     */
    public void onSelectionChanged(boolean isAllSelected) {
        // 暂时移除监听器，避免循环触发
        cbAll.setOnCheckedChangeListener(null);
        // With the listener detached, setChecked does not call selectAll. Refreshing the box
        // therefore never selects or deselects users on the tab.
        cbAll.setChecked(isAllSelected);
        cbAll.setOnCheckedChangeListener(allCheckedListener);
    }

    /**
     * 更新全选按钮状态
     */
    private void updateAllCheckedState() {
        // Checks that the pager position is a valid index into mFragments before reading it.
        if (viewPager.getCurrentItem() >= 0 && viewPager.getCurrentItem() < mFragments.size()) {
            InviteUserListFragment current = mFragments.get(viewPager.getCurrentItem());
            onSelectionChanged(current.isAllSelected());
        }
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#B6B6B6"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#F4A93B"));
                simplePagerTitleView.setText(mTitleList.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                // Tapping a title moves the pager to that title's index.
                simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator shape is drawn, so only the title colour marks the selected tab.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the title colours following the pager as it scrolls and changes page.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @OnClick(R.id.et_search)
    void onSearchClick() {
        SearchMemberActivity.start(this, teamId);
    }

    @OnClick(R.id.btn_send_invite)
    void onSendInviteClick() {
        int currentPosition = viewPager.getCurrentItem();
        if (currentPosition < 0 || currentPosition >= mFragments.size()) return;

        InviteUserListFragment current = mFragments.get(currentPosition);
        // The visible tab reduces the global selection to the IDs returned here. An empty result
        // stops the send before any loading dialog or request.
        Set<Long> selectedUids = current.getFilteredSelectedUids(globalSelectedUids);
        if (selectedUids.isEmpty()) {
            showToast("请选择要邀请的成员");
            return;
        }

        showLoadingDialog();
        // Joins the IDs with commas; for example, {12, 34} becomes "12,34". The order follows the
        // set's iteration order, not the order in which users were selected.
        final StringBuilder sb = new StringBuilder();
        for (Long uid : selectedUids) {
            if (sb.length() > 0) sb.append(",");
            sb.append(uid);
        }

        Log.logE("邀请的人员：", sb.toString());
        FTTeamInviteUserRequest request = new FTTeamInviteUserRequest();
        request.setTeamId(teamId);
        request.setInviteeUid(sb.toString());
        request.setInviteType(2);

        RequestManager.inviteUser(request, new ZenviToCallback<ApiResponse<SuccessResponse>, SuccessResponse>() {
            @Override
            public void onResponse(SuccessResponse data, int errorCode) {
                // The result dialog is shown only when the invite succeeded: a failed one comes
                // here with null data, after onFail's toast. The toast appears only when the
                // server returns a non-blank message.
                InviteMemberActivity.this.hideLoadingDialog();
                if (data != null) {
                    InviteMemberActivity.this.showDialog();
                }
                if (data != null && !StringUtils.isBlank(data.getMessage())) {
                    Toast.makeText(
                            InviteMemberActivity.this.getContext(),
                            data.getMessage(),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 同步更新所有 Tab 中该用户的关注状态
     */
    public void syncFollowStatus(UserDto user) {
        // A follow change is pushed to every tab, so the same user shows one follow state
        // everywhere.
        for (InviteUserListFragment fragment : mFragments) {
            fragment.updateFollowStatus(user);
        }
    }

    private void showDialog() {
        View view = LayoutInflater.from(this).inflate(
                R.layout.dialog_team_end,
                null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        // setContentView runs after show(), so the inflated layout replaces the dialog's default
        // content.
        dialog.setContentView(view);

        View back = view.findViewById(R.id.btn_back);
        back.setOnClickListener(v -> {
            dialog.dismiss();
        });

        Window window = dialog.getWindow();
        setDialogSize(window);
    }

    /**
     * Sets the dialog to 345 by 200 dp, converted to pixels through dp2px, on a custom background.
     * Nothing is changed when the window is null.
     */
    public void setDialogSize(Window window) {
        if (window != null) {
            window.setBackgroundDrawable(
                    getResources().getDrawable(R.drawable.bg_dialog_dispatch));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = dp2px(345);
            lp.height = dp2px(200);
            window.setAttributes(lp);
        }
    }
}
