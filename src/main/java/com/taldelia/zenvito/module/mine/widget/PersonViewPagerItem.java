/*
 * Shows one tab of a user's page as a RecyclerView inside a SwipeToLoadLayout, filled one page at
 * a time from the user-page endpoint. The caller first calls setViewTypeAndUserId, which stores
 * the tab kind and user and picks the layout manager. It then calls displayView to load page zero,
 * and swiping up calls onLoadMore for the next page. Each response is appended to the one list
 * that matches the tab kind, and that list is handed to an adapter created on the first successful
 * response and reused after it. refreshSingleItem changes one point's like state in place and
 * redraws the list.
 */
package com.taldelia.zenvito.module.mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.FrontendPointDTO;
import com.zenvito.api.frontend.dto.LocusDto;
import com.zenvito.api.frontend.dto.roadbook.RoadBookDTO;
import com.zenvito.api.frontend.request.FTGetUserPageDataRequest;
import com.zenvito.api.frontend.response.FTGetUserPageDataResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.mine.adapter.PersonAdapter;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.DensityUtil;
import com.taldelia.zenvito.widget.CustomOnloadFooterView;
import com.taldelia.zenvito.widget.HandViewType;
import com.taldelia.zenvito.widget.SimpleDividerDecoration;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PersonViewPagerItem extends LinearLayout implements OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_load_more_footer)
    CustomOnloadFooterView swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    private HandViewType viewType;
    private long userId;
    /**
     * Items asked for per request; the offset is pageIndex * 20, so the third page (pageIndex 2)
     * asks for offset 40.
     */
    private final int PAGE_LIMIT = 20;

    private PersonAdapter adapter;
    /**
     * Zero-based page counter. onLoadMore raises it before the request, and it is lowered again
     * when the response is null or cannot be applied, so the next load-more asks for the same
     * offset.
     */
    private int pageIndex = 0;
    /**
     * These three lists keep every page fetched so far; only the one matching viewType is filled,
     * and that same instance is what the adapter receives.
     */
    private List<LocusDto> locusDtoList;
    private List<FrontendPointDTO> pointDTOList;
    private List<RoadBookDTO> roadBookData;
    private Context mContext;

    public PersonViewPagerItem(Context context) {
        this(context, null);
    }

    /**
     * Delegates to the two-argument constructor, so defStyleAttr is not used.
     */
    public PersonViewPagerItem(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public PersonViewPagerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        // Fields annotated with @BindView stay null until ButterKnife.bind runs, so binding has to
        // follow inflation and come before the listener is set.
        LayoutInflater.from(mContext).inflate(R.layout.app_swipetoloadlayout_nohead, this);
        ButterKnife.bind(this, this);
        locusDtoList = new ArrayList<>();
        pointDTOList = new ArrayList<>();
        roadBookData = new ArrayList<>();
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    public void displayView() {
        // Once an adapter is attached, later calls return at once, so showing the tab again
        // neither clears nor reloads its data.
        if (recyclerView.getAdapter() != null) return;
        pageIndex = 0;
        locusDtoList.clear();
        pointDTOList.clear();
        roadBookData.clear();
        // Uses the userId and viewType stored by setViewTypeAndUserId, so that call must come
        // first.
        getUserPageData(userId);
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        getUserPageData(userId);
    }

    private void getUserPageData(long userId) {
        FTGetUserPageDataRequest requestData = new FTGetUserPageDataRequest();
        // queryPoint is true only for the Location tab; Route and RoadBook send false and read
        // their own list from the response.
        requestData.setQueryPoint(viewType == HandViewType.Location);
        requestData.setUid(userId);
        requestData.setLimit(PAGE_LIMIT);
        requestData.setOffset(pageIndex * PAGE_LIMIT);
        RequestManager.getUserPageData(requestData, new ZenviToCallback<ApiResponse<FTGetUserPageDataResponse>, FTGetUserPageDataResponse>() {
            @Override
            public void onResponse(FTGetUserPageDataResponse response, int id) {
                // A null response undoes the load-more increment and stops both spinners, then
                // returns before any list or the adapter is touched.
                if (response == null) {
                    if (pageIndex > 0) pageIndex--;
                    swipeToLoadLayout.setRefreshing(false);
                    swipeToLoadLayout.setLoadingMore(false);
                    return;
                }
                try {
                    if (viewType == HandViewType.Route) {
                        // If the chosen list in the response is null, addAll throws; the catch
                        // below then rolls pageIndex back.
                        locusDtoList.addAll(response.getLocusData());
                    } else if (viewType == HandViewType.Location) {
                        pointDTOList.addAll(response.getPointData());
                    } else if (viewType == HandViewType.RoadBook) {
                        roadBookData.addAll(response.getRoadBookData());
                    }

                    // The first successful response creates and attaches the adapter; later ones
                    // pass the same grown list again and redraw everything.
                    if (recyclerView.getAdapter() == null) {
                        adapter = new PersonAdapter(mContext, viewType);
                        if (viewType == HandViewType.Route) {
                            adapter.setLocusDtoList(locusDtoList);
                        } else if (viewType == HandViewType.Location) {
                            adapter.setPointDTOList(pointDTOList);
                        } else if (viewType == HandViewType.RoadBook) {
                            adapter.setRoadBookDTOList(roadBookData);
                        }
                        recyclerView.setAdapter(adapter);
                    } else {
                        if (viewType == HandViewType.Route) {
                            adapter.setLocusDtoList(locusDtoList);
                        } else if (viewType == HandViewType.Location) {
                            adapter.setPointDTOList(pointDTOList);
                        } else if (viewType == HandViewType.RoadBook) {
                            adapter.setRoadBookDTOList(roadBookData);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    if (pageIndex > 0) pageIndex--;
                    Logger.e(e.getMessage());
                } finally {
                    // Runs whether or not the data was applied, so the refresh and load-more
                    // indicators always stop after a non-null response.
                    swipeToLoadLayout.setRefreshing(false);
                    swipeToLoadLayout.setLoadingMore(false);
                }
            }
        });
    }

    /**
     * Returns this so it can be chained. Call it once per view: each call for Route or RoadBook
     * appends another 10dp divider decoration.
     */
    public PersonViewPagerItem setViewTypeAndUserId(HandViewType viewType, long userId) {
        this.viewType = viewType;
        this.userId = userId;
        if (viewType == HandViewType.Route) {
            // Route uses a linear list with a divider, Location a four-column grid, and RoadBook a
            // linear list with a divider.
            recyclerView.setLayoutManager(RecyclerView.Layout.LINEAR, true, 0, false);
            recyclerView.addItemDecoration(new SimpleDividerDecoration(mContext, DensityUtil.dp2px(10)));
        } else if (viewType == HandViewType.Location) {
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
            recyclerView.setLayoutManager(RecyclerView.Layout.GRID, true, 4);
        } else if (viewType == HandViewType.RoadBook) {
            recyclerView.setLayoutManager(RecyclerView.Layout.LINEAR);
            recyclerView.addItemDecoration(new SimpleDividerDecoration(mContext, DensityUtil.dp2px(10)));
        }
        return this;
    }

    public HandViewType getViewType() {
        return viewType;
    }

    /**
     * Finds the first point with this pid. Only when its like flag differs does it flip the flag
     * and move likeCount by one, e.g. 5 with like=true becomes 6, so repeating the call with the
     * same flag changes nothing. The adapter must already exist.
     */
    public void refreshSingleItem(long pid, boolean like) {
        for (FrontendPointDTO pointDTO : pointDTOList) {
            if (pid != pointDTO.getPid()) continue;
            if (like != pointDTO.getLike()) {
                pointDTO.setLike(like);
                pointDTO.setLikeCount(pointDTO.getLikeCount() + (like ? 1 : -1));
            }
            break;
        }
        adapter.setPointDTOList(pointDTOList);
        adapter.notifyDataSetChanged();
    }
}
