/*
 * Shows the details of one team point passed in through the intent: its photo, time, altitude,
 * coordinates, optional title, description and voice clip, the sender's avatar and name, and a
 * small map. start() packs the PointMarkBean and team id as extras, onCreate reads them back, and
 * initData fills the views and plays any audio once. Clicks go through onViewClicked: the avatar
 * opens the sender's profile, the audio icon toggles playback, and the add button sends the point
 * to the server through uploadTeamInfo. On success, uploadTeamInfo records the pick in
 * TeamDbManager, posts events and closes the screen. onDestroy releases the map, any pending
 * upload and the shared MediaManager player.
 */
package com.taldelia.zenvito.module.team.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTAddPointRequest;
import com.zenvito.api.frontend.response.FTAddPointResponse;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventSingleDot;
import com.taldelia.zenvito.module.location.event.EditTeamDotEvent;
import com.taldelia.zenvito.module.map.view.model.PointMarkBean;
import com.taldelia.zenvito.module.mine.activity.PersonCenterActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.ValueOfNumberUtils;
import com.taldelia.zenvito.utils.db.TeamDbManager;
import com.taldelia.zenvito.utils.record.MediaManager;
import com.taldelia.zenvito.widget.TeamSmallMapView;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Locale;

import okhttp3.Call;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class TeamDotDetailActivity extends BaseActivity {

    @BindView(R.id.dig_dot_image)
    ImageView digDotImage;
    @BindView(R.id.gi_audioGif)
    GifImageView gifImageView;
    @BindView(R.id.divideLine1)
    View divideLine1;
    @BindView(R.id.dig_date)
    TextView digDate;
    @BindView(R.id.dig_alt)
    TextView digAlt;
    @BindView(R.id.dig_N)
    TextView digN;
    @BindView(R.id.dig_E)
    TextView digE;
    @BindView(R.id.dig_dataLinear)
    LinearLayout digDataLinear;
    @BindView(R.id.tv_desTitle)
    TextView tvDesTitle;
    @BindView(R.id.tv_Des)
    TextView tvDes;
    @BindView(R.id.ci_userHead)
    CircleImageView ciUserHead;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.rl_userContent)
    RelativeLayout rlUserContent;
    @BindView(R.id.small_map)
    TeamSmallMapView smallMap;
    /**
     * Read from the intent in onCreate, which finishes the screen when it is null, so every later
     * method can dereference it.
     */
    private PointMarkBean pointInfo;
    /**
     * Lets initData start playback automatically at most once; later playback happens only from
     * the audio icon click.
     */
    private boolean isHaveAutoPlay = false;
    /**
     * Stays -1 when the extra is missing, and is passed unchanged to TeamDbManager after an
     * upload.
     */
    private long teamId = -1l;
    /**
     * Kept so onDestroy can dispose the upload, which stops the success or error callbacks from
     * running on a destroyed activity.
     */
    private Disposable uploadDisposable;



    /**
     * The extra keys "pointInfo" and "teamId" must match the ones onCreate reads, or the screen
     * finishes immediately or uses team id -1.
     */
    public static void start(Context context, PointMarkBean pointMarkBean, Long teamId) {
        Intent intent = new Intent(context, TeamDotDetailActivity.class);
        intent.putExtra("pointInfo", pointMarkBean);
        intent.putExtra("teamId", teamId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pointInfo = (PointMarkBean) getIntent().getSerializableExtra("pointInfo");
        teamId = getIntent().getLongExtra("teamId", -1);
        if (pointInfo == null) {
            finish();
            return;
        }
        // Runs only after the null check because every view it fills reads pointInfo.
        initData(savedInstanceState);
    }

    private void initData(Bundle savedInstanceState) {
        setTitle("打点详情");
        // The stored image key is appended to a fixed URL prefix, and background_3 is used as the
        // placeholder.
        ImageLoadUtil.setImageResource(this, PandoraBox.QINIU_PIC_PREFIX + pointInfo.getImg(), digDotImage, R.drawable.background_3);
        // The newline in the pattern puts the date on the first line and hours:minutes on the
        // second.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd\nHH:mm", Locale.CHINESE);
        long time = pointInfo.getTime();
        String format = simpleDateFormat.format(time);
        digDate.setText(format);
        //海拔
        double asl = pointInfo.getAsl();
        // The altitude is rounded to whole metres with a leading space, so 1234.6 is shown as "
        // 1235m".
        digAlt.setText(String.format(Locale.CHINESE, " %.0fm", asl));
        //N/S  E/W  纬/经度格式转换
        double lat = pointInfo.getLat();
        String nOrS = ValueOfNumberUtils.convertToSexagesimal(lat);
        digN.setText(String.format(Locale.CHINESE, "N%s", nOrS));
        //E/W
        double lng = pointInfo.getLng();
        String eOrW = ValueOfNumberUtils.convertToSexagesimal(lng);
        digE.setText(String.format(Locale.CHINESE, "E%s", eOrW));
        // The audio icon appears only when the point has an audio key, and playback then starts
        // automatically once.
        if (!TextUtils.isEmpty(pointInfo.getAudio())) {
            gifImageView.setVisibility(View.VISIBLE);
            gifImageView.setImageResource(R.drawable.auto_audio_icon_dot);
            if (!isHaveAutoPlay) {
                playSound();
                isHaveAutoPlay = true;
            }
        } else {
            gifImageView.setVisibility(View.GONE);
        }
        ImageLoadUtil.setImageHeadCircle(this, pointInfo.getAvatarUrl(), ciUserHead);
        tvUserName.setText(pointInfo.getNickName());
        // The title and description are made visible only when they are non-empty; otherwise they
        // keep the visibility set in the layout.
        if (!TextUtils.isEmpty(pointInfo.getName())) {
            tvDesTitle.setVisibility(View.VISIBLE);
            tvDesTitle.setText(pointInfo.getName());
        }
        if (!TextUtils.isEmpty(pointInfo.getDes())) {
            tvDes.setVisibility(View.VISIBLE);
            tvDes.setText(pointInfo.getDes());
        }
        // The map is initialised with the saved state before it receives the point to show.
        smallMap.init(savedInstanceState);
        smallMap.setPointInfo(pointInfo);
    }

    @OnClick({R.id.dig_dot_image, R.id.ci_userHead, R.id.gi_audioGif, R.id.iv_addComment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ci_userHead:
                // The sender uid is stored as a string, so Long.parseLong throws
                // NumberFormatException if it is not numeric.
                PersonCenterActivity.startInstance(this, Long.parseLong(pointInfo.getSenderUid()));
                break;
            case R.id.gi_audioGif:
                // If a clip is playing, the click pauses it and puts back the static icon;
                // otherwise it calls playSound again with the same URL.
                if (MediaManager.getInstance().isPlaying()) {
                    MediaManager.getInstance().pause();
                    gifImageView.setImageResource(R.drawable.auto_audio_icon_dot);
                } else {
                    playSound();
                }
                break;
            case R.id.iv_addComment:
                //存打点信息，添加手打点信息
                uploadTeamInfo(pointInfo);
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the static icon with the animated GIF and plays the clip through the app proxy URL.
     * When playback completes, the player is released and the static icon is restored. The weak
     * reference stops the completion listener from keeping the view alive. Any exception, such as
     * a failure to load the GIF, is only logged.
     */
    private void playSound() {
        try {
            GifDrawable gifDrawable = new GifDrawable(getResources(), R.raw.auto_audio);
            gifImageView.setImageDrawable(gifDrawable);
            final WeakReference<GifImageView> reference = new WeakReference<>(gifImageView);
            String proxyUrl = MyApplication.getProxy(this).getProxyUrl(PandoraBox.QINIU_VOICE_PREFIX + pointInfo.getAudio());
            MediaManager.getInstance().playSound(proxyUrl, mp -> {
                MediaManager.getInstance().release();
                GifImageView gifImageView = reference.get();
                if (gifImageView != null) {
                    gifImageView.setImageResource(R.drawable.auto_audio_icon_dot);
                }
            });
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    /**
     * Builds a new point from the shown one, but stamps it with the current time instead of the
     * original time, sets road to 0 and truncates the altitude to an int, so 1234.9 becomes 1234.
     * The request is sent only when the image or audio key is non-empty; otherwise the click does
     * nothing.
     */
    private void uploadTeamInfo(PointMarkBean pointMarkBean) {
        FTAddPointRequest request = new FTAddPointRequest();
        request.setLng(BigDecimal.valueOf(pointMarkBean.getLng()));
        request.setLat(BigDecimal.valueOf(pointMarkBean.getLat()));
        request.setEvt((int) pointMarkBean.getAsl());
        request.setTime(System.currentTimeMillis());
        request.setRoad(0);
        request.setName(pointMarkBean.getName());
        request.setDes(pointMarkBean.getDes());
        request.setImg(pointMarkBean.getImg());
        request.setAudio(pointMarkBean.getAudio());
        if (!TextUtils.isEmpty(request.getImg()) || !TextUtils.isEmpty(request.getAudio()))
            uploadDisposable = Observable.create((ObservableOnSubscribe<FTAddPointResponse>) emitter -> {
                RequestManager.addSinglePoint(request, new ZenviToCallback<ApiResponse<FTAddPointResponse>, FTAddPointResponse>() {
                    @Override
                    public void onResponse(FTAddPointResponse response, int id) {
                        if (response != null) {
                            emitter.onNext(response);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new Exception("Empty response"));
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        emitter.onError(e);
                    }
                });
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> showLoadingDialog())
                    .doFinally(this::hideLoadingDialog)
                    .subscribe(response -> {
                        // Marks the original point as picked and saves the mapping from the
                        // original pid to the new server pid, then stores the new pid on the bean
                        // before the events carry it to listeners.
                        TeamDbManager.markPointAsPicked(teamId, Long.parseLong(pointInfo.getSenderUid()), pointInfo.getPid(), response.getPid(), pointInfo.getNumber());
                        TeamDbManager.savePickedIndex(response.getPid(), teamId, pointInfo.getPid(), Long.parseLong(pointInfo.getSenderUid()), pointInfo.getNumber());
                        pointInfo.setPickediId(response.getPid());
                        EventBus.post(new EditTeamDotEvent(pointInfo, 1));
                        EventBus.post(new EventSingleDot());
                        showToast("捡打点成功");
                        finish();
                    }, e -> {
                        // On failure the screen stays open so the user can tap the button again.
                        Logger.e(e.getMessage());
                        showToast("网络不佳同步失败，请稍后重试");
                    });
    }

    @Override
    protected void onDestroy() {
        // These guards matter when onCreate finishes early: no upload was started then. The player
        // release runs in every case.
        if (smallMap != null)
            smallMap.onDestroy();
        if (uploadDisposable != null)
            uploadDisposable.dispose();
        MediaManager.getInstance().release();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_dot_detail;
    }
}
