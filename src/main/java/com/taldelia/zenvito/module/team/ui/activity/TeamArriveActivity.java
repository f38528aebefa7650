/*
 * Shows a team's members in two tabs: members who have arrived and members who have not. onCreate
 * reads the team id and an optional destination, then builds one list fragment for each tab and a
 * tab strip tied to the pager. After that it fetches the members once. processMembers splits them
 * by arrive status and gives each fragment its own list, so initView must run before loadData.
 */
package com.taldelia.zenvito.module.team.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTGetTeamMembersRequest;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseFragmentPagerAdapter;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.module.team.model.Destination;
import com.taldelia.zenvito.module.team.model.FTGetTeamMembersResponse;
import com.taldelia.zenvito.module.team.model.Member;
import com.taldelia.zenvito.module.team.ui.fragment.TeamArriveListFragment;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class TeamArriveActivity extends BaseActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private List<String> mTitleList = Arrays.asList("已到达", "未到达");
    private List<TeamArriveListFragment> mFragments = new ArrayList<>();
    private Long teamId;
    /**
     * Only the first destination from start() is carried here. It is given only to the not-arrived
     * page and is null when none was passed.
     */
    private Destination mDestination;

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_arrive;
    }

    public static void start(Context context, Long teamId, List<Destination> destinations) {
        Intent starter = new Intent(context, TeamArriveActivity.class);
        starter.putExtra("team_id", teamId);
        // A null or empty destinations list adds no extra, and getSerializableExtra then returns
        // null.
        if (destinations != null && !destinations.isEmpty()) {
            starter.putExtra("destination", destinations.get(0));
        }
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        teamId = getIntent().getLongExtra("team_id", -1);
        mDestination = (Destination) getIntent().getSerializableExtra("destination");
        initView();
        loadData();
    }

    private void initView() {
        setTitle("到达");
        //已到达
        mFragments.add(TeamArriveListFragment.newInstance(true, null));
        mFragments.add(TeamArriveListFragment.newInstance(false, mDestination));
        BaseFragmentPagerAdapter pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), (List) mFragments);
        viewPager.setAdapter(pagerAdapter);
        // After a recreation the pager shows the fragments the fragment manager restored, not the
        // new ones above, so mFragments takes the ones the pager shows.
        pagerAdapter.takeShownFragments(viewPager);
        // A limit of 2 keeps both pages alive, so updateData reaches a fragment even when its tab
        // is off screen.
        viewPager.setOffscreenPageLimit(2);
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the full width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#B6B6B6"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#F4A93B"));
                colorTransitionPagerTitleView.setText(mTitleList.get(index));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                colorTransitionPagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is returned, so only the title colour marks the selected tab.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void loadData() {
        // A missing team id (-1) skips the request, and both pages stay empty.
        if (teamId == -1) {
            return;
        }
        FTGetTeamMembersRequest request = new FTGetTeamMembersRequest();
        request.setTeamId(teamId);

        showLoadingDialog("");
        RequestManager.getTeamMembers(request, new ZenviToCallback<ApiResponse<FTGetTeamMembersResponse>, FTGetTeamMembersResponse>() {
            @Override
            public void onResponse(FTGetTeamMembersResponse data, int flag) {
                hideLoadingDialog();
                if (data != null && data.getMembers() != null) {
                    processMembers(data.getMembers());
                }
            }

            @Override
            public void onFail(Exception e, int flag) {
                hideLoadingDialog();
                super.onFail(e, flag);
            }
        });
    }

    /**
     * An arrive status of 1 counts as arrived, and any other value counts as waiting. With
     * statuses [1, 0, 2], one member goes to the first page and two go to the second.
     */
    private void processMembers(List<Member> list) {
        List<Member> arrivedMembers = new ArrayList<>();
        List<Member> waitingMembers = new ArrayList<>();
        for (Member member : list) {
            if (1 == member.getArriveStatus()) {
                arrivedMembers.add(member);
            } else {
                waitingMembers.add(member);
            }
        }

        // Updates the pages only when both fragments exist, with index 0 for arrived and 1 for
        // waiting.
        if (mFragments.size() >= 2) {
            mFragments.get(0).updateData(arrivedMembers);
            mFragments.get(1).updateData(waitingMembers);
        }
    }
}
