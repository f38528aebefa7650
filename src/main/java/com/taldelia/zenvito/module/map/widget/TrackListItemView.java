/*
 * Renders one row of a track list, either from a locally stored TrackingListTable or from a server
 * LocusDto, and wires its clicks. Each displayView overload stores its source object and syncId in
 * fields, and sets the click listeners that later read them. The local path moves a row between
 * the history and tracking stores on an io thread. The network path chains four Rx stages: fetch
 * point marks, serialise them to JSON, download and decrypt the path, then write a file and insert
 * a tracking entry. Both paths show a LoadingDialog held in a shared one-slot array and post
 * EventTrack on success.
 */
package com.taldelia.zenvito.module.map.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.LocusDto;
import com.zenvito.api.frontend.dto.MapPointDTO;
import com.zenvito.api.frontend.request.FTGetLocusInfoRequest;
import com.zenvito.api.frontend.response.FTGetLocusInfoResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.database_entity.TrackingListTable;
import com.taldelia.zenvito.dialog.LoadingDialog;
import com.taldelia.zenvito.dialog.TrackAddedDialog;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventTrack;
import com.taldelia.zenvito.model.TrackNeedData;
import com.taldelia.zenvito.model.TrackPointMarkBean;
import com.taldelia.zenvito.module.mine.activity.PersonCenterActivity;
import com.taldelia.zenvito.module.route.ui.activity.RouteInfoActivity;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.AESUtils;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.FileOperation;
import com.taldelia.zenvito.utils.FontUtils;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.StringUtils;
import com.taldelia.zenvito.utils.TrackUtils;
import com.taldelia.zenvito.utils.UrlStyleEnum;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import cn.drasadex.widget.round.RoundImageView;
import com.taldelia.zenvito.widget.ToastUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

/**
 * Row view whose children are bound by ButterKnife after the row layout is inflated into this
 * LinearLayout.
 */
public class TrackListItemView extends LinearLayout {

    @BindView(R.id.item_index)
    TextView itemIndex;
    @BindView(R.id.item_bg)
    ImageView itemBg;
    @BindView(R.id.item_title)
    TextView itemTitle;
    @BindView(R.id.item_dis)
    TextView itemDis;
    @BindView(R.id.item_head)
    RoundImageView itemHead;
    @BindView(R.id.item_name)
    TextView itemName;
    @BindView(R.id.trackBtn)
    LinearLayout trackBtn;
    @BindView(R.id.swipe_layout)
    SwipeMenuLayout swipeLayout;
    @BindView(R.id.im_delete)
    ImageView imDelete;
    @BindView(R.id.item_layout)
    View item_layout;
    /**
     * Set by the local displayView; the delete and track handlers null-check it before refreshing
     * the host lists.
     */
    private TrackListActivityInterface mTrackInterface;
    /**
     * Source row for the local overload; the click handlers read it at click time, not at bind
     * time.
     */
    private TrackingListTable mTrackingListTable;
    private Context mContext;

