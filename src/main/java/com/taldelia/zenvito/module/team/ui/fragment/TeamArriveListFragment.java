/*
 * Lists team members for either the arrived tab or the not-arrived tab, against a destination
 * passed in the arguments. The host pushes lists through updateData. The arrived tab shows them as
 * given, while the not-arrived tab is first enriched off the main thread with each member's
 * straight-line distance from the last location cached in the local team database. mUpdateSeq
 * numbers each update, so a slower background result is dropped once newer data has arrived.
 */
package com.taldelia.zenvito.module.team.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.database_entity.TeamMemberTable;
import com.taldelia.zenvito.module.team.model.Destination;
import com.taldelia.zenvito.module.team.model.Member;
import com.taldelia.zenvito.module.team.ui.fragment.adapter.TeamArriveAdapter;
import com.taldelia.zenvito.utils.db.TeamDbManager;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamArriveListFragment extends Fragment {

    private static final String ARG_IS_ARRIVED = "is_arrived";
    private static final String ARG_DESTINATION = "destination";

    private boolean mIsArrivedTab; // 是否是“已到达”Tab
    private Destination mDestination;
    /**
     * This can be filled by updateData before any view exists. onCreateView then hands it to the
     * new adapter.
     */
    private List<Member> mData = new ArrayList<>();

    /**
     * Raised on every updateData call, including empty lists and the arrived tab, so any of them
     * cancels a pending distance result.
     */
    private int mUpdateSeq;

    private TeamArriveAdapter adapter;
    private RecyclerView rvMembers;

    public static TeamArriveListFragment newInstance(boolean isArrived, Destination destination) {
        TeamArriveListFragment fragment = new TeamArriveListFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_ARRIVED, isArrived);
        args.putSerializable(ARG_DESTINATION, destination);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mIsArrivedTab = getArguments().getBoolean(ARG_IS_ARRIVED);
            mDestination = (Destination) getArguments().getSerializable(ARG_DESTINATION);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_arrive_list, container, false);
        rvMembers = view.findViewById(R.id.rv_members);
        rvMembers.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new TeamArriveAdapter();
        rvMembers.setAdapter(adapter);

        // 初始化数据
        adapter.setData(mData, mIsArrivedTab);

        return view;
    }

    /**
     * 更新数据
     * 对于“未到达”列表，进行离线缓存里程计算
     */
    public void updateData(List<Member> list) {
        mUpdateSeq++;
        // A null or empty list goes straight to the adapter without any distance work.
        if (list == null || list.isEmpty()) {
            mData = list;
            if (adapter != null) adapter.setData(mData, mIsArrivedTab);
            return;
        }

        // 如果是“未到达”Tab，进行离线距离计算
        if (!mIsArrivedTab && mDestination != null) {
            // This branch also needs a destination. Without one, the not-arrived tab shows the
            // list unchanged.
            processUnarriveDistances(list);
        } else {
            // 已到达Tab 直接展示
            mData = list;
            if (adapter != null) adapter.setData(mData, mIsArrivedTab);
        }
    }

    private void processUnarriveDistances(List<Member> list) {
        LatLng destLatLng = new LatLng(mDestination.getLat(), mDestination.getLng());
        // The cache is queried only with the first member's team id.
        long teamId = list.get(0).getTeamId();
        // Captured before the background work, so the result can be checked against later updates.
        final int seq = mUpdateSeq;

        Observable.fromCallable(() -> {
            // 按 uid 建立本地缓存成员索引
            List<TeamMemberTable> cacheList = TeamDbManager.getMembersByTeamId(teamId);
            // Maps uid to cached row. With duplicate uids, the last row wins.
            Map<Long, TeamMemberTable> cacheMap = new HashMap<>();
            if (cacheList != null) {
                for (TeamMemberTable cache : cacheList) {
                    cacheMap.put(cache.getUid(), cache);
                }
            }
            return cacheMap;
        })
        // 将计算过程通过 flatMap 返回给一个新的 toList 流
        .flatMap(cacheMap -> Observable.fromIterable(list)
            .map(member -> {
                // Only members with arriveStatus 0 get a distance. Others pass through unchanged.
                if (member.getArriveStatus() == 0) {
                    TeamMemberTable cache = cacheMap.get(member.getUid());
                    if (cache != null) {
                        double cacheLat = cache.getLat();
                        double cacheLng = cache.getLng();
                        // A cached coordinate with either part equal to zero counts as no
                        // location, and the member keeps its previous distance.
                        if (cacheLat != 0 && cacheLng != 0) {
                            LatLng fromPoint = new LatLng(cacheLat, cacheLng);
                            float dist = AMapUtils.calculateLineDistance(fromPoint, destLatLng);
                            // The members are changed in place, so the objects in the caller's
                            // list get the distance too.
                            member.setDistance(dist);
                        }
                    }
                }
                return member;
            })
            .toList()
            .toObservable())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(finalList -> {
            // Results from an outdated update are discarded, and the newer data stays on screen.
            if (seq != mUpdateSeq) return;
            mData = finalList;
            if (adapter != null) {
                adapter.setData(mData, mIsArrivedTab);
            }
        }, throwable -> {
            if (seq != mUpdateSeq) return;
            // 报错降级处理
            mData = list;
            if (adapter != null) adapter.setData(mData, mIsArrivedTab);
        });
    }
}
