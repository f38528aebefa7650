/*
 * Shows one map point as a square tile with an image and, depending on which loadView overload
 * fills it, a tag, a like count with a like toggle, or an upload button for a point saved only on
 * the device. Each overload stores its model and sets the image, passing a default drawable when
 * an image path exists. Each also makes a tap on the tile open LocationInfoActivity for that
 * point. The upload path chains getPreUploadInfo, one Qiniu storage upload each for the image and
 * audio files, and addSinglePoint, which sends the point once every existing file has a stored key
 * and then deletes the local record.
 */
package com.taldelia.zenvito.module.found.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.base.dto.PointDTO;
import com.zenvito.api.frontend.dto.FrontendPointDTO;
import com.zenvito.api.frontend.dto.MapPointDTO;
import com.zenvito.api.frontend.request.FTAddPointRequest;
import com.zenvito.api.frontend.request.FTGetPreUploadInfoRequest;
import com.zenvito.api.frontend.request.FTLikeRequest;
import com.zenvito.api.frontend.response.FTAddPointResponse;
import com.zenvito.api.frontend.response.FTGetPreUploadInfoResponse;
import com.zenvito.api.frontend.response.FTLikeResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventSingleDot;
import com.taldelia.zenvito.module.location.model.bean.LocationBean;
import com.taldelia.zenvito.module.location.view.activity.LocationInfoActivity;
import com.taldelia.zenvito.module.login.activity.LoginActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.util.LoginUtil;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.ImageUtil;
import com.taldelia.zenvito.utils.UrlStyleEnum;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.widget.AutoUploadSingleDot;
import com.taldelia.zenvito.widget.ToastUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.math.BigDecimal;

import okhttp3.Call;

public class DotItemView extends LinearLayout {

    @BindView(R.id.dot_image)
    ImageView dotImage;
    @BindView(R.id.lin_like)
    LinearLayout linLike;

    /**
     * Set only by loadView(LocationBean) and read throughout the upload chain, so the upload
     * button works only after that overload has run.
     */
    private LocationBean dotModel;
    /**
     * Set only by loadView(FrontendPointDTO); the like tap and the like-count update both read and
     * write it.
     */
    private FrontendPointDTO frontendPointDTO;