    public TrackListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        initView();
    }

    public TrackListItemView(Context context) {
        this(context, null);
    }

    private void initView() {

        // Inflation must come before bind, because bind looks the annotated ids up in the views
        // this call attaches.
        LayoutInflater.from(mContext).inflate(R.layout.view_trackinglist_item, this);
        ButterKnife.bind(this, this);

        FontUtils.setBebasNeue(itemIndex);
    }

    public void displayView(int position, TrackingListTable trackingListTable, TrackListActivityInterface trackInterface, TrackListTypeEnum typeEnum) {

        this.mTrackInterface = trackInterface;
        this.mTrackingListTable = trackingListTable;
        this.syncId = mTrackingListTable.getSyncId();

        // Rows can be rebound to new data, so swiping is re-enabled and any menu left open is
        // closed on every bind.
        swipeLayout.setSwipeEnable(true);
        swipeLayout.smoothClose();

        itemIndex.setText(String.valueOf(position));

        ImageLoadUtil.setImageResource(mContext, CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, this.mTrackingListTable.getImagePath(), true), itemBg, R.drawable.background_3);
        itemTitle.setText(this.mTrackingListTable.getName());
        // Mileage is cast to long before formatting and inserted into the label pattern.
        itemDis.setText(String.format(Locale.CHINESE, "里程%sKM", StringUtils.kilometreFormat((long) this.mTrackingListTable.getMileage())));
        ImageLoadUtil.setImageHeadResource(mContext, this.mTrackingListTable.getHeadImage(), itemHead);
        itemHead.setOnClickListener((v) -> {

            // A null uid and the logged-in user's own id both do nothing; any other id opens that
            // user's profile page.
            Long uid = this.mTrackingListTable.getUid();

            if (uid == null) {
                return;
            }

            if (uid.longValue() == GreenDaoManager.getUserInfo().getId()) {
                return;
            }
            PersonCenterActivity.startInstance(mContext, uid);
        });
        itemName.setText(this.mTrackingListTable.getUsername());

        // The track button is hidden only on the Tracking list, because those rows are already
        // being tracked.
        trackBtn.setVisibility(typeEnum == TrackListTypeEnum.Tracking ? GONE : VISIBLE);

        // Both branches set every rule they depend on, since a rebound row keeps the rules from
        // its last bind. Passing 0 as the anchor removes START_OF and LEFT_OF, so the distance
        // text pins to the parent end.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) itemDis.getLayoutParams();
        if (trackBtn.getVisibility() == GONE) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            layoutParams.addRule(RelativeLayout.START_OF, 0);
            layoutParams.addRule(RelativeLayout.LEFT_OF, 0);
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, 0);
            layoutParams.addRule(RelativeLayout.START_OF, R.id.trackBtn);
        }
        itemDis.setLayoutParams(layoutParams);

        trackBtn.setOnClickListener((v) -> {
            trackRecordClick();
        });

        imDelete.setOnClickListener((v) -> {

            // The menu closes before the store changes, so a refreshed list does not show it still
            // open.
            swipeLayout.quickClose();

            // Tracking rows are removed from the tracking store, both host lists refresh, and
            // EventTrack is posted. TrackRecords rows are only removed from history, and only the
            // records list refreshes. TrackSearch rows do nothing here.
            if (typeEnum == TrackListTypeEnum.Tracking) {
                TrackUtils.deleteFromTrackingListByPath(mTrackingListTable.getPathFileData());

                if (mTrackInterface != null) {
                    mTrackInterface.updateTrackRecord();
                    mTrackInterface.updateTracking();
                }

                ToastUtil.showToast("已移至历史记录");
                EventBus.post(new EventTrack());
            } else if (typeEnum == TrackListTypeEnum.TrackRecords) {
                TrackUtils.deleteFromTrackHistoryListByPath(mTrackingListTable.getPathFileData());

                if (mTrackInterface != null) {
                    mTrackInterface.updateTrackRecord();
                }
            }
        });

        item_layout.setOnClickListener((v) -> {
            try {
                Long lid = null;
                // The local route id is cut out of the file path after the LOCAL_DB_ROUTE marker.
                // It starts two characters past the marker and stops four characters before the
                // end. For example, with the marker at index 10, 5 characters long, in a
                // 24-character path, substring(17, 20) yields three digits. Without the marker,
                // lid stays null.
                if (this.mTrackingListTable.getPathFileData().contains(TrackUtils.LOCAL_DB_ROUTE)) {
                    int index = this.mTrackingListTable.getPathFileData().indexOf(TrackUtils.LOCAL_DB_ROUTE);
                    String lidStr = this.mTrackingListTable.getPathFileData().substring(index + TrackUtils.LOCAL_DB_ROUTE.length() + 2, this.mTrackingListTable.getPathFileData().length() - 4);
                    lid = Long.valueOf(lidStr);
                }

                // A row with syncId -1 exists only locally, so if no local route row loads for lid
                // it is reported as deleted. Otherwise the info page opens with the sync id (null
                // when -1) and the local id.
                if (GreenDaoUserManager.getSession().getRecordedRouteTableDao().load(lid) == null && this.mTrackingListTable.getSyncId() == -1) {
                    Toast.makeText(mContext, "该路线已被删除", Toast.LENGTH_SHORT).show();
                } else {
                    RouteInfoActivity.startInstance(mContext, this.mTrackingListTable.getSyncId() == -1 ? null : Long.valueOf(this.mTrackingListTable.getSyncId()), lid, 0, null);
                }
            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
        });
    }

    /**
     * Adding to the tracking list runs before deleting from history, so if the add throws, the
     * history entry is kept and the chain ends in onError.
     */
    private void trackRecordClick() {
        if (mTrackingListTable != null) {
            Observable.create((emitter) -> {
                // 添加到跟踪列表
                TrackUtils.addToTrackingList(mTrackingListTable);
                // 删除历史记录
                TrackUtils.deleteFromTrackHistoryListByPath(mTrackingListTable.getPathFileData());

                emitter.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Object>() {
                        // onSubscribe runs on the thread that called subscribe, here the click's
                        // main thread, so the dialog shows before the io work starts.
                        @Override
                        public void onSubscribe(Disposable d) {
                            progressDialog[0] = new LoadingDialog(getContext());
                            progressDialog[0].show();
                        }

                        @Override
                        public void onNext(Object o) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            progressDialog[0].dismiss();
                            Toast.makeText(mContext, "添加循迹失败", Toast.LENGTH_LONG).show();
                            Logger.e("添加循迹失败,%s", e.getMessage(), new Object[0]);
                        }

                        // The create block emits no items, so this callback carries all the
                        // success handling: event, list refresh, toast, confirmation dialog, and
                        // dismissing the loader.
                        @Override
                        public void onComplete() {
                            EventBus.post(new EventTrack());

                            if (mTrackInterface != null) {
                                mTrackInterface.updateTrackRecord();
                                mTrackInterface.updateTracking();
                            }

                            ToastUtil.showToast("已移至正在循迹");
                            new TrackAddedDialog(mContext).show();

                            progressDialog[0].dismiss();
                        }
                    });
        }
    }

    /**
     * One-slot array so the anonymous observers can assign the dialog in onSubscribe and dismiss
     * it later. The local and network flows share this slot.
     */
    final LoadingDialog[] progressDialog = new LoadingDialog[1];
    private LocusDto mLocusDto;
    /**
     * Server or sync id of the row last bound by either overload; addToTrackList copies it before
     * the request starts.
     */
    private long syncId;

    /**
     * defStyleAttr is ignored; this delegates to the two-argument constructor.
     */
    public TrackListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public void displayView(int position, LocusDto locusDto, TrackListTypeEnum typeEnum) {
        this.mLocusDto = locusDto;
        this.syncId = mLocusDto.getId();

        // Network rows get no swipe menu, so the delete listener from the local overload cannot be
        // reached.
        swipeLayout.setSwipeEnable(false);

        itemIndex.setText(String.valueOf(position));

        ImageLoadUtil.setImageResource(mContext, CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, this.mLocusDto.getBgImg(), true), itemBg, R.drawable.background_3);
        itemTitle.setText(this.mLocusDto.getTitle());
        itemDis.setText(String.format(Locale.CHINESE, "里程%sKM", StringUtils.kilometreFormat(this.mLocusDto.getDis().intValue())));
        ImageLoadUtil.setImageHeadResource(mContext, this.mLocusDto.getUhead(), itemHead);
        itemHead.setOnClickListener((v) -> {
            Long uid = this.mLocusDto.getUid();

            if (uid == null) {
                return;
            }

            if (uid.longValue() == GreenDaoManager.getUserInfo().getId()) {
                return;
            }
            PersonCenterActivity.startInstance(mContext, uid);
        });
        itemName.setText(this.mLocusDto.getUname());

        // Unlike the local overload, the track button shows only on TrackSearch and is hidden for
        // every other type.
        trackBtn.setVisibility(typeEnum == TrackListTypeEnum.TrackSearch ? VISIBLE : GONE);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) itemDis.getLayoutParams();
        if (trackBtn.getVisibility() == GONE) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            layoutParams.addRule(RelativeLayout.START_OF, 0);
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, 0);
            layoutParams.addRule(RelativeLayout.START_OF, R.id.trackBtn);
        }
        itemDis.setLayoutParams(layoutParams);

        trackBtn.setOnClickListener((v) -> {
            // do trackClick
            trackRecordForNetClick();
        });

        item_layout.setOnClickListener((v) -> {
            // An id of -1 is passed as null; no local route id exists for server rows, and the
            // live status is forwarded.
            RouteInfoActivity.startInstance(mContext, mLocusDto.getId() == -1 ? null : mLocusDto.getId(), null, mLocusDto.getLiveStatus(), null);
        });
    }

    /**
     * 从网络跟踪
     */
    private void trackRecordForNetClick() {
        // The key serves as the download URL for the path data, so an empty key stops here with a
        // toast and no request.
        if (mLocusDto != null) {
            if (TextUtils.isEmpty(mLocusDto.getKey())) {
                Toast.makeText(mContext, "链接丢失", Toast.LENGTH_LONG).show();
                return;
            }

            addToTrackList(this.mLocusDto.getKey());
        }
    }

    private void addToTrackList(String key) {
        // Copied into locals so that rebinding the row while the chain runs cannot change which id
        // is fetched or which data is stored.
        final long trackSyncId = syncId;
        final LocusDto locusDto = mLocusDto;

        Observable.create((emitter) -> {
            // 请求路线打点数据
            FTGetLocusInfoRequest locusInfoRequest = new FTGetLocusInfoRequest();
            // Stage one asks the server for the point marks of this route id and turns them into
            // TrackPointMarkBeans inside a TrackNeedData.
            locusInfoRequest.setLid(trackSyncId);
            RequestManager.getLocusInfo(locusInfoRequest, new ZenviToCallback<ApiResponse<FTGetLocusInfoResponse>, FTGetLocusInfoResponse>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    super.onError(call, e, id);
                    emitter.onError(e);
                    emitter.onComplete();
                }

                @Override
                public void onFail(Exception e, int code) {
                    super.onFail(e, code);
                    emitter.onError(new Exception("请求路线打点数据失败"));
                    emitter.onComplete();
                }

                @Override
                public void onResponse(FTGetLocusInfoResponse response, int id) {
                    if (response == null) {
                        // After a failed status onFail has already ended the chain; tryOnError
                        // then does nothing.
                        emitter.tryOnError(new Exception("请求路线打点数据失败"));
                        return;
                    }

                    TrackPointMarkBean bean;
                    List<TrackPointMarkBean> trackPointMarkBeans = new ArrayList<>();
                    for (MapPointDTO mapPointDTO : response.getMarks()) {
                        // The point id goes into the second argument when trackSyncId is -1 and
                        // into the first otherwise; the other one is null.
                        bean = new TrackPointMarkBean(trackSyncId == -1 ? null : mapPointDTO.getPid(),
                                trackSyncId == -1 ? mapPointDTO.getPid() : null,
                                mapPointDTO.getImg(),
                                mapPointDTO.getAudio(),
                                mapPointDTO.getVrUrl(),
                                mapPointDTO.getLng(),
                                mapPointDTO.getLat(),
                                mapPointDTO.getName(),
                                mapPointDTO.getDes());
                        trackPointMarkBeans.add(bean);
                    }

                    TrackNeedData needData = new TrackNeedData();
                    needData.setPointMarkBeans(trackPointMarkBeans);
                    emitter.onNext(needData);
                    emitter.onComplete();
                }
            });
        }).flatMap((data -> Observable.create((emitter) -> {
            // Stage two serialises the beans with the shared ObjectMapper; a serialisation
            // exception thrown here is routed to onError by Observable.create.
            String json = ObjectMapperManager.getInstance().getObjectMapper().writeValueAsString(((TrackNeedData) data).getPointMarkBeans());
            ((TrackNeedData) data).setPointMarkListJsonStr(json);
            emitter.onNext(data);
            emitter.onComplete();
        }))).flatMap((data) -> Observable.create((emitter) -> {
            // Stage three downloads the path text from the key URL and decrypts it with
            // RequestManager's IV and key.
            OkHttpUtils.get()
                    .url(key)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            emitter.onError(new Exception("请求路线轨迹失败"));
                            emitter.onComplete();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            String decrypted = AESUtils.base64Decrypt(RequestManager.AES_IV, RequestManager.AES_KEY, response);
                            // An empty decryption result ends the chain with an error, so no empty
                            // path file is written.
                            if (TextUtils.isEmpty(decrypted)) {
                                emitter.onError(new Exception("无轨迹信息"));
                                return;
                            }

                            ((TrackNeedData) data).setPathKeyResponse(decrypted);
                            emitter.onNext(data);
                            emitter.onComplete();
                        }
                    });
        }))
                .flatMap((data) -> Observable.create((emitter) -> {

                    // Stage four writes the decrypted path to the track file for this id, then
                    // stores that file's path in a new tracking entry.
                    File trackPathFile = TrackUtils.getTrackFile(trackSyncId, TrackUtils.TrackType.Path);
                    FileOperation.createFile(trackPathFile, true);
                    FileOperation.writeTxtFile(((TrackNeedData) data).getPathKeyResponse(), trackPathFile);

                    TrackingListTable trackingListTable = new TrackingListTable(null, trackSyncId,
                            locusDto.getUid(), locusDto.getTitle(), locusDto.getDis().intValue(),
                            locusDto.getBgImg(), locusDto.getUhead(), locusDto.getUname(), trackPathFile.getPath(),
                            ((TrackNeedData) data).getPointMarkListJsonStr(), locusDto.getType() != null && locusDto.getType() == 2);

                    TrackUtils.addToTrackingList(trackingListTable);
                    // No item is emitted, so the observer's onNext never runs and success is
                    // signalled only through onComplete.
                    emitter.onComplete();
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        progressDialog[0] = new LoadingDialog(getContext());
                        progressDialog[0].show();
                    }

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog[0].dismiss();
                        Toast.makeText(getContext(), "添加循迹失败", Toast.LENGTH_LONG).show();
                        Logger.e("添加循迹失败，%s", e.getMessage(), new Object[0]);
                    }

                    // Unlike the local flow, this posts EventTrack but does not call the host's
                    // list refresh methods.
                    @Override
                    public void onComplete() {
                        EventBus.post(new EventTrack());
                        progressDialog[0].dismiss();
                        new TrackAddedDialog(getContext()).show();
                    }
                });
    }
}
