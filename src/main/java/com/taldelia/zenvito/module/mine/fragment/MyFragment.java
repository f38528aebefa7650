/*
 * Shows the signed-in user's profile tab: a header with the user's cached and then server-fetched
 * profile, a switchable China/world map background, and a three-page pager of the user's tracks,
 * dots and road books whose tab titles carry live counts. On view creation and whenever it is
 * shown or resumed, it first renders the locally stored UserTable and then, at most every 10
 * seconds, refreshes it from the server and writes it back. Offline data sync is triggered on
 * creation, on a set of EventBus events and at most every 10 minutes on re-show; each sync redraws
 * the three lists and recounts titles from the local GreenDao tables. Picking a photo runs a
 * chain: fetch upload credentials, upload to Qiniu, then save the returned key as the profile
 * background.
 */
package com.taldelia.zenvito.module.mine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTGetPreUploadInfoRequest;
import com.zenvito.api.frontend.request.FTGetUserInfoRequest;
import com.zenvito.api.frontend.request.FTUserInfoUpdateRequest;
import com.zenvito.api.frontend.response.FTGetPreUploadInfoResponse;
import com.zenvito.api.frontend.response.FTGetUserInfoResponse;
import com.zenvito.api.frontend.response.FTUserInfoUpdateResponse;
import com.jph.takephoto.model.TResult;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.BaseCallBack;
import com.taldelia.zenvito.base.BaseStatusBarView;
import com.taldelia.zenvito.base.BaseTakePhotoFragment;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.database.MyCreatLocationEntityDao;
import com.taldelia.zenvito.database.MyCreatRoadBookDTODao;
import com.taldelia.zenvito.database.MyCreatRouteEntityDao;
import com.taldelia.zenvito.database.RoadBookLocalEditorEntityDao;
import com.taldelia.zenvito.database_entity.UserTable;
import com.taldelia.zenvito.dialog.DialogFactory;
import com.taldelia.zenvito.eventbus.EventGetPushMessage;
import com.taldelia.zenvito.eventbus.EventRefreshMyTrack;
import com.taldelia.zenvito.eventbus.EventRefreshMyTrackCount;
import com.taldelia.zenvito.eventbus.EventRoadBookUpadteSuccess;
import com.taldelia.zenvito.eventbus.EventSingleDot;
import com.taldelia.zenvito.eventbus.EventUploadUserInfoSuccess;
import com.taldelia.zenvito.eventbus.EventWifiAutoUpload;
import com.taldelia.zenvito.eventbus.EventWifiAutoUploadFinish;
import com.taldelia.zenvito.module.found.widget.ScaleTransitionPagerTitleView;
import com.taldelia.zenvito.module.location.event.EditLocationEvent;
import com.taldelia.zenvito.module.location.view.layout.MyCreateLocationView;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.map.event.SingleChatUnreadEvent;
import com.taldelia.zenvito.module.mine.activity.SettingActivity;
import com.taldelia.zenvito.module.mine.widget.MyTabHeadView;
import com.taldelia.zenvito.module.roadbook.view.layout.MyCreatRoadBookView;
import com.taldelia.zenvito.module.route.ui.layout.MyCreatRouteView;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.LoginUtil;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.widget.AutoUploadSingleDot;
import com.taldelia.zenvito.widget.NoScrollViewPager;
import com.taldelia.zenvito.widget.SimViewPagerAdapter;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.AppBarLayout;
import com.taldelia.zenvito.widget.wrapper.FloatingActionButton;
import com.taldelia.zenvito.widget.wrapper.Toolbar;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.ArrayList;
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
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends the photo-taking base fragment, whose takeSuccess callback starts the background-image
 * upload chain.
 */
public class MyFragment extends BaseTakePhotoFragment {

  @BindView(R.id.baseStatusBar)
  BaseStatusBarView baseStatusBar;
  @BindView(R.id.headView)
  MyTabHeadView headView;

  @BindView(R.id.abl_head)
  AppBarLayout ablHead;

