/*
 * Builds the discovery tab: a pull-to-refresh list of routes fetched page by page from the server,
 * an ad banner, a toolbar that fades in as the app bar collapses, and a two-step first-use guide.
 * Paging state lives in pageIndex and PAGE_LIMIT. clickOnRefresh resets pageIndex to 0 and has
 * getLocusList clear locusList, while load-more advances pageIndex and appends. Home-page data is
 * first written to the GreenDao cache and then read back by initData, so on that path the database
 * feeds the list and banner. A photo taken through the base class becomes a location built from
 * its EXIF tags, falling back to the last known fix, and is handed to DigActivity.
 */
package com.taldelia.zenvito.module.main.ui.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.amap.api.location.AMapLocation;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.AdDTO;
import com.zenvito.api.frontend.dto.LocusDto;
import com.zenvito.api.frontend.dto.TopicDTO;
import com.zenvito.api.frontend.dto.roadbook.RoadBookDTO2;
import com.zenvito.api.frontend.request.FTGetHomepageDataRequest;
import com.zenvito.api.frontend.request.FTQueryLocusListRequest;
import com.zenvito.api.frontend.response.FTGetHomepageDataResponse;
import com.zenvito.api.frontend.response.FTQueryLocusListResponse;
import com.jph.takephoto.model.TResult;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseTakePhotoFragment;
import com.taldelia.zenvito.database.RoadBookFoundEntityDao;
import com.taldelia.zenvito.eventbus.EventTopicEventSuccess;
import com.taldelia.zenvito.module.found.adapter.FoundAdapter;
import com.taldelia.zenvito.module.found.adapter.RouteVpAdapter;
import com.taldelia.zenvito.module.main.model.bean.FoundAdBean;
import com.taldelia.zenvito.module.main.model.entity.FoundAdEntity;
import com.taldelia.zenvito.module.main.ui.layout.FoundBannerItemView;
import com.taldelia.zenvito.module.map.activity.DigActivity;
import com.taldelia.zenvito.module.roadbook.model.bean.RoadbookBean;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookFoundEntity;
import com.taldelia.zenvito.module.roadbook.view.layout.RoadBookItemView;
import com.taldelia.zenvito.module.search.SearchAggregateActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.Gps;
import com.taldelia.zenvito.utils.PositionUtil;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.LocationUtil;
import com.taldelia.zenvito.widget.WrapContentLinearLayoutManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.AppBarLayout;
import com.zcc.guideline.lib.GuideGenerator;
import com.zcc.guideline.lib.GuideView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public class FoundFragment extends BaseTakePhotoFragment {
    private static String TAG = "FoundFragment";

    /**
     * Page size sent as the request limit and passed to refreshComplete. Offsets are pageIndex *
     * PAGE_LIMIT, so page 2 starts at offset 20.
     */
    private final int PAGE_LIMIT = 10;
    /**
     * Zero-based page cursor shared by getLocusList and getHomePageData. Only clickOnRefresh
     * resets it, and only the load-more listener advances it.
     */
    private int pageIndex = 0;

    /**
     * Roadbooks rebuilt from cached RoadBookFoundEntity rows in initData and handed to
     * FoundAdapter.
     */
    private List<RoadbookBean> roadbookBeans = new ArrayList<>();
    /**
     * Banner ads, filled both from network ads in showAd and from cached rows in initData. New
     * entries are appended unless initData runs with isRemoveData true.
     */
    private List<FoundAdBean> foundAdBeans = new ArrayList<>();
    private List<TopicDTO> topicDTOS = new ArrayList<>();
    /**
     * Accumulated routes shown by routeVpAdapter. The list is emptied only when getLocusList runs
     * with isClearData true.
     */
    private List<LocusDto> locusList = new ArrayList<>();

    @BindView(R.id.lrecycleview)
    LRecyclerView lRecyclerView;
    /**
     * Held as a field because autoPlayVideo reads visible positions and child views from it.
     */
    private LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    private FoundAdapter foundAdapter;
    /**
     * Backs the list once initFragment sets it, and receives the whole locusList after each
     * getLocusList response.
     */
    private RouteVpAdapter routeVpAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_found;
    }

    @BindView(R.id.found_banner_itemview)
    FoundBannerItemView found_banner;

    @BindView(R.id.ll_route)
    LinearLayout ll_route;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.appbar)
    AppBarLayout appbar;

    @BindView(R.id.tv_123)
    TextView tv_123;

    @Override
    public void initFragment(View view) {
        // Registered here so the EventTopicEventSuccess subscriber below can trigger a refresh.
        registerEventBus();

        bindView();

        setHasOptionsMenu(true);

        lRecyclerView.setLayoutManager(layoutManager);

        routeVpAdapter = new RouteVpAdapter();
        // LRecyclerView takes its adapter wrapped in LRecyclerViewAdapter.
        lRecyclerView.setAdapter(new LRecyclerViewAdapter(routeVpAdapter));

        // Advances the page before the request so the offset points at the next page, then appends
        // without clearing.
        lRecyclerView.setOnLoadMoreListener(() -> {
            pageIndex++;
            getLocusList(false);
        });

        // Pull-to-refresh goes through clickOnRefresh, which restarts paging at page 0.
        lRecyclerView.setOnRefreshListener(this::clickOnRefresh);

        // Ads are requested once here, with limit and offset 0, separately from route paging.
        showAd();

        //滚动渐变
        appbar.addOnOffsetChangedListener((com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Maps collapse progress to an alpha of 0..255. For example, an offset of -150 with a
            // total scroll range of 300 gives 0.5 * 255 = 127.5, truncated to 127, which is hex
            // 7f.
            int i = (int) ((float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange() * 255);
            String s = Integer.toHexString(i);
            // Pads a one-digit value, for example 10 becomes 0a, so two alpha digits precede the
            // six fixed color digits in the #AARRGGBB form that Color.parseColor reads.
            if (s.length() == 1) s = "0" + s;
            String hex = String.format(Locale.CHINESE, "#%s110d1c", s);
            toolbar.setBackgroundColor(Color.parseColor(hex));
        });

        lRecyclerView.setLScrollListener(new LRecyclerView.LScrollListener() {
            // True while the list is dragging or settling, false once it is idle.
            boolean scrollState = false;

            @Override
            public void onScrollUp() {

            }

            @Override
            public void onScrollDown() {

            }

            @Override
            public void onScrolled(int distanceX, int distanceY) {

            }

            @Override
            public void onScrollStateChanged(int state) {
                switch (state) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        scrollState = false;
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        scrollState = true;
                        break;
                }
            }
        });

        long millis = 600;
        // After a 600 ms delay, shows the guide for ll_route. The second guide is built only in
        // the first one's click listener, so it appears only after the first is tapped. Each step
        // passes its own key to setTargetVersion.
        postDelayed(() -> {
            //显示新手指引
            GuideGenerator.init(getActivity())
                    .setHollowImageRes(R.drawable.u_biz_guide_home_page_hollow)
                    .setTipViewRes(R.drawable.icon_find_r, GuideView.Position.TOP, 70, 0, 0, 0)
                    .setTargetVersion("4.1.3", "FoundFragment")
                    .setTargetView(ll_route)//设置目标view
                    .setOnClickListener(v -> {
                        // Second step, pointing at tv_123 under its own key.
                        GuideGenerator.init(getActivity())
                                .setHollowImageRes(R.drawable.u_biz_guide_home_page_hollow200)
                                .setTipViewRes(R.drawable.group_25, GuideView.Position.TOP, 0, 100, 0, 0)
                                .setTargetVersion("4.1.3", "FoundFragment3")
                                .setTargetView(tv_123)//设置目标view
                                .show();
                    })
                    .show();
        }, millis);
    }

    /**
     * Rebuilds the roadbook and ad lists from the GreenDao cache, with roadbooks in ascending
     * SerialNo order, then pushes them to the list and the banner. With isRemoveData false, the
     * cached rows are appended to the lists already held rather than replacing them.
     */
    private void initData(boolean isRemoveData) {
        if (isRemoveData) {
            roadbookBeans.clear();
            foundAdBeans.clear();
        }
        List<RoadBookFoundEntity> roadBookFoundEntities = GreenDaoManager.getSession().getRoadBookFoundEntityDao()
                .queryBuilder()
                .orderAsc(RoadBookFoundEntityDao.Properties.SerialNo)
                .list();
        for (RoadBookFoundEntity roadBookFoundEntity : roadBookFoundEntities) {
            RoadbookBean roadbookBean = new RoadbookBean(roadBookFoundEntity);
            roadbookBeans.add(roadbookBean);
        }
        List<FoundAdEntity> foundAdEntities = GreenDaoManager.getSession().getFoundAdEntityDao().loadAll();
        for (FoundAdEntity foundAdEntity : foundAdEntities) {
            FoundAdBean adBean = new FoundAdBean(foundAdEntity);
            foundAdBeans.add(adBean);
        }
        // If the list has no adapter, this creates FoundAdapter and installs it. Otherwise it
        // updates foundAdapter in place and notifies it.
        if (lRecyclerView.getAdapter() == null) {
            foundAdapter = new FoundAdapter(roadbookBeans, topicDTOS);
            lRecyclerView.setAdapter(new LRecyclerViewAdapter(foundAdapter));
        } else {
            foundAdapter.setRoadbookBeans(roadbookBeans);
            foundAdapter.setTopicDTOs(topicDTOS);
            foundAdapter.notifyDataSetChanged();
        }

        // The banner gets the full ad list, including ads that showAd added earlier.
        found_banner.displayView(foundAdBeans);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {   //切换到其他tab时暂停视频
            // Only the hide case is handled here. Showing the tab again leaves playback as it is.
            JZVideoPlayer.goOnPlayOnPause();
        }
    }

    //自动播放视频
    private void autoPlayVideo() {
        //判断显示的itemview,block方式实现
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // Counts from the first visible position, e.g. first 3 and last 6 give 4, so child indexes
        // 0..3 are checked.
        int visibleCount = lastVisibleItem - firstVisibleItem + 1;
        Logger.d("startVideo:visibleCount" + visibleCount);
        boolean isCanShow = false;   //是否已开始播放
        // Scans child views in layout order, and stops at the first RoadBookItemView whose player
        // is fully on screen and has a video. getChildAt indexes the laid-out children, not
        // adapter positions.
        for (int i = 0; i < visibleCount; i++) {
            if (isCanShow) {   //跳出当前循环
                break;
            }
            if (layoutManager != null && layoutManager.getChildAt(i) != null) {
                View view = layoutManager.getChildAt(i);
                if (view instanceof RoadBookItemView) {
                    JZVideoPlayerStandard jzVideoPlayerStandard = layoutManager.getChildAt(i).findViewById(R.id.jzvps_video);
                    if (jzVideoPlayerStandard != null) {
                        Rect rect = new Rect();
                        jzVideoPlayerStandard.getLocalVisibleRect(rect);
                        int height = jzVideoPlayerStandard.getHeight();
                        // A player counts as fully visible when its local visible rect runs from
                        // top to bottom. For example, a 200 px player needs top 0 and bottom 200;
                        // a partly clipped player is skipped.
                        if (rect.top == 0 && rect.bottom == height) {
                            //视频控件完整可见
                            RoadBookItemView roadBookItemView = (RoadBookItemView) view;
                            // Any other cover on a fully visible item pauses and releases all
                            // players, and the scan goes on to later children.
                            if (roadBookItemView.getCover() == 2) {   //有视频
                                //播放视频
                                roadBookItemView.startVideo();
                                isCanShow = true;
                            } else {   //图片
                                JZVideoPlayer.goOnPlayOnPause();
                                JZVideoPlayer.releaseAllVideos();
                            }
                        }
                    }
                }
            }
        }
    }

    //首先获取广告
    private void showAd() {
        // Uses only the ads from a home-page request with limit and offset 0. Unlike
        // getHomePageData, it appends them straight to foundAdBeans without writing the cache.
        FTGetHomepageDataRequest request = new FTGetHomepageDataRequest();
        request.setLimit(0);
        request.setOffset(0);
        RequestManager.foundGetHomePageData(request, new ZenviToCallback<ApiResponse<FTGetHomepageDataResponse>, FTGetHomepageDataResponse>() {

            @Override
            public void onResponse(FTGetHomepageDataResponse response, int id) {
                // A null response leaves the banner as it is.
                if (response == null) return;
                // A null ad list or a failing DTO conversion lands in the catch, which logs only
                // the message.
                try {
                    if (response.getAds().size() > 0) {
                        List<AdDTO> adDTOS = response.getAds();
                        List<FoundAdEntity> foundAdEntities = new ArrayList<>();
                        for (AdDTO adDTO : adDTOS) {
                            FoundAdBean foundAdBean = new FoundAdBean(adDTO);
                            foundAdBeans.add(foundAdBean);
                        }
                        found_banner.displayView(foundAdBeans);
                    }
                } catch (Exception e) {
                    Logger.e(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                if (lRecyclerView != null) {
                    // Ends the pull-to-refresh or load-more indicator, passing the page size.
                    lRecyclerView.refreshComplete(PAGE_LIMIT);
                }
            }
        });
    }

    //获取轨迹列表
    private void getLocusList(boolean isClearData) {
        // Requests one page of routes with setT(4), limit PAGE_LIMIT and offset pageIndex *
        // PAGE_LIMIT. On refresh the offset is 0; after two load-mores it is 20.
        FTQueryLocusListRequest request = new FTQueryLocusListRequest();
        request.setT(4);
        request.setLimit(PAGE_LIMIT);
        request.setOffset(pageIndex * PAGE_LIMIT);
        RequestManager.getLocusList(request, new ZenviToCallback<ApiResponse<FTQueryLocusListResponse>, FTQueryLocusListResponse>() {
            @Override
            public void onResponse(FTQueryLocusListResponse response, int id) {
                if (response == null) return;
                try {
                    // The list is cleared inside the response, so the old routes stay on screen
                    // until new data arrives, and a response that never comes keeps them.
                    if (isClearData) locusList.clear();
                    locusList.addAll(response.getLocuses());
                    // The whole accumulated list is handed over each time, not just the new page.
                    routeVpAdapter.setLocusDtoList(locusList);
                } catch (Exception e) {
                    Logger.e(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                if (lRecyclerView != null) {
                    lRecyclerView.refreshComplete(PAGE_LIMIT);
                }
            }
        });
    }

    //获取发现页面数据
    private void getHomePageData(boolean isClear) {
        // Fetches one page of home-page data, replaces the GreenDao cache with it, then calls
        // initData to rebuild the views from that cache.
        FTGetHomepageDataRequest request = new FTGetHomepageDataRequest();
        request.setLimit(PAGE_LIMIT);
        request.setOffset(pageIndex * PAGE_LIMIT);
        RequestManager.foundGetHomePageData(request, new ZenviToCallback<ApiResponse<FTGetHomepageDataResponse>, FTGetHomepageDataResponse>() {
            @Override
            public void onResponse(FTGetHomepageDataResponse response, int id) {
                if (response == null) return;
                try {
                    // The oil card switch and URL reach the banner before any of the parsing below
                    // that could throw.
                    found_banner.setOliSwitch(response.isOpenOilCard(), response.getOilCardUrl());
                    List<RoadBookDTO2> roadBookDTOS = response.getRoadBooks();
                    List<RoadBookFoundEntity> roadBookFoundEntities = new ArrayList<>();
                    // Each roadbook gets its index in the response as SerialNo and is marked hot,
                    // so initData's ascending SerialNo order reproduces the server order.
                    for (int i = 0; i < roadBookDTOS.size(); i++) {
                        RoadBookDTO2 roadBookDTO = roadBookDTOS.get(i);
                        RoadbookBean roadbookBean = new RoadbookBean(roadBookDTO);
                        roadbookBean.setSerialNo(i);
                        roadbookBean.setHot(true);
                        roadBookFoundEntities.add(roadbookBean.toRoadBookFoundEntity());
                    }
                    //缓存路书信息
                    GreenDaoManager.getSession().getRoadBookFoundEntityDao().deleteAll();
                    // The table is emptied before the insert, so it holds only the latest page.
                    // With pageIndex 1, it would hold just the items from offset 10 to 19.
                    GreenDaoManager.getSession().getRoadBookFoundEntityDao().insertOrReplaceInTx(roadBookFoundEntities);

                    // Cached ads are replaced only when the response has ads; an empty ad list
                    // keeps the previous ones.
                    if (response.getAds().size() > 0) {
                        List<AdDTO> adDTOS = response.getAds();
                        List<FoundAdEntity> foundAdEntities = new ArrayList<>();
                        for (AdDTO adDTO : adDTOS) {
                            FoundAdBean foundAdBean = new FoundAdBean(adDTO);
                            foundAdEntities.add(foundAdBean.toFoundAdEntity());
                        }
                        GreenDaoManager.getSession().getFoundAdEntityDao().deleteAll();
                        GreenDaoManager.getSession().getFoundAdEntityDao().insertOrReplaceInTx(foundAdEntities);
                    }
                    // Topics are not cached: the response list replaces topicDTOS directly, and
                    // initData passes it to the adapter.
                    topicDTOS = response.getContent();
                    initData(isClear);
                } catch (Exception e) {
                    Logger.e(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                if (lRecyclerView != null) {
                    lRecyclerView.refreshComplete(PAGE_LIMIT);
                }
            }
        });
    }

    /**
     * Restarts paging at offset 0 and replaces the route list. Only routes are reloaded, not ads
     * or home-page data.
     */
    public void clickOnRefresh() {
        pageIndex = 0;
        getLocusList(true);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Builds a location for the new photo from its EXIF tags, using the last known fix for
        // each value that is missing or fails to read, then opens DigActivity with the photo path.
        ExifInterface exifInterface = null;
        Date date = null;
        Double altitude = null;
        boolean gps90 = false;
        float[] latLong = {0, 0};

        SimpleDateFormat format = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.CHINA);
        // An exception skips all remaining reads, so every value not yet read keeps its default
        // and falls back to the last fix.
        try {
            exifInterface = new ExifInterface(result.getImage().getOriginalPath());
            gps90 = exifInterface.getLatLong(latLong);
            altitude = exifInterface.getAltitude(0);
            // EXIF stores the date as yyyy:MM:dd HH:mm:ss. If the tag is missing, parse throws and
            // date stays null.
            date = format.parse(exifInterface.getAttribute(ExifInterface.TAG_DATETIME));
        } catch (Exception e) {
            Logger.w(e.getMessage(), e);
        }
        // The conversion from WGS-84 to GCJ-02 runs even without an EXIF position, but its result
        // is used only when gps90 is true.
        Gps wgsGps = PositionUtil.wgs84ToGcj02(latLong[0], latLong[1]);

        AMapLocation location = LocationUtil.getLastLocation();
        AMapLocation newLocation = new AMapLocation("");
        // getLatLong returns true only when the EXIF holds a position, and that choice picks the
        // photo coordinates over the last fix.
        newLocation.setLatitude(gps90 ? (float) wgsGps.getWgLat() : location.getLatitude());
        newLocation.setLongitude(gps90 ? (float) wgsGps.getWgLon() : location.getLongitude());
        // getAltitude returns the default 0 when the tag is absent, so altitude is non-null after
        // any completed read. The fix altitude is used only if reading threw before this point.
        newLocation.setAltitude(altitude != null ? altitude : location.getAltitude());
        newLocation.setTime(date != null ? date.getTime() : location.getTime());

        DigActivity.startInstance(getContext(), 1, result.getImage().getOriginalPath(), newLocation, 0.0f, false);
    }

    /**
     * When a topic event succeeds, the route list reloads from page 0.
     */
    @Subscribe
    public void onEventMainThread(EventTopicEventSuccess event) {
        //刷新数据
        clickOnRefresh();
    }

    /**
     * Bound to iv_search through the generated binding; the switch handles only that id.
     */
    @OnClick(R.id.iv_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                //搜索
                SearchAggregateActivity.startInstance(getContext());
        }
    }
}
