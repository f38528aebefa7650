/*
 * A three-column grid of users in one of three modes. Follow and recommend page through a users
 * request by limit and offset. Nearby loads only on the first page: it gets the last known
 * location and then fetches up to 96 users around it. onLoad clears the list on page 0 and then
 * loads. Each reply calls loadComplete, then appends its content to the shared list and pushes
 * that list to the adapter, which is created on the first reply.
 */
package com.taldelia.zenvito.module.found.widget;

import com.amap.api.location.AMapLocation;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTGetNearUserRequest;
import com.zenvito.api.frontend.request.FTGetUsersRequest;
import com.zenvito.api.frontend.response.FTGetNearUserResponse;
import com.zenvito.api.frontend.response.FTGetUsersResponse;
import com.taldelia.zenvito.base.ui.BindAdapter;
import com.taldelia.zenvito.base.ui.RefreshLoadFragment;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.widget.ExploreAppBarItemView;
import com.taldelia.zenvito.widget.LocationUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.taldelia.zenvito.base.vm.BaseModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 发现 探索 用户「关注/推荐」「附近」
 */
public class PathfinderFragment<T> extends RefreshLoadFragment {
    public enum Type {
        follow, recommend, nearBy
    }

    /**
     * Accumulates every loaded page. The adapter is given this same list.
     */
    private final List<T> userDTOList = new ArrayList<>();
    private Type type;
    private BindAdapter<T, ExploreAppBarItemView<T>> adapter;

    /**
     * Both branches construct the fragment the same way, so the result depends only on the type
     * passed in.
     */
    public static PathfinderFragment create(Type type) {
        if (type == Type.nearBy) {
            return new PathfinderFragment<>(type);
        }
        return new PathfinderFragment<>(type);
    }

    public PathfinderFragment(Type type) {
        super(36);
        this.type = type;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(RecyclerView.Layout.GRID, true, 3);
        // A refresh runs only when nothing has been loaded yet, so a recreated view keeps the
        // users already held by this instance.
        if (userDTOList.size() == 0) {
            refresh();
        }
    }

    private void getUsers(int page, int rows) {
        if (type != Type.nearBy) {
            FTGetUsersRequest request = new FTGetUsersRequest();
            // This local hides the field. Follow maps to 1, recommend to 0, and nearBy never
            // reaches this branch.
            int type = 0;
            switch (this.type) {
                case follow:
                    type = 1;
                    break;
                case recommend:
                    type = 0;
                    break;
            }
            request.setType(type);
            request.setUname("");
            request.setLimit(rows);
            // Offset is page * rows, so page 2 with 36 rows starts at 72.
            request.setOffset(page * rows);
            bindVM(this, (BaseModel<FTGetUsersResponse> model) -> RequestManager.getUsers(request,
                    new ZenviToCallback<ApiResponse<FTGetUsersResponse>, FTGetUsersResponse>() {
                        @Override
                        public void onResponse(FTGetUsersResponse data, int statusCode) {
                            model.postValue(data);
                        }
                    })).observe((fragment, response) -> {
                // Loading is marked finished even when the response is null. In that case the list
                // is left as it was.
                loadComplete();
                if (Objects.nonNull(response)) {
                    // The content is cast to List<T> without a check, so T must match the element
                    // type of the response.
                    fragment.updateUI((List<T>) (List<?>) response.getContent());
                }
            });
        } else {
            // rows is not used on this path and only page 0 fetches. The near request always asks
            // for at most 96 users.
            if (page > 0) {
                loadComplete();
                return;
            }
            // The nearby request runs only after a location arrives, and it is built from that
            // location's latitude and longitude.
            bindVM(this, (BaseModel<AMapLocation> model) -> LocationUtil.getLastLocation(model::postValue))
                    .observe((fragment, location) -> getNear(location));
        }
    }

    private void getNear(AMapLocation location) {
        bindVM(this, (BaseModel<FTGetNearUserResponse> model) -> {
            FTGetNearUserRequest request = new FTGetNearUserRequest();
            request.setLimit(96);
            request.setDistance(0);
            // BigDecimal.valueOf keeps the decimal form of the double as Double.toString prints
            // it.
            request.setLat(BigDecimal.valueOf(location.getLatitude()));
            request.setLng(BigDecimal.valueOf(location.getLongitude()));
            RequestManager.getNearUser(request, new ZenviToCallback<ApiResponse<FTGetNearUserResponse>, FTGetNearUserResponse>() {
                @Override
                public void onResponse(FTGetNearUserResponse data, int statusCode) {
                    model.postValue(data);
                }
            });
        }).observe((fragment, response) -> {
            loadComplete();
            if (Objects.nonNull(response)) {
                fragment.updateUI((List<T>) (List<?>) response.getContent());
            }
        });
    }

    /**
     * New items are appended to the list. The adapter and its item views are created once, and
     * later pages only refresh it with the grown list.
     */
    private void updateUI(List<T> list) {
        userDTOList.addAll(list);
        if (adapter == null) {
            adapter = new BindAdapter<>(userDTOList, () -> new ExploreAppBarItemView<>(getContext()), (view, position, item) -> {
                view.show(item);
            });
            recyclerView.setAdapter(adapter);
        }
        adapter.updateList(userDTOList);
    }


    @Override
    protected void onLoad(int page, int rows) {
        // Clearing on page 0 makes a refresh replace the grid instead of adding to it.
        if (page == 0) userDTOList.clear();
        getUsers(page, rows);
    }
}
