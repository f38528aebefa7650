/*
 * Compact card for one map point, showing an image, a short name or description, an audio button
 * and optional go-there and pick buttons. Each displayView overload copies its source (a location
 * bean, a recorded track mark or a POI) into shared fields and then calls init. init draws the
 * card from those fields and makes a click on the card open a detail or edit screen. The audio
 * button toggles playback through the shared MediaManager. The pick button, shown while exploring,
 * saves or removes a copy of the point in the local recording-dot table and posts an
 * EventNormalDot for each change.
 */
package com.taldelia.zenvito.module.found.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.drasadex.ui.IView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.zenvito.api.frontend.dto.PointPOIDTO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.database.RecordingDotTableDao;
import com.taldelia.zenvito.database.RecordingPathTableDao;
import com.taldelia.zenvito.database_entity.RecordedDotTable;
import com.taldelia.zenvito.database_entity.RecordingDotTable;
import com.taldelia.zenvito.database_entity.RecordingPathTable;
import com.taldelia.zenvito.dialog.GetDialogFragment;
import com.taldelia.zenvito.dialog.GoHereDialog;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventNormalDot;
import com.taldelia.zenvito.model.TrackPointMarkBean;
import com.taldelia.zenvito.module.location.model.bean.LocationBean;
import com.taldelia.zenvito.module.location.view.activity.LocationInfoActivity;
import com.taldelia.zenvito.module.map.activity.DigEditActivity;
import com.taldelia.zenvito.widget.ToastUtil;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.StringUtils;
import com.taldelia.zenvito.utils.UrlStyleEnum;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.utils.record.MediaManager;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.List;

public class DotBreviaryView extends ConstraintLayout implements IView {
    /**
     * Also the key stored as PickPid when picking, and the value init counts to decide the pick
     * button's text.
     */
    private long pid;//点的id
    //点图片
    @BindView(R.id.iv_dotImage)
    ImageView ivDotImage;
    /*点名*/
    @BindView(R.id.tv_dotDes)
    TextView tvDotDes;
    //是否已经同步到服务器
    private boolean isSync;
    //路径是否完成（某些操作需要在结束才能开启）
    private boolean isRouteFinish;
    //路径简介
    private boolean isRouteInfo;
    /**
     * Only set by the five-argument overload; jump reads it in the unsynced route-info branches.
     */
    private LocationBean pointDTO;
    /*语音路径*/
    @BindView(R.id.iv_videoIcon)
    ImageView ivVideoIcon;
    /**
     * playAudio plays from audioPath, while audio decides whether the sound icon shows and is
     * saved when picking; every overload sets both from the same getter.
     */
    private String audioPath;
    /**
     * Only the track-mark and five-argument overloads assign this; init prefers it over des when
     * it is non-empty.
     */
    private String name;
    private String des;
    private String audio;
    //点的维度经度
    private BigDecimal lat;
    private BigDecimal lng;
    /**
     * init rewrites this in place with a thumbnail suffix, and pickDotToDB strips that suffix
     * again before saving.
     */
    private String image; //图片
    @BindView(R.id.ll_btnContent)
    LinearLayout llBtnContent;
    @BindView(R.id.tv_goThere)
    TextView tvGoThere;
    @BindView(R.id.tv_pickDot)
    TextView tvPickDot;

    /**
     * Only the POI overload sets this; it controls whether the pick button shows and whether init
     * queries the database.
     */
    private boolean isExploring;

    private Long pickPid;


    public DotBreviaryView(Context context) {
        this(context, null);
    }