    private Context mContext;

    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.fr_tag)
    FrameLayout frTag;
    @BindView(R.id.img_likeGif)
    ImageView imgLikeGif;
    @BindView(R.id.tv_likeNum)
    TextView tvLikeNum;
    @BindView(R.id.iv_upload)
    ImageView ivUpload;
    /**
     * Read again when the tile is tapped, so the tap opens whichever point the MapPointDTO
     * overload bound last.
     */
    private MapPointDTO topicPointDTO;

    public DotItemView(Context context) {
        this(context, null);
    }

    public DotItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Inflating with this as the root attaches the layout's views to this LinearLayout, so
        // ButterKnife can then bind the fields and the lin_like and iv_upload click handler.
        LayoutInflater.from(context).inflate(R.layout.view_found_topics_dot_item, this);
        ButterKnife.bind(this, this);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with a minimum of 0 takes the spec size for EXACTLY and AT_MOST and 0 for
        // UNSPECIFIED, so a width spec of AT_MOST 360 yields a measured width of 360.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));

        // square item: the measured width is used for both dimensions
        int childWidthSize = getMeasuredWidth();
        int childHeightSize = getMeasuredHeight();
        // Both specs become EXACTLY at that width, so with a width of 360 the children are laid
        // out in a 360 by 360 box and the height spec from the parent is dropped.
        heightMeasureSpec = widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void loadView(FrontendPointDTO bean) {
        this.frontendPointDTO = bean;
        // With an empty image path the loader gets no placeholder; otherwise icon_explore_default
        // is passed as the fallback. Every overload follows this pattern.
        if (TextUtils.isEmpty(bean.getImg())) {
            ImageLoadUtil.setImageResource(mContext, CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, bean.getImg(), false),
                    dotImage);
        } else {
            ImageLoadUtil.setImageResource(mContext, CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, bean.getImg(), false),
                    dotImage, R.drawable.icon_explore_default);
        }

        // The like area is shown only by this overload, with its icon and count taken from the
        // model's like flag and count.
        linLike.setVisibility(View.VISIBLE);
        imgLikeGif.setImageResource(bean.getLike() ? R.drawable.icon_like_selected : R.drawable.icon_like);
        tvLikeNum.setText(String.valueOf(bean.getLikeCount()));

        this.setOnClickListener(v -> {
            LocationInfoActivity.startInstance(mContext, bean.getPid());
        });
    }

    public void loadView(PointDTO bean) {
        if (TextUtils.isEmpty(bean.getImg())) {
            ImageLoadUtil.setImageResource(mContext, CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, bean.getImg(), false), dotImage);
        } else {
            ImageLoadUtil.setImageResource(mContext, CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, bean.getImg(), false), dotImage, R.drawable.icon_explore_default);
        }

        if (TextUtils.isEmpty(bean.getTag())) {
            frTag.setVisibility(View.GONE);
        } else {
            frTag.setVisibility(View.VISIBLE);
            tvTag.setText(bean.getTag());
        }

        this.setOnClickListener(v -> {
            LocationInfoActivity.startInstance(mContext, bean.getPid());
        });

    }

    public void loadView(MapPointDTO bean, Long topicId) {
        topicPointDTO = bean;
        if (TextUtils.isEmpty(bean.getImg())) {
            ImageLoadUtil.setImageResource(mContext, CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, topicPointDTO.getImg(), false),
                    dotImage);
        } else {
            ImageLoadUtil.setImageResource(mContext, CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, topicPointDTO.getImg(), false),
                    dotImage, R.drawable.icon_explore_default);
        }

        if (!TextUtils.isEmpty(topicPointDTO.getTag())) {
            frTag.setVisibility(View.VISIBLE);
            tvTag.setText(topicPointDTO.getTag());
        } else {
            frTag.setVisibility(View.GONE);
        }

        // The topic id is passed to LocationInfoActivity along with the point id.
        this.setOnClickListener(v -> LocationInfoActivity.startInstance(mContext, topicPointDTO.getPid(), topicId));
    }

    public void loadView(LocationBean bean) {
        this.dotModel = bean;
        if (TextUtils.isEmpty(bean.getImg())) {
            ImageLoadUtil.setImageResource(mContext, CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, bean.getImg(), false),
                    dotImage);
        } else {
            ImageLoadUtil.setImageResource(mContext, CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, bean.getImg(), false),
                    dotImage, R.drawable.icon_explore_default);
        }

        // The upload icon appears only for a point saved on the device and not yet uploaded.
        // uploaded is the inverse of that flag, fixed when the tile is bound, while the fifth
        // argument re-reads the flag at tap time.
        ivUpload.setVisibility(bean.isSingleNotUploadDot() ? VISIBLE : GONE);
        boolean uploaded = !bean.isSingleNotUploadDot();
        this.setOnClickListener(v -> {
            LocationInfoActivity.startInstance(mContext, bean.getPid(), uploaded, true, bean.isSingleNotUploadDot(), null);
        });
    }

    @OnClick({R.id.lin_like, R.id.iv_upload})
    public void onViewClicked(View view) {
        // The OnClick annotation routes only the like area and the upload icon here.
        switch (view.getId()) {
            case R.id.lin_like:
                // Acts on the point stored by the FrontendPointDTO overload and does nothing when
                // its pid is null.
                if (frontendPointDTO.getPid() != null) {
                    likePoint(frontendPointDTO.getPid());
                }
                break;
            case R.id.iv_upload:
                // A user who is not logged in is sent to LoginActivity and no upload starts.
                if (!LoginUtil.isLogin()) {
                    getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    // While AutoUploadSingleDot reports an upload in progress, the tap only shows
                    // a message and leaves the button clickable.
                    if (AutoUploadSingleDot.getInstance().isUploading()) {
                        ToastUtil.showToast("打点信息正在同步中");
                    } else {
                        // Stops repeat taps from starting a second upload. The button becomes
                        // clickable again when the add-point response arrives in addSinglePoint,
                        // or when the upload info or a storage upload fails.
                        ivUpload.setClickable(false);
                        getPreUploadInfo();
                    }
                }
                break;

        }
    }

    private void likePoint(long pid) {
        // The type, ref id and like limit are sent as set here; the new like state comes from the
        // server's response.
        FTLikeRequest request = new FTLikeRequest();
        request.setType(1);
        request.setRefId(pid);
        request.setLikeLimit(1);

        RequestManager.likePoint(request, new ZenviToCallback<ApiResponse<FTLikeResponse>, FTLikeResponse>() {
            @Override
            public void onResponse(FTLikeResponse ftLikeResponse, int messageId) {
                // A null response leaves the icon and the count unchanged.
                if (ftLikeResponse == null) {
                    return;
                }
                ImageUtil.changeLikeStateAsGif(mContext, ftLikeResponse.isLike(), imgLikeGif);
                // The count moves by one toward the returned state: a count of 5 becomes 6 when
                // isLike is true and 4 when it is false.
                frontendPointDTO.setLikeCount(frontendPointDTO.getLikeCount() + (ftLikeResponse.isLike() ? 1 : -1));
                frontendPointDTO.setLike(ftLikeResponse.isLike());
                tvLikeNum.setText(String.valueOf(frontendPointDTO.getLikeCount()));
            }
        });
    }

    /**
     * 获取七牛的上传信息
     */
    private void getPreUploadInfo() {
        Toast.makeText(mContext, "打点信息正在同步中", Toast.LENGTH_SHORT).show();
        FTGetPreUploadInfoRequest request = new FTGetPreUploadInfoRequest();
        // Two key types and two suffixes are requested in matching order; the image upload below
        // uses the first returned key and token, and the audio upload uses the second.
        request.setKeyTypes("2,3");
        request.setKeySuffixs("jpg,aac");

        RequestManager.getPreUploadInfo(request, new ZenviToCallback<ApiResponse<FTGetPreUploadInfoResponse>, FTGetPreUploadInfoResponse>() {
            @Override
            public void onResponse(FTGetPreUploadInfoResponse ftGetPreUploadInfoResponse, int messageId) {
                // With no response, no later step will re-enable the button, so it is done here.
                if (ftGetPreUploadInfoResponse == null) {
                    ivUpload.setClickable(true);
                    return;
                }
                // Keys and tokens arrive as comma-separated lists, split so that index 0 serves
                // the image and index 1 the audio.
                String[] keys = ftGetPreUploadInfoResponse.getKeys().split(",");
                String[] uploadTokens = ftGetPreUploadInfoResponse.getUploadTokens().split(",");
                final FTAddPointRequest addPointRequest = new FTAddPointRequest();
                // The request is filled from the local point; the altitude is cast to int, which
                // truncates a fractional value such as 12.9 to 12, and road is fixed at 0.
                addPointRequest.setLng(BigDecimal.valueOf(dotModel.getLng()));
                addPointRequest.setLat(BigDecimal.valueOf(dotModel.getLat()));
                addPointRequest.setEvt((int) dotModel.getAsl());
                addPointRequest.setTime(dotModel.getTime().getTime());
                addPointRequest.setRoad(0);
                addPointRequest.setName(dotModel.getTitle());
                addPointRequest.setDes(dotModel.getDes());

                // 七牛配置
                Configuration config = new Configuration.Builder().zone(AutoZone.autoZone).build();

                UploadManager manager = new UploadManager(config);

                // A missing image file only shows a warning; if there is no audio either, the
                // point is then sent right away without an image.
                if (dotModel.getImg() != null) {
                    File file = new File(dotModel.getImg());
                    if (file.exists()) {
                        // On success the stored key goes into the shared request and
                        // addSinglePoint is tried; on failure the error is logged and the button
                        // is re-enabled.
                        manager.put(file, keys[0], uploadTokens[0],
                                (key, info, response) -> {
                                    if (info.isOK()) {
                                        addPointRequest.setImg(key);
                                        addSinglePoint(addPointRequest);
                                    } else {
                                        Logger.d(info.error);
                                        ivUpload.setClickable(true);
                                        ToastUtil.showToast("网络不佳同步失败，请稍后重试");
                                    }
                                }, null);
                    }else{
                        ToastUtil.showToast("打点中图片信息遗失，可能无法正确显示");
                        if (dotModel.getAudio() == null) {
                            addSinglePoint(addPointRequest);
                        }
                    }
                }

                // A missing audio file shows a warning and calls addSinglePoint directly. If the
                // image upload is still running, that call returns early and the image callback
                // sends the point later.
                if (dotModel.getAudio() != null) {
                    File file = new File(dotModel.getAudio());
                    if (file.exists()) {
                        manager.put(file, keys[1], uploadTokens[1],
                                (key, info, response) -> {
                                    if (info.isOK()) {
                                        addPointRequest.setAudio(key);
                                        addSinglePoint(addPointRequest);
                                    } else {
                                        Logger.d(info.error);
                                        ivUpload.setClickable(true);
                                        ToastUtil.showToast("网络不佳同步失败，请稍后重试");
                                    }
                                }, null);
                    }else{
                        ToastUtil.showToast("打点中语音有信息遗失，可能无法正确显示");
                        addSinglePoint(addPointRequest);
                    }
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request re-enables the button after the base callback has handled the
                // error.
                super.onError(call, e, id);
                ivUpload.setClickable(true);
            }
        });
    }


    /**
     * 添加打点
     */
    private void addSinglePoint(FTAddPointRequest request) {

        // wait until both the image and the audio, where present, are uploaded
        if ((dotModel.getImg() != null && new File(dotModel.getImg()).exists() && TextUtils.isEmpty(request.getImg())) ||
                (dotModel.getAudio() != null && new File(dotModel.getAudio()).exists() && TextUtils.isEmpty(request.getAudio()))) {
            // Example: when both files exist, the first upload to finish sets its key and calls
            // in, but the other key is still empty, so it returns here; the second callback finds
            // both keys set and goes on. A file that no longer exists is not waited for.
            return;
        }

        RequestManager.addSinglePoint(request, new ZenviToCallback<ApiResponse<FTAddPointResponse>, FTAddPointResponse>() {
            @Override
            public void onResponse(FTAddPointResponse ftAddPointResponse, int messageId) {
                try {
                    // The button is re-enabled on every response, whether or not it succeeded.
                    ivUpload.setClickable(true);
                    if (ftAddPointResponse == null) {
                        ToastUtil.showToast("网络不佳同步失败，请稍后重试");
                        return;
                    }
                    // On success the local record with this pid is deleted and EventSingleDot is
                    // posted for any subscribers.
                    GreenDaoUserManager.getSession().getSingleDotTableDao().deleteByKey(dotModel.getPid());
                    EventBus.post(new EventSingleDot());
                    ToastUtil.showToast("打点信息同步成功");
                } catch (Exception e) {
                    Logger.e(e.getMessage(), e);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A failed request re-enables the button after the base callback has handled the
                // error, so the user can retry.
                ivUpload.setClickable(true);
            }
        });

    }

}
