/*
 * Searches locus entries and shows them in pages. The search type and coordinates come from
 * newInstance arguments read back in onCreate, and the keyword is set from outside through
 * setKeyword. Each request picks its query type from the keyword and search type: 4 with no
 * keyword, 5 with one, and 6 with the stored coordinates when searchType is 6, which overrides the
 * other two. Replies pass through a bindVM model to an observer that fills locusDtoList and passes
 * that list itself to the adapter.
 */
package com.taldelia.zenvito.module.route.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.LocusDto;
import com.zenvito.api.frontend.request.FTQueryLocusListRequest;
import com.zenvito.api.frontend.response.FTQueryLocusListResponse;
import com.taldelia.zenvito.base.ui.RefreshLoadFragment;
import com.taldelia.zenvito.module.found.adapter.RouteVpAdapter;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.SimpleDividerDecoration;
import com.taldelia.zenvito.widget.WrapContentLinearLayoutManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.base.vm.BaseModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 描述: 搜索-线路Fragment
 */

public class SearchRouteFragment extends RefreshLoadFragment {

    private final List<LocusDto> locusDtoList = new ArrayList<>();

    private RouteVpAdapter adapter;

    /**
     * Stays -1 when no arguments were set, which never selects the coordinate query.
     */
    private int searchType = -1;

    private String keyword = "";

    private BigDecimal lng;

    private BigDecimal lat;

    /**
     * The coordinates go into the Bundle as Serializable, which BigDecimal implements, and are
     * cast back in onCreate.
     */
    public static SearchRouteFragment newInstance(int searchType, BigDecimal lng, BigDecimal lat) {

        Bundle args = new Bundle();

        SearchRouteFragment fragment = new SearchRouteFragment();
        args.putInt("searchType", searchType);
        args.putSerializable("lng", lng);
        args.putSerializable("lat", lat);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            searchType = arguments.getInt("searchType", -1);
            // A missing key reads back as null, so these may be null when the fragment was not
            // built through newInstance.
            lng = (BigDecimal) arguments.getSerializable("lng");
            lat = (BigDecimal) arguments.getSerializable("lat");
        }
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        setItemDecoration(new SimpleDividerDecoration(getActivity(), dp2px(10)));
        // This loads only while the list is empty, so rebuilding the view with rows already loaded
        // does not start another request and shows those rows again.
        if (locusDtoList.size() == 0) {
            refresh();
        } else {
            // A new adapter is given the rows already held, so the rebuilt view shows them without
            // a request.
            adapter = new RouteVpAdapter(getActivity());
            adapter.setLocusDtoList(locusDtoList);
            recyclerView.setAdapter(adapter);
        }
    }


    public String getKeyword() {
        // A null keyword is reported as an empty string.
        return keyword == null ? "" : keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }


    @Override
    protected void onLoad(int page, int pageSize) {
        getLocusList(page, pageSize);
    }


    private void getLocusList(int page, int pageSize) {
        FTQueryLocusListRequest req = new FTQueryLocusListRequest();
        // TextUtils.isEmpty treats both null and an empty string as no keyword, giving query type
        // 4.
        if (TextUtils.isEmpty(keyword)) {
            req.setT(4);
        } else {
            req.setT(5);
            req.setKeywords(keyword);
        }
        // Type 6 replaces 4 or 5 but keeps any keywords already set on the request.
        if (searchType == 6) {
            req.setT(6);
            req.setLat(lat);
            req.setLng(lng);
        }
        req.setUid(GreenDaoManager.getUserInfo().getId());
        req.setLimit(pageSize);
        // Offset counts rows: page 2 with page size 10 starts at row 20.
        req.setOffset(pageSize * page);
        bindVM(this, (BaseModel<FTQueryLocusListResponse> model) -> RequestManager.getLocusList(req, new ZenviToCallback<ApiResponse<FTQueryLocusListResponse>, FTQueryLocusListResponse>() {
            public void onResponse(FTQueryLocusListResponse response, int id) {
                model.postValue(response);
            }

            // onError calls the base handler first, then posts null so the observer still ends
            // loading.
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                model.postValue(null);
            }
        })).observe((fragment, response) -> {
            // A null or empty result ends the loading; on page 0 the previous rows are cleared.
            if (response == null || response.getLocuses() == null || response.getLocuses().size() == 0) {
                if (page == 0) {
                    fragment.locusDtoList.clear();
                    // The adapter is given the cleared list again so the screen empties after a
                    // refresh that found nothing.
                    if (fragment.adapter != null) fragment.adapter.setLocusDtoList(fragment.locusDtoList);
                }
                loadComplete();
                return;
            }
            // On page 0 the old rows are replaced only when the reply has rows; later pages
            // append.
            if (page == 0) fragment.locusDtoList.clear();
            fragment.locusDtoList.addAll(response.getLocuses());
            // The first reply with rows creates the adapter; later replies hand the same list
            // object back to the existing adapter.
            if (fragment.recyclerView.getAdapter() == null) {
                fragment.adapter = new RouteVpAdapter(fragment.getActivity());
                fragment.adapter.setLocusDtoList(fragment.locusDtoList);
                fragment.recyclerView.setAdapter(fragment.adapter);
            } else {
                fragment.adapter.setLocusDtoList(fragment.locusDtoList);
            }
            // Loading ends on both paths of this observer, with rows and without.
            loadComplete();
        });
    }

}
