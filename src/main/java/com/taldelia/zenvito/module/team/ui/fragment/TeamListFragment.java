/*
 * Shows one tab of teams: type 0 for active teams and type 1 for history teams. The data does not
 * come from its own loading; it arrives in a TeamDataEvent over EventBus, and onLoad only ends the
 * load state. The fragment is registered from onCreate to onDestroy, so an event that comes before
 * the view exists still fills teamList, which initView then hands to the adapter. History rows
 * also respond to remove and long-press events posted by TeamItemHisView.
 */
package com.taldelia.zenvito.module.team.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.RefreshLoadFragment;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.module.team.model.GetMyTeamsDetailResponse;
import com.taldelia.zenvito.module.team.ui.activity.TeamManagerActivity;
import com.taldelia.zenvito.module.team.ui.fragment.adapter.TeamAdapter;
import com.taldelia.zenvito.module.team.ui.fragment.adapter.TeamHisAdapter;
import com.taldelia.zenvito.module.team.ui.layout.TeamItemHisView;
import com.taldelia.zenvito.widget.SimpleDividerDecoration;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamListFragment extends RefreshLoadFragment {
    private TeamAdapter adapter;
    private TeamHisAdapter hisAdapter;
    private int type;

    private View emptyView;

    public static TeamListFragment newInstance(int type) {
        TeamListFragment fragment = new TeamListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);

        return fragment;
    }

    public TeamListFragment() {
        super(10);
    }

    /**
     * A single list that both the event handlers and the adapters work on. Handlers clear and
     * refill it rather than replace it.
     */
    private List<GetMyTeamsDetailResponse.TeamDetailDto> teamList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        // Registering here rather than at view creation lets an early event be kept in teamList
        // until initView runs.
        EventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(RecyclerView.Layout.LINEAR);
        setItemDecoration(new SimpleDividerDecoration(getContext(), dp2px(10)));
        // Type 1 shows history teams; every other type uses the active-team adapter. Teams of an
        // event that came first are handed over as the event would; an empty list is not, since
        // the adapter keeps the list given and would then see no change when the event fills it.
        if (type == 1) {
            hisAdapter = new TeamHisAdapter();
            recyclerView.setAdapter(hisAdapter);
            if (!teamList.isEmpty()) hisAdapter.diffUpdate(teamList);
        } else {
            adapter = new TeamAdapter();
            recyclerView.setAdapter(adapter);
            if (!teamList.isEmpty()) adapter.diffUpdate(teamList);
        }
    }

    @Override
    protected void onLoad(int page, int pageSize) {
        // There is no request to make, so the load finishes at once.
        loadComplete();
    }

    private void checkEmpty() {
        if (teamList == null || teamList.isEmpty()) {
            // Inflated and added once, filling the parent and centered.
            // Later calls only toggle its visibility.
            if (emptyView == null) {
                // Inflated without a parent. Its size and gravity come from the addView call.
                emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_team, null);
                addView(emptyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            }
            emptyView.setVisibility(View.VISIBLE);
        } else if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTeamDataReceived(TeamManagerActivity.TeamDataEvent event) {
        // A null event leaves the current list and empty view untouched.
        if (event == null) return;
        teamList.clear();
        // Type 0 takes activeTeams, and every other type takes historyTeams. A null list from the
        // event leaves this tab empty.
        if (type == 0) {
            if (event.activeTeams != null) teamList.addAll(event.activeTeams);
            // The adapter is null if the view has not been built yet. initView then delivers the
            // list.
            if (adapter != null) adapter.diffUpdate(teamList);
        } else {
            if (event.historyTeams != null) teamList.addAll(event.historyTeams);
            if (hisAdapter != null) hisAdapter.diffUpdate(teamList);
        }

        // The empty view is updated after every event, so it appears or hides as the list changes.
        checkEmpty();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(TeamItemHisView.RefreshTeamListEvent event) {
        if (hisAdapter != null) {
            int position = event.getPosition();
            // The position comes from the event. For example, removing position 1 from five items
            // notifies the range from 1 with count 3, rebinding the rows that moved up.
            teamList.remove(position);
            hisAdapter.notifyItemRemoved(position);
            hisAdapter.notifyItemRangeChanged(position, teamList.size() - position);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLongPressEvent(TeamItemHisView.LongPressEvent event) {
        if (hisAdapter != null && type == 1) {
            // Only one history item carries status 1 at a time. Every item is reset to 0 before
            // the pressed item is set, and then the whole list is redrawn.
            for (GetMyTeamsDetailResponse.TeamDetailDto item : teamList) item.setHisItmeStatus(0);

            GetMyTeamsDetailResponse.TeamDetailDto data = event.getData();
            data.setHisItmeStatus(1);
            hisAdapter.notifyDataSetChanged();
        }
    }
}