    public DotBreviaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.route_dot_itembg);
        LayoutInflater.from(context).inflate(R.layout.view_dot_breviary_point, this);
        ButterKnife.bind(this, this);
        // Pads 11dp on top and 8dp at the bottom.
        setPadding(0, dp2px(11f), 0, dp2px(8f));
    }

    /**
     * Leaves name, pointDTO, isRouteInfo and pickPid as they were.
     */
    public void displayView(LocationBean dto, boolean isSync, boolean isRouteFinish) {
        this.isSync = isSync;
        this.isRouteFinish = isRouteFinish;
        pid = dto.getPid();
        audioPath = dto.getAudio();
        lat = BigDecimal.valueOf(dto.getLat());
        lng = BigDecimal.valueOf(dto.getLng());
        image = dto.getImg();
        des = dto.getDes();
        audio = dto.getAudio();
        init();
    }

    private void init() {
        if (TextUtils.isEmpty(image)) {
            ivDotImage.setImageResource(R.drawable.icon_explore_default);
        } else {
            // Adds a 400px-wide thumbnail suffix. "a.jpg" becomes "a.jpg?imageView2/2/w/400", and
            // "a.jpg?x=1" becomes "a.jpg?x=1/imageView2/2/w/400". URLs already containing
            // "imageView2/" or starting with "/" are left unchanged, so a second init does not
            // append twice.
            image = image + (image.contains("imageView2/") || image.startsWith("/") ? "" : image.contains("?") ? "/imageView2/2/w/400" : "?imageView2/2/w/400");
            ImageLoadUtil.setImageResource(getContext(), image, ivDotImage, R.drawable.dot_default);
        }
        String describe=!TextUtils.isEmpty(name)?name:des;
        tvDotDes.setText(StringUtils.formatTenCharacters(describe));
        // Stops any playback and resets the icon before new data is shown.
        pauseAudio();
        showView(!TextUtils.isEmpty(audio), ivVideoIcon);
        showView(isExploring, tvPickDot);
        if (isExploring) {
            // Any recording-dot row whose PickPid equals this pid means the point was already
            // picked.
            boolean isPick = GreenDaoUserManager.getSession().getRecordingDotTableDao().queryBuilder()
                    .where(RecordingDotTableDao.Properties.PickPid.eq(pid)).buildCount().count() > 0;
            tvPickDot.setText(isPick ? HAVE_PICK : HAVE_NOT_PICK);
        }
        // The card's click target is chosen later, in jump, from the flags set by the last
        // displayView.
        setOnClickListener(v -> jump());
    }

    /**
     * If the card is not in route info, or the point is synced, the point info screen opens.
     * Otherwise the point is loaded from the local database for editing: by pid from the
     * recording-dot table while the route is still running, or by database id from the
     * recorded-dot table once it has finished.
     */
    private void jump() {
        if (!isRouteInfo) {//路径详情点
            LocationInfoActivity.startInstance(getContext(), pid, isSync, isRouteFinish, false, pickPid);
        } else {
            if (isSync) {//点会显示为已发布状态，点击能进入发布点
                LocationInfoActivity.startInstance(getContext(), pid, isSync, isRouteFinish, false, pickPid);
            } else {
                if (!isRouteFinish) {//进入数据库路径的点详情
                    RecordingDotTable recordingDotTable = GreenDaoUserManager.getSession().getRecordingDotTableDao().load(pointDTO.getPid());
                    LocationBean locationBean = new LocationBean(recordingDotTable);
                    DigEditActivity.startInstance(getContext(), 0, locationBean, isRouteFinish, false, false);
                } else {//进入数据库已完成路径的点详情
                    RecordedDotTable dottable = GreenDaoUserManager.getSession().getRecordedDotTableDao().load(pointDTO.getDbId());
                    LocationBean locationBean = new LocationBean(dottable);
                    DigEditActivity.startInstance(getContext(), 0, locationBean, isRouteFinish, false, false);
                }
            }
        }
    }

    /**
     * Also pauses the shared MediaManager, which stops whatever it is playing, not only this
     * card's audio.
     */
    public void pauseAudio() {
        final Drawable drawable = ivVideoIcon.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            final AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
        }
        ivVideoIcon.setImageResource(R.drawable.btn_sound);
        MediaManager.getInstance().pause();
    }


    /**
     * 数据库路径的点信息展示
     *
     * @param trackPointMarkBean
     */
    public void displayView(TrackPointMarkBean trackPointMarkBean) {
        // A track mark counts as synced when it has a server pid, and that id is preferred over
        // the local database id; the route is always treated as finished.
        this.isSync = trackPointMarkBean.getPid_sync() != null;
        this.isRouteFinish = true;
        pid = trackPointMarkBean.getPid_sync() != null ? trackPointMarkBean.getPid_sync() : trackPointMarkBean.getPid_db();
        audioPath = trackPointMarkBean.getAudio();
        lat = BigDecimal.valueOf(trackPointMarkBean.getLat());
        lng = BigDecimal.valueOf(trackPointMarkBean.getLng());
        image = trackPointMarkBean.getImg();
        name = trackPointMarkBean.getName();
        des = trackPointMarkBean.getDes();
        audio = trackPointMarkBean.getAudio();
        init();
    }

    public void displayView(LocationBean dto, boolean isSync, boolean isRouteFinish, Long pickPid, boolean isRouteInfo) {
        this.pointDTO = dto;
        this.isSync = isSync;
        this.pickPid = pickPid;
        this.isRouteFinish = isRouteFinish;
        this.isRouteInfo = isRouteInfo;
        // A missing pid becomes -1.
        pid = dto.getPid() == null ? -1 : dto.getPid();
        audioPath = dto.getAudio();
        lat = BigDecimal.valueOf(dto.getLat());
        lng = BigDecimal.valueOf(dto.getLng());
        image = dto.getImg();
        // Falls back to the title when the name is empty.
        name = !TextUtils.isEmpty(dto.getName()) ? dto.getName() : dto.getTitle();
        des = dto.getDes();
        audio = dto.getAudio();
        init();
    }

    public void displayView(PointPOIDTO dto, boolean isSync, boolean isRouteFinish, boolean isExploring) {
        this.isSync = isSync;
        this.isRouteFinish = isRouteFinish;
        this.isExploring = isExploring;
        pid = dto.getPid();
        audioPath = dto.getAudio();
        lat = dto.getLat();
        lng = dto.getLng();
        image = dto.getImg();
        des = dto.getDes();
        audio = dto.getAudio();
        init();
    }

    /**
     * The button text doubles as pick state: pickDotToDB compares it with HAVE_PICK to choose
     * between removing and saving.
     */
    private final String HAVE_PICK = "已捡到";
    private final String HAVE_NOT_PICK = "捡打点";

    @OnClick({R.id.iv_videoIcon, R.id.tv_goThere, R.id.tv_pickDot})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_videoIcon:
                playOrPauseAudio();
                break;
            case R.id.tv_goThere:
                GoHereDialog dialog = new GoHereDialog();
                // Needs the view's context to be a BaseActivity, since the dialog is shown on its
                // fragment manager.
                dialog.show(((BaseActivity) getContext()).getSupportFragmentManager(),
                        "", lat, lng);
                break;
            case R.id.tv_pickDot:
                pickDotToDB();
                break;
        }
    }

    /**
     * Checks the shared player, so tapping while any audio plays stops it instead of starting this
     * card's audio.
     */
    private void playOrPauseAudio() {
        if (MediaManager.getInstance().isPlaying()) {
            pauseAudio();
        } else {
            playAudio();
        }
    }

    /**
     * If the point was already picked, a confirm dialog offers to delete the saved copy. Otherwise
     * the point is saved only when checkPickAccess finds it within range.
     */
    private void pickDotToDB() {
        if (tvPickDot.getText().toString().equals(HAVE_PICK)) {
            new GetDialogFragment().setNegativeButton("这个点早就被你收入囊中啦！", "扔掉它", f -> {
                List<RecordingDotTable> list = GreenDaoUserManager.getSession().getRecordingDotTableDao().queryBuilder()
                        .where(RecordingDotTableDao.Properties.PickPid.eq(pid)).build().list();
                // Deletes only the first matching row; if none is found, the dialog stays open.
                if (list.size() > 0) {
                    GreenDaoUserManager.getSession().getRecordingDotTableDao().delete(list.get(0));
                    EventBus.post(new EventNormalDot(list.get(0)));  //通知实时活动移除
                    f.dismiss();
                }
            }).show(((BaseActivity) getContext()).getSupportFragmentManager(), "");
        } else {
            if (checkPickAccess()) {
                String url = image;
                // 去掉缩略图参数，保存原图地址
                int w = url == null ? -1 : url.contains("?") && url.endsWith("/imageView2/2/w/400")
                        ? url.lastIndexOf("/imageView2/") : url.indexOf("?imageView2/");
                if (w != -1) {
                    url = url.substring(0, w);
                }
                // Longitude comes before latitude in this constructor, the current time is stored
                // as the timestamp, and pid is stored as the pick id that init later counts.
                RecordingDotTable dot = new RecordingDotTable(null, lng.doubleValue(), lat.doubleValue(), 0.0,
                        System.currentTimeMillis(), url, audio, "", des, null, 0.0F, null, pid);
                GreenDaoUserManager.getSession().getRecordingDotTableDao().save(dot);
                EventBus.post(new EventNormalDot(dot)); //实时活动增加该点
                // Switching the text makes the next tap take the remove path.
                tvPickDot.setText(HAVE_PICK);
            } else {
                ToastUtil.showToast("这个打点超出当前范围，靠近才能捡到哦");
            }

        }
    }

    /**
     * Pausing first resets any previous animation and playback. On completion the player is
     * released and the icon reset through a weak reference, so the callback does not hold the view
     * strongly.
     */
    public void playAudio() {
        pauseAudio();
        if (!TextUtils.isEmpty(audioPath)) {
            ivVideoIcon.setImageResource(R.drawable.sound_anim);
            AnimationDrawable animationDrawable = (AnimationDrawable) ivVideoIcon.getDrawable();
            animationDrawable.start();
            final WeakReference<ImageView> weakReference = new WeakReference<>(ivVideoIcon);
            MediaManager.getInstance().playSound(CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.AUDIO, audioPath, false),
                    mp -> {
                        MediaManager.getInstance().release(); // 依然要尝试去释放
                        if (weakReference.get() != null) {
                            final AnimationDrawable animationDrawable1 = (AnimationDrawable) weakReference.get().getDrawable();
                            animationDrawable1.stop();
                            weakReference.get().setImageResource(R.drawable.btn_sound);
                        }
                    });
        }
    }

    /**
     * Uses the newest recording-path row (highest Id) as the current position. The point is in
     * range when the straight-line distance is at most 10,000 metres. With no path rows, picking
     * is refused.
     */
    private boolean checkPickAccess() {
        List<RecordingPathTable> list = GreenDaoUserManager.getSession().getRecordingPathTableDao().queryBuilder()
                .orderDesc(RecordingPathTableDao.Properties.Id).limit(1)
                .build().list();
        if (list.size() > 0) {
            LatLng currentPoint = new LatLng(list.get(0).getLat(),
                    list.get(0).getLng());
            LatLng endPoint = new LatLng(lat.doubleValue(), lng.doubleValue());
            return AMapUtils.calculateLineDistance(currentPoint, endPoint) <= 10000.0f;
        } else {
            return false;
        }
    }

}