  @BindView(R.id.indicator)
  MagicIndicator indicator;

  /**
   * Static, so the 10-second profile throttle is shared by every instance of this fragment and
   * survives the fragment being recreated while the process lives; starting at 0 lets the first
   * request through.
   */
  public static long lastRequestMineData;
  /**
   * Static timestamp for the 10-minute offline-sync throttle in onHiddenChanged; also starts at 0,
   * so the first re-show always syncs.
   */
  public static long lastRequestTime;
  @BindView(R.id.viewPager)
  NoScrollViewPager viewPager;
  /**
   * The three page views are added to the pager in this order (route, location, road book), which
   * fixes page indexes 0, 1 and 2 used by the title list and onPageSelected.
   */
  private MyCreatRouteView myCreatRouteView;
  private MyCreateLocationView myCreatLocationView;
  private MyCreatRoadBookView myCreatRoadBookView;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.toolbarTitle)
  TextView toolbarTitle;

  private List<String> mTitleList;
  /**
   * worldMapUrl and chinaMapUrl are filled only by the server response in requestMineData;
   * currentMapUrl stays null until then, which makes the map toggle a no-op before the first
   * response.
   */
  private String worldMapUrl;
  private String chinaMapUrl;
  private String currentMapUrl;

  @BindView(R.id.fab_add_rb)
  FloatingActionButton fab_add_rb;

  /**
   * Returns true for every item, so any menu click is treated as consumed even when it is not the
   * settings item.
   */
  private final androidx.appcompat.widget.Toolbar.OnMenuItemClickListener onMenuItemClickListener = item -> {
    if (item.getItemId() == R.id.menu_setting) {
      SettingActivity.startInstance(getContext());
    }
    return true;
  };

  @Override
  public int getLayoutId() {
    return R.layout.fragment_main_my;
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Coming back into view always redraws the profile (the server call inside is throttled
    // separately), while the heavier offline sync and single-dot upload run only when more than 10
    // * 60 * 1000 = 600000 ms have passed since the last one.
    if (!hidden) {
      requestMineData();
      long currentTimeMillis = System.currentTimeMillis();
      if (currentTimeMillis - lastRequestTime > 10 * 60 * 1000) {
        getOfflineData();
        AutoUploadSingleDot.getInstance().uploadSingleDot(true);
        lastRequestTime = currentTimeMillis;
      }
    }
    if (hidden) {
      // Pauses any playing video whenever the tab is hidden.
      JZVideoPlayer.goOnPlayOnPause();
    }
  }

  @Override
  protected void onViewCreated(View view, Bundle savedInstanceState, Bundle activityCreatedBundle) {
    // Order matters: views must be bound before initView uses them, and initView must create the
    // three page views before getOfflineData posts displayView calls on them.
    bindView();
    initView();
    registerEventBus();
    requestMineData();
    getOfflineData();
  }

  protected void initView() {
    toolbar.setTitle("");
    toolbarTitle.setText("");
    if (getActivity() != null) {
      ((BaseActivity) getActivity()).setSupportActionBar(toolbar);
    }

    toolbar.setNavigationIcon(R.drawable.map_show_china);

    toolbar.setNavigationOnClickListener(view -> {
      // Toggling swaps between the two URLs: if China is showing, the icon switches and the world
      // map is loaded, then false is stored under "explore_map_type"; requestMineData reads true
      // (the default) as China.
      if (currentMapUrl != null) {
        boolean isSelectedChina = currentMapUrl.equals(chinaMapUrl);
        //切换地图切换图标
        toolbar.setNavigationIcon(isSelectedChina ? R.drawable.map_show_china : R.drawable.map_show_world);
        currentMapUrl = isSelectedChina ? worldMapUrl : chinaMapUrl;
        headView.setBgImage(currentMapUrl);
        PandoraBox.putBoolean(getContext(), "explore_map_type", !isSelectedChina);
      }
    });
    toolbar.setBackgroundColor(Common.getColor(getContext(), R.color.transparent));
    setHasOptionsMenu(true);

    toolbar.setOnMenuItemClickListener(onMenuItemClickListener);

    // The collapsed header keeps 50dp plus the status-bar height, leaving room for the toolbar
    // under the status bar.
    headView.setMinimumHeight(dp2px(50) + CompDeviceInfoUtils.getStatusBarHeight(getContext()));
    ablHead.addOnOffsetChangedListener((com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
      // Fades the status bar and toolbar in as the header scrolls; for example with screenWidth
      // 1080 and verticalOffset -540, alpha is 0.5, alphaInt 127 and the color is 0x7F1A1A1A,
      // while offsets of a full screen width or more clamp alpha to 1.
      float alpha = Math.abs(verticalOffset) < MyApplication.screenWidth ? Math.abs(verticalOffset) / (float) MyApplication.screenWidth : 1;
      baseStatusBar.setAlpha(alpha);
      int alphaInt = (int) (alpha * 255);
      int color = 0x1A1A1A | (alphaInt << 24);
      toolbar.setBackgroundColor(color);
    });
    // Must run before setAdapter below, because the adapter's getCount reads mTitleList and would
    // throw a NullPointerException if the list were still null.
    showTabTitle();
    CommonNavigator commonNavigator = new CommonNavigator(getContext());
    commonNavigator.setScrollPivotX(1f);
    commonNavigator.setAdjustMode(true);
    commonNavigator.setAdapter(commonNavigatorAdapter);
    indicator.setNavigator(commonNavigator);

    myCreatRouteView = new MyCreatRouteView(getActivity());
    myCreatLocationView = new MyCreateLocationView(getActivity());
    myCreatRoadBookView = new MyCreatRoadBookView(getActivity());
    List<View> viewList = new ArrayList<>();
    viewList.add(myCreatRouteView);
    viewList.add(myCreatLocationView);
    viewList.add(myCreatRoadBookView);
    viewPager.setAdapter(new SimViewPagerAdapter(viewList));
    // Swiping is disabled, so pages change only through the title views, whose click listeners
    // call setCurrentItem.
    viewPager.setScrollable(false);
    ViewPagerHelper.bind(indicator, viewPager);
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Index 2 is the road book page; selecting either of the other two pages pauses video
        // playback.
        if (position != 2) {
          JZVideoPlayer.goOnPlayOnPause();
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });

    fab_add_rb.setOnClickListener(v -> {
      ((MainActivity) getActivity()).exploreDialog
          .show(getActivity().getSupportFragmentManager(), "explore_dialog");
    });
  }

  /**
   * Sticky, so the most recent unread-count event is delivered as soon as the fragment registers,
   * even if it was posted earlier; the null check covers delivery before the view is bound.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onUnreadEvent(SingleChatUnreadEvent singleChatUnreadEvent) {
    int unreadCount = singleChatUnreadEvent.getUnreadCount();
    if (headView != null) {
      headView.setUnreadCount(unreadCount);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Called on every resume as well as on un-hide; the 10-second throttle inside keeps these from
    // issuing duplicate server requests.
    requestMineData();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    menu.clear();
    inflater.inflate(R.menu.menu_my_fragment, menu);
  }

  @Override
  public void takeSuccess(TResult result) {
    // Uses the picked image's original path; missing files and directories are silently ignored.
    File file = new File(result.getImage().getOriginalPath());
    if (file.exists() && file.isFile()) {
      getPreUploadInfo(file);
    }
  }

  @Subscribe
  public void onEventMainThread(EventRefreshMyTrack event) {
    getOfflineData();
  }

  @Subscribe
  public void onEventMainThread(EditLocationEvent event) {
    getOfflineData();
  }

  @Subscribe
  public void onEventMainThread(EventUploadUserInfoSuccess event) {
    requestMineData();
  }

  @Subscribe
  public void onEventMainThread(EventSingleDot event) {
    getOfflineData();

  }

  @Subscribe
  public void onEventMainThread(EventGetPushMessage event) {
    requestMineData();
  }

  @Subscribe
  public void onEventMainThread(EventWifiAutoUpload event) {
    getOfflineData();
  }

  @Subscribe
  public void onEventMainThread(EventWifiAutoUploadFinish event) {
    // After Wi-Fi auto-upload finishes the lists are refreshed, and if the event reports a break,
    // a dialog warns that part of the route information was lost and may not display correctly.
    getOfflineData();
    if (event.isHaveBreak()) {
      DialogFactory.createBuilder(getContext(), R.style.AlertDialogCustom)
          .setMessage("路线中有信息遗失，可能无法正确显示")
          .setNegativeButton("确定", null)
          .show();
    }
  }

  @Subscribe
  public void onEventMainThread(EventRoadBookUpadteSuccess event) {
    getOfflineData();
  }

  /**
   * 获取我的基本数据
   */
  private void requestMineData() {
    //先获取数据库展示，
    UserTable userInfo = GreenDaoManager.getUserInfo();
    // The cached UserTable is copied field by field into a response object so headView can render
    // it with the same displayView used for server data.
    GreenDaoManager.updateUserInfo();
    FTGetUserInfoResponse response = new FTGetUserInfoResponse();
    response.setId(userInfo.getId());
    response.setHead(userInfo.getHead());
    response.setName(userInfo.getName());
    response.setDisNum(userInfo.getDisNum());
    response.setIsVip(userInfo.getIsVip());
    response.setVipExpTime(userInfo.getVipExpTime());
    response.setGender(userInfo.getGender());
    response.setLocusRecommendNum(userInfo.getLocusRecommendNum());
    response.setFlag(userInfo.getFlag());
    response.setFlagContent(userInfo.getFlagContent());
    headView.displayView(response);

    //second  请求服务器数据展示
    FTGetUserInfoRequest request = new FTGetUserInfoRequest();
    request.setScale(1.0);
    // Logged-out users get only the not-logged-in header and no server request.
    if (LoginUtil.isLogin()) {
      long currentTimeMillis = System.currentTimeMillis();
      // The timestamp is recorded as soon as the request is sent, not when it answers, so a failed
      // or slow request still blocks the next one for 10 seconds.
      if (currentTimeMillis - lastRequestMineData > 10 * 1000) {//10秒间隔再次请求
        RequestManager.getUserInfo(request, new ZenviToCallback<ApiResponse<FTGetUserInfoResponse>,
            FTGetUserInfoResponse>() {
          @Override
          public void onResponse(FTGetUserInfoResponse response, int code) {
            if (response == null) {
              return;
            }
            chinaMapUrl = response.getImg();
            worldMapUrl = response.getWorldImg();
            // Chooses the background and toggle icon from the stored preference, where true or
            // unset means China; the icon always shows the other map, the one a tap would switch
            // to.
            if (PandoraBox.getBoolean(MyFragment.this.getContext(), "explore_map_type", true)) { //默认是中国地图

              headView.setBgImage(chinaMapUrl);
              toolbar.setNavigationIcon(R.drawable.map_show_world);
              currentMapUrl = chinaMapUrl;
            } else {
              headView.setBgImage(worldMapUrl);
              toolbar.setNavigationIcon(R.drawable.map_show_china);
              currentMapUrl = worldMapUrl;
            }
            headView.displayView(response);
            UserTable userInfo = GreenDaoManager.getUserInfo();
            userInfo.setName(response.getName());
            userInfo.setHead(response.getHead());
            userInfo.setBg(response.getBg());
            userInfo.setPhone(response.getPhone());

            // Null server values are replaced before storing: a missing bindAddr becomes false
            // and, below, a missing vipExpTime becomes 0.
            userInfo.setBindAddr(response.getBindAddr() != null ? response.getBindAddr() : false);
            userInfo.setAddrName(response.getAddrName());
            userInfo.setAddrPhone(response.getAddrPhone());
            userInfo.setAddrDistrict(response.getAddrDistrict());
            userInfo.setAddrStreet(response.getAddrStreet());

            // The China map image URL is stored as the user's footprint.
            userInfo.setFootPrint(response.getImg());
            userInfo.setDisNum(response.getDisNum());
            userInfo.setGender(response.getGender());

            userInfo.setIsVip(response.getIsVip());

            userInfo.setVipExpTime(response.getVipExpTime() != null ? response.getVipExpTime() : 0);
            userInfo.setLocusRecommendNum(response.getLocusRecommendNum());

            userInfo.setFlag(response.getFlag());
            userInfo.setFlagContent(response.getFlagContent());

            // Persists the refreshed fields so the next requestMineData call renders them from the
            // cache before contacting the server.
            GreenDaoManager.updateUserInfo();
          }
        });
        lastRequestMineData = currentTimeMillis;
      }
    } else {
      headView.setNotLogin();
    }
  }

  /**
   * 获取预上传信息
   */
  private void getPreUploadInfo(final File file) {
    FTGetPreUploadInfoRequest request = new FTGetPreUploadInfoRequest();
    // Requests credentials for one key of type "2" with suffix "jpg"; a null response ends the
    // chain with no message to the user.
    request.setKeyTypes("2");
    request.setKeySuffixs("jpg");
    RequestManager.getPreUploadInfo(request,
        new ZenviToCallback<ApiResponse<FTGetPreUploadInfoResponse>, FTGetPreUploadInfoResponse>() {
          @Override
          public void onResponse(FTGetPreUploadInfoResponse response, int code) {
            if (response != null) {
              Configuration config = new Configuration.Builder()
                  .zone(AutoZone.autoZone)
                  .build();
              // The upload zone is chosen automatically by the Qiniu SDK; on success the storage
              // key from the upload callback is passed on, and any failure shows the save-failure
              // toast.
              UploadManager uploadManager = new UploadManager(config);
              uploadManager
                  .put(file, response.getKeys(), response.getUploadTokens(),
                      (key, info, res) -> {
                        if (info.isOK()) {
                          MyFragment.this.uploadUserInfo(key);
                        } else {
                          MyFragment.this.showToast(R.string.savefailure, false);
                        }
                      }, null);
            }
          }
        });
  }

  private void uploadUserInfo(final String key) {
    FTUserInfoUpdateRequest request = new FTUserInfoUpdateRequest();
    // Sets only the background image on the server; the local cache and header are changed only
    // after a non-null response, so a failed update leaves the old background in place.
    request.setBgImg(key);
    RequestManager.update(request,
        new ZenviToCallback<ApiResponse<FTUserInfoUpdateResponse>, FTUserInfoUpdateResponse>() {
          @Override
          public void onResponse(FTUserInfoUpdateResponse response, int code) {
            if (response != null) {
              GreenDaoManager.getUserInfo().setBg(key);
              GreenDaoManager.updateUserInfo();
              headView.setBgImage(key);
              MyFragment.this.showToast("修改成功");
            }
          }
        });
  }

  private void getOfflineData() {
    // Lists are shown from local data at once and redrawn after the sync, whether it succeeds or
    // fails, so the UI never waits on the network.
    showMyCreateList();
    RequestManager.getOfflineData(new BaseCallBack() {
      @Override
      public void onSuccess(Object data) {
        showMyCreateList();
      }

      @Override
      public void onFailure(String message) {
        showMyCreateList();
      }
    });
  }

  private void showMyCreateList() {
    // The three list refreshes and the title recount run together inside post, after the views
    // created in initView exist.
    post(() -> {
      myCreatLocationView.displayView();
      myCreatRouteView.displayView();
      myCreatRoadBookView.displayView();
      showTabTitle();
    });
  }

  private void showTabTitle() {
    UserTable userInfo = GreenDaoManager.getUserInfo();
    // locationCount feeds the 打点 title. It adds the user's own locations to every row of the
    // single-dot table, which is not filtered by user.
    long locationCount = GreenDaoManager.getSession().getMyCreateLocationEntityDao().queryBuilder()
        .where(MyCreatLocationEntityDao.Properties.Uid.eq(userInfo.getId())).count()
        + GreenDaoUserManager.getSession().getSingleDotTableDao().queryBuilder().count();

    // The road book title sums two user-filtered counts: local editor drafts and created road book
    // records.
    long roadBookCount = GreenDaoManager.getSession().getRoadBookLocalEditorEntityDao()
        .queryBuilder()
        .where(RoadBookLocalEditorEntityDao.Properties.Userid.eq(userInfo.getId())).count();

    long allRoadBookCount = GreenDaoManager.getSession().getMyCreateRoadBookDTODao()
        .queryBuilder()
        .where(MyCreatRoadBookDTODao.Properties.Uid.eq(userInfo.getId())).count();

    // trackCount feeds the 轨迹 title. It adds the user's created routes to the recorded and
    // recording route tables.
    long trackCount = GreenDaoManager.getSession().getMyCreateRouteEntityDao().queryBuilder()
        .where(MyCreatRouteEntityDao.Properties.Uid.eq(userInfo.getId())).count()
        + GreenDaoUserManager.getSession().getRecordedRouteTableDao().queryBuilder().count()
        + GreenDaoUserManager.getSession().getRecordingRouteTableDao().queryBuilder().limit(1).count();

    // The list is built once with exactly three entries. Later calls replace them in place, so the
    // three titles stay in step with the three pager views.
    if (mTitleList == null) {
      mTitleList = new ArrayList<>();
      mTitleList.add(String.format(Locale.CHINESE, "轨迹(%d)", trackCount));
      mTitleList.add(String.format(Locale.CHINESE, "打点(%d)", locationCount));
      mTitleList.add(String.format(Locale.CHINESE, "路书(%d)", roadBookCount + allRoadBookCount));
    } else {
      mTitleList.set(0, String.format(Locale.CHINESE, "轨迹(%d)", trackCount));
      mTitleList.set(1, String.format(Locale.CHINESE, "打点(%d)", locationCount));
      mTitleList.set(2, String.format(Locale.CHINESE, "路书(%d)", roadBookCount + allRoadBookCount));
      // Only later updates notify the adapter; the first build happens in initView before the
      // adapter is attached, so there is nothing to notify yet.
      commonNavigatorAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Builds one title view per entry in mTitleList; a title's click selects the pager page with the
   * same index.
   */
  private CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
    @Override
    public int getCount() {
      return mTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
      SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
      simplePagerTitleView
          .setNormalColor(Common.getColor(MyFragment.this.getContext(), R.color.colorText));
      simplePagerTitleView
          .setSelectedColor(Common.getColor(MyFragment.this.getContext(), R.color.colorYellow));
      simplePagerTitleView.setText(mTitleList.get(index));
      simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
      simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
      return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
      // Returning null leaves the navigator without an indicator bar under the titles.
      return null;
    }
  };

  /**
   * Recounts only the track title, with the same formula as showTabTitle, so both must be changed
   * together; it relies on mTitleList having been built by initView.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(EventRefreshMyTrackCount event) {
    UserTable userInfo = GreenDaoManager.getUserInfo();
    long trackCount = GreenDaoManager.getSession().getMyCreateRouteEntityDao().queryBuilder()
        .where(MyCreatRouteEntityDao.Properties.Uid.eq(userInfo.getId())).count()
        + GreenDaoUserManager.getSession().getRecordedRouteTableDao().queryBuilder().count()
        + GreenDaoUserManager.getSession().getRecordingRouteTableDao().queryBuilder().limit(1).count();
    mTitleList.set(0, String.format(Locale.CHINESE, "轨迹(%d)", trackCount));
    commonNavigatorAdapter.notifyDataSetChanged();
  }
}
