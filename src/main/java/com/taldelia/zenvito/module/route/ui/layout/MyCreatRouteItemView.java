/*
 * Renders one route as a swipeable list row, filling its text, image and status icons from a
 * RouteBean and wiring its buttons. The constructor must run first, since it inflates the layout
 * and binds the view fields. displayView is the entry point: it stores the bean, drops the cached
 * share dialog, sets every click listener again and picks which action icon (finish, sync or
 * share) or the upload progress to show. Upload state comes from the application-wide upload map,
 * keyed by the bean's database id. While an upload runs, uploadInterface is attached to it, so
 * progress updates this row and onUploadFinish calls displayView again with the finished bean.
 */
package com.taldelia.zenvito.module.route.ui.layout;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTChangeLiveStatusRequest;
import com.zenvito.api.frontend.response.FTChangeLiveStatusResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.database_entity.RecordingRouteTable;
import com.taldelia.zenvito.dialog.AppShareDialog;
import com.taldelia.zenvito.dialog.DialogFactory;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventRefreshMyTrack;
import com.taldelia.zenvito.eventbus.EventStopRecordding;
import com.taldelia.zenvito.interfaces.UpLoadInterface;
import com.taldelia.zenvito.module.login.activity.LoginActivity;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.mine.widget.UpLoadAsync;
import com.taldelia.zenvito.module.route.model.bean.RouteBean;
import com.taldelia.zenvito.module.route.ui.activity.RouteInfoActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.services.WifiAutoUploadInstance;
import com.taldelia.zenvito.util.LoginUtil;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.LiveUtil;
import com.taldelia.zenvito.utils.UrlStyleEnum;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.ToastUtil;
import com.taldelia.zenvito.widget.UpLoadProgress;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.umeng.socialize.media.UMImage;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class MyCreatRouteItemView extends FrameLayout {

    @BindView(R.id.tv_mycontainer_month)
    TextView tvMycontainerMonth;
    @BindView(R.id.tv_mycontainer_year)
    TextView tvMycontainerYear;
    @BindView(R.id.ll_mycontainer_date)
    LinearLayout llMycontainerDate;
    @BindView(R.id.iv_mycontainer_photo)
    ImageView ivMycontainerPhoto;
    @BindView(R.id.item_recommend)
    ImageView itemRecommend;
    @BindView(R.id.iv_mycontainer_sync)
    View ivMycontainerSync;
    @BindView(R.id.iv_mycontainer_share)
    View ivMycontainerShare;
    @BindView(R.id.upload_progress)
    UpLoadProgress uploadProgress;
    @BindView(R.id.upload_progressContent)
    View uploadProgressContent;
    @BindView(R.id.tv_mycontainer_name)
    TextView tvMycontainerName;
    @BindView(R.id.tv_mycontainer_duration)
    TextView tvMycontainerDuration;
    @BindView(R.id.tv_mycontainer_mileage)
    TextView tvMycontainerMileage;
    @BindView(R.id.iv_mycontainer_finish)
    View ivMycontainerFinish;
    @BindView(R.id.item_private)
    ImageView itemPrivate;
    @BindView(R.id.iv_liveIcon)
    ImageView ivLiveIcon;
    @BindView(R.id.iv_planRouteIcon)
    ImageView ivPlanRouteIcon;
    @BindView(R.id.swipe_layout)
    SwipeMenuLayout swipeLayout;
    @BindView(R.id.btn_delete)
    ImageView btnDelete;
    @BindView(R.id.item_layout)
    View item_layout;

    /**
     * Route last passed to displayView. uploadInterface reads this field to ignore callbacks for
     * other routes, while the click listeners capture the bean given to the call that installed
     * them.
     */
    private RouteBean routeBean;
    private Context mContext;
    private AppShareDialog shareDialog;
    /**
     * Stays null until setLeftSwipeOnClickListener gets a non-null value; until then the delete
     * button only closes the swipe menu.
     */
    private LeftSwipeOnClickListener leftSwipeOnClickListener;

    /**
     * Both callbacks check the bound route first, because a recycled row may now show a different
     * route than the one the upload belongs to.
     */
    private UpLoadInterface uploadInterface = new UpLoadInterface() {
        @Override
        public void onUploading(double uploadValue) {
            // The passed uploadValue is not used. Progress is read again from the map entry for
            // the bound id, and nothing changes once that entry is finished or gone.
            if (routeBean != null && routeBean.getDbId() != null) {
                UpLoadAsync upLoadAsync = MyApplication.myApplication
                        .getUploadHashMap().get(routeBean.getDbId());
                if (upLoadAsync != null && !upLoadAsync.isFinish()) {
                    uploadProgressContent.setVisibility(View.VISIBLE);
                    ivMycontainerSync.setVisibility(View.GONE);
                    ivMycontainerFinish.setVisibility(View.GONE);
                    uploadProgress.setProgress(upLoadAsync.getProgressValue());
                }
            }
        }

        @Override
        public void onUploadFinish(RouteBean bean) {
            // Redraws only when the finished bean has the same database id as the bound route.
            // displayView then replaces the bound route with the finished bean, so the bean's new
            // fields decide the icons.
            if (routeBean != null && bean != null && routeBean.getDbId() != null
                    && routeBean.getDbId().equals(bean.getDbId())) {
                displayView(bean);
            }

        }
    };

    /**
     * Layout params are set for use as a RecyclerView child, filling the width and wrapping the
     * height.
     */
    public MyCreatRouteItemView(Context context) {
        super(context);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_my_tab_item, this);
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(MyCreatRouteItemView.this, MyCreatRouteItemView.this);
    }

    public void displayView(RouteBean routeBean) {
        this.routeBean = routeBean;
        // Drops the cached share dialog so that the next share tap builds it from this bean.
        shareDialog = null;
        // Closes any menu left open from a previous bind. Swiping to delete is enabled only when
        // the route has a database id or a sync id.
        swipeLayout.smoothClose();
        swipeLayout.setSwipeEnable(routeBean.getDbId() != null||routeBean.getSyncId()!=null);
        llMycontainerDate.setVisibility(routeBean.isSameMonth() ? View.GONE : View.VISIBLE);
        ImageLoadUtil.setImageResource(mContext, CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, routeBean.getImg(), false), ivMycontainerPhoto, R.drawable.icon_explore_default_new);
        // Month, year and full date all come from getTime, formatted as "MM/", "yyyy" and
        // "yyyy-MM-dd".
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM", Locale.CHINA);
        tvMycontainerMonth.setText(simpleDateFormat1.format(routeBean.getTime()) + "/");
        simpleDateFormat1 = new SimpleDateFormat("yyyy", Locale.CHINA);
        tvMycontainerYear.setText(simpleDateFormat1.format(routeBean.getTime()));
        tvMycontainerName.setText(!TextUtils.isEmpty(routeBean.getTitle()) ? routeBean.getTitle() : "正在记录");
        simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        tvMycontainerDuration.setText(simpleDateFormat1.format(routeBean.getTime()));
        // Distance arrives in metres and is shown in kilometres with one decimal: 12345 gives
        // "12.3km", and 400 gives "0.4km" because the pattern keeps at least one integer digit.
        DecimalFormat df = new DecimalFormat("####0.0");
        //里程
        SpannableString spanStr = new SpannableString(df.format(routeBean.getDis() / 1000.0) + "km");
        final ForegroundColorSpan colorSpan = new ForegroundColorSpan(Common.getColor(mContext, R.color.color_light_gray));
        final AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(10, true);
        // The last two characters are always the "km" suffix, so both spans style only the unit:
        // gray, and 10 in dip units because of the true flag.
        spanStr.setSpan(colorSpan, spanStr.length() - 2, spanStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(sizeSpan, spanStr.length() - 2, spanStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMycontainerMileage.setText(spanStr);

        // The listener keeps its own lastClickTime, so taps within 1200 ms of the last accepted
        // tap are dropped. A new listener is set on each bind, which restarts that timer.
        ivMycontainerSync.setOnClickListener(new OnClickListener() {
            private static final int MIN_CLICK_DELAY_TIME = 1200;
            private long lastClickTime = 0;

            @Override
            public void onClick(View view) {
                long currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    if (!LoginUtil.isLogin()){
                        getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                    }else {
                        DialogFactory.createBuilder(mContext, R.style.AlertDialogCustom)
                                .setTitle("提示").setMessage("确认同步轨迹？").setPositiveButton(R.string.confirm, ((dialog, which) -> {
                            // An existing map entry for this database id means an upload is
                            // already registered, so no second one is started. Otherwise
                            // WifiAutoUploadInstance gets the bean and uploadInterface so that
                            // progress reports back to this row.
                            if (MyApplication.myApplication.getUploadHashMap().get(routeBean.getDbId()) != null) {
                                ToastUtil.showToast("该条轨迹正由WIFI自动上传中，请勿重复上传");
                            } else {
                                new WifiAutoUploadInstance(routeBean, uploadInterface);
                            }
                        })).setNegativeButton(R.string.cancel, ((dialog, which) -> dialog.cancel())).show();
                    }
                }
            }
        });
        ivMycontainerShare.setOnClickListener(v -> getShareDialog().show());
        // The cases mirror the finish-icon branches below. A route with neither id and status 0,
        // or a live route (status 1 or 2) whose sync id matches the local live record, goes to
        // MainActivity with argument 2 and posts EventStopRecordding. A live route with only a
        // sync id that is not the local record asks for confirmation and then ends it on the
        // server.
        ivMycontainerFinish.setOnClickListener(v -> {
            RecordingRouteTable liveDate = LiveUtil.getLiveDate();
            if (routeBean.getDbId() == null && routeBean.getSyncId()==null && routeBean.getLiveStatus() == 0) {
                //结束记录中的路线
                MainActivity.startInstance(getContext(),2);
                EventBus.post(new EventStopRecordding());
            } else if ((routeBean.getLiveStatus() == 1 || routeBean.getLiveStatus() == 2) && routeBean.getSyncId() != null && routeBean.getDbId() == null&&(liveDate==null||!liveDate.getSyncId().equals(routeBean.getSyncId()))) {
                //结束其他正在直播的路线
                DialogFactory.createBuilder(mContext, R.style.AlertDialogCustom)
                        .setMessage("确认结束该条直播路线")
                        .setPositiveButton(R.string.confirm, ((dialog, which) -> {
                            finishOtherLiveRoute(routeBean);
                        }))
                        .setNegativeButton(R.string.cancel, ((dialog, which) -> dialog.cancel()))
                        .show();
            }else if((routeBean.getLiveStatus() == 1 || routeBean.getLiveStatus() == 2) && routeBean.getSyncId() != null&&liveDate!=null&&liveDate.getSyncId().equals(routeBean.getSyncId())){
                //结束本机正在直播的路线
                MainActivity.startInstance(getContext(),2);
                EventBus.post(new EventStopRecordding());
            }
        });
        // Rows with neither id and status 0 do not open. All other rows open RouteInfoActivity
        // with the sync id, database id and live status.
        item_layout.setOnClickListener(v -> {
            if (routeBean.getDbId() == null && routeBean.getSyncId()==null && routeBean.getLiveStatus() == 0) {
                return;
            }
            RouteInfoActivity.startInstance(mContext, routeBean.getSyncId(), routeBean.getDbId(), routeBean.getLiveStatus(), null);
        });
        btnDelete.setOnClickListener((v) -> {
            // The menu is closed at once, without animation, before the owner handles the delete
            // tap.
            swipeLayout.quickClose();
            if (null != leftSwipeOnClickListener) {
                leftSwipeOnClickListener.onLeftSwipeClick(v);
            }
        });

        // Hiding every action view first matters because a recycled row keeps its visibility from
        // the previous bind. After the branches below, only the progress view or exactly one of
        // the three action icons is visible.
        ivMycontainerFinish.setVisibility(GONE);
        ivMycontainerSync.setVisibility(GONE);
        ivMycontainerShare.setVisibility(GONE);
        uploadProgressContent.setVisibility(GONE);

        // A running upload takes priority. The row shows progress and reattaches uploadInterface,
        // so progress reaches this row even after it is recycled.
        UpLoadAsync upLoadAsync = MyApplication.myApplication
                .getUploadHashMap().get(routeBean.getDbId());
        if (upLoadAsync != null && !upLoadAsync.isFinish()) {
            uploadProgressContent.setVisibility(View.VISIBLE);
            uploadProgress.setProgress(upLoadAsync.getProgressValue());
            upLoadAsync.setUpLoadInterface(uploadInterface);
        } else {
            // Earlier checks win. For example, a status-1 route with both ids that matches the
            // local live record takes the fourth branch (finish) before the fifth (sync). A route
            // with both ids and status 0 matches none of them and shows share.
            RecordingRouteTable liveDate = LiveUtil.getLiveDate();
            if (routeBean.getDbId() == null && routeBean.getSyncId()==null && routeBean.getLiveStatus() == 0) {
                //正在记录轨迹
                ivMycontainerFinish.setVisibility(View.VISIBLE);
            } else if (routeBean.getDbId() != null && routeBean.getSyncId()==null   && routeBean.getLiveStatus() == 0) {
                ivMycontainerSync.setVisibility(View.VISIBLE);
            } else if ((routeBean.getLiveStatus() == 1 || routeBean.getLiveStatus() == 2) && routeBean.getSyncId() != null && routeBean.getDbId() == null&&(liveDate==null||!liveDate.getSyncId().equals(routeBean.getSyncId()))) {
                ivMycontainerFinish.setVisibility(View.VISIBLE);
            } else if ((routeBean.getLiveStatus() == 1 || routeBean.getLiveStatus() == 2) && routeBean.getSyncId() != null &&liveDate!=null&&liveDate.getSyncId().equals(routeBean.getSyncId())) {
                ivMycontainerFinish.setVisibility(View.VISIBLE);
            } else if ((routeBean.getLiveStatus() == 1 || routeBean.getLiveStatus() == 2) && routeBean.getSyncId() != null && routeBean.getDbId() != null) {
                //正在直播并且已同步上传
                ivMycontainerSync.setVisibility(View.VISIBLE);
            } else {
                ivMycontainerShare.setVisibility(View.VISIBLE);
            }
        }
        // The live icon shows only for status 1, not for status 2.
        if (routeBean.getLiveStatus() != 1) {
            ivLiveIcon.setVisibility(GONE);
        } else {
            ivLiveIcon.setVisibility(VISIBLE);
        }
        ivPlanRouteIcon.setVisibility(routeBean.isPlanRoute() ? VISIBLE : GONE);
        // Recommend and private badges show only when their flag is set and neither the live icon
        // nor the plan icon is visible. This relies on those two icons being set just above.
        itemRecommend.setVisibility(ivLiveIcon.getVisibility() == VISIBLE || !routeBean.isRecommend() || ivPlanRouteIcon.getVisibility() == VISIBLE ? GONE : VISIBLE);
        itemPrivate.setVisibility(ivLiveIcon.getVisibility() == VISIBLE || !routeBean.isPrivate() || ivPlanRouteIcon.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    /**
     * Built on first use and cached until displayView binds a route, which drops it so the next
     * use rebuilds it for that route.
     */
    private AppShareDialog getShareDialog() {
        if (shareDialog == null) {
            NumberFormat formatter = NumberFormat.getNumberInstance();
            formatter.setMaximumFractionDigits(2);
            shareDialog = new AppShareDialog(mContext);
            String title = String.format(Locale.CHINESE, "《%s》", routeBean.getTitle());
            // Unlike the one-decimal list text, this allows up to two decimals in the default
            // locale's format: 12340 m gives 12.34km with a dot separator.
            String content = String.format("勘路者：%s\n里程：%s", GreenDaoManager.getUserInfo().getName(), formatter.format(routeBean.getDis() / 1000.d) + "km");
            // The image falls back to an empty URL when the route has none. The share link is
            // RequestManager.SHARE_URL followed by the sync id.
            shareDialog.setShareParameter(title, content, new UMImage(mContext, !TextUtils.isEmpty(routeBean.getImg()) ? CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, routeBean.getImg(), false) : ""), RequestManager.SHARE_URL + routeBean.getSyncId());
        }
        return shareDialog;
    }

    /**
     * 结束直播路线
     */
    private void finishOtherLiveRoute(RouteBean routeBean) {
        // Asks the server to set the route, identified by its sync id, to live status 3, sending
        // its privacy flag and the current time as the end time.
        FTChangeLiveStatusRequest ftChangeLiveStatusRequest = new FTChangeLiveStatusRequest();
        ftChangeLiveStatusRequest.setLid(routeBean.getSyncId());
        ftChangeLiveStatusRequest.setLiveStatus(3);
        ftChangeLiveStatusRequest.setIsPrivate(routeBean.isPrivate() ? 1 : 0);
        ftChangeLiveStatusRequest.setEndTime(System.currentTimeMillis());
        RequestManager.changeStatus(ftChangeLiveStatusRequest, new ZenviToCallback<ApiResponse<FTChangeLiveStatusResponse>, FTChangeLiveStatusResponse>() {
            @Override
            public void onResponse(FTChangeLiveStatusResponse response, int errorCode) {
                // Only a null response is filtered out. Otherwise EventRefreshMyTrack is posted so
                // that listeners can reload the track list.
                if (null == response) {
                    return;
                }
                EventBus.post(new EventRefreshMyTrack());
            }
        });
    }

    /**
     * Null is ignored, so this method cannot clear a listener once it is installed.
     */
    public void setLeftSwipeOnClickListener(LeftSwipeOnClickListener listener) {
        if (listener != null) {
            this.leftSwipeOnClickListener = listener;
        }
    }

    /**
     * Implemented by the row's owner to handle the delete button. It receives the tapped button
     * view after the swipe menu has closed.
     */
    public interface LeftSwipeOnClickListener {

        void onLeftSwipeClick(View v);
    }
}
