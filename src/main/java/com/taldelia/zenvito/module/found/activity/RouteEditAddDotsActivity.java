/*
 * Lets the user pick geotagged photos from the device gallery and add them as dots to a route. On
 * create, a CursorLoader queries MediaStore for images that are not GIF or PNG. An Observable on
 * the io scheduler reads each row's EXIF GPS, altitude and timestamp, drops images that lack them,
 * and hands lists to the grid adapter on the main thread. The Save menu item then branches on
 * routeType: rows are written to the local recording or recorded tables, or, for type 2, upload
 * tokens are fetched, each file is put to cloud storage and the returned keys are posted to the
 * server as points. selectedPicList is shared with the adapter and read by every save path, the
 * upload counters drive the progress dialog, and both Rx streams are held in disposables and
 * cleared in onDestroy.
 */
package com.taldelia.zenvito.module.found.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.exifinterface.media.ExifInterface;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTAddPointsRequest;
import com.zenvito.api.frontend.request.FTGetPreUploadInfoRequest;
import com.zenvito.api.frontend.response.FTAddPointsResponse;
import com.zenvito.api.frontend.response.FTGetPreUploadInfoResponse;
import com.zenvito.common.PointDO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.database_entity.RecordedDotTable;
import com.taldelia.zenvito.database_entity.RecordingDotTable;
import com.taldelia.zenvito.dialog.BatchUploadProgressDialog;
import com.taldelia.zenvito.dialog.LoadingDialog;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.module.found.adapter.RouteEditAddDotsAdapter;
import com.taldelia.zenvito.module.location.event.EditLocationEvent;
import com.taldelia.zenvito.module.map.widget.BatchImageModel;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.Gps;
import com.taldelia.zenvito.utils.MapUtils;
import com.taldelia.zenvito.utils.NetworkStatusUtil;
import com.taldelia.zenvito.utils.PositionUtil;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

public class RouteEditAddDotsActivity extends BaseActivity {


    /**
     * Intent extra keys written by startInstance and read back in onCreate, so both sides must use
     * the same constants.
     */
    private static final String START_TIME = "start_Time";
    private static final String END_TIME = "end_Time";
    private static final String LID = "routeId";
    private static final String ROUTE_TYPE = "route_Type";

    // 排除所有png、gif格式的图片
    private static final String NOT_GIF = "!='image/gif'";
    private static final String NOT_PNG = "!='image/png'";
    /**
     * Selection for the Files table: the ? is bound to "1" in onCreateLoader, which is
     * MediaStore's MEDIA_TYPE_IMAGE, and rows with zero size or a GIF or PNG MIME type are
     * excluded.
     */
    private static final String SELECTION = MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" +
            " AND " + MediaStore.Images.ImageColumns.SIZE + ">0" + " AND " + MediaStore.Images.ImageColumns.MIME_TYPE + NOT_GIF + " AND " + MediaStore.Images.ImageColumns.MIME_TYPE + NOT_PNG;
    /**
     * Highest _ID first, so the most recently indexed images come first in the grid.
     */
    private static final String ORDER_BY = MediaStore.Images.ImageColumns._ID + " DESC";
    private static final Uri QUERY_URI = MediaStore.Files.getContentUri("external");
    /**
     * Column order matters: onLoadFinished reads PROJECTION[1] as the file path and PROJECTION[3]
     * and PROJECTION[4] as width and height.
     */
    private static final String[] PROJECTION = {
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.MIME_TYPE,
            MediaStore.Images.ImageColumns.WIDTH,
            MediaStore.Images.ImageColumns.HEIGHT};

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_closeFlag)
    ImageView ivCloseFlag;

    @BindView(R.id.rl_flag)
    RelativeLayout rlFlag;
    @BindView(R.id.rl_uploadSuccess)
    RelativeLayout rlUploadSuccess;
    /**
     * Latest list from the gallery scan; every emission replaces it, and the scroll listener
     * pushes it into the adapter when the user reaches the bottom.
     */
    private List<BatchImageModel> imageModelList;
    /**
     * Shared by reference with the adapter; all three save paths iterate this list.
     */
    private List<BatchImageModel> selectedPicList;


    private long startTime;
    private long endTime;
    private long routeId;
    /**
     * True when the last scroll moved the content downward (dy > 0); gates the end-of-list
     * refresh.
     */
    private boolean isSlidingToLast = false;
    private LoadingDialog loadingDialog;
    private RouteEditAddDotsAdapter adapter;
    private BatchUploadProgressDialog bathProgressDialog;
    /**
     * totalUploadNum is the number of selected images and progressNum counts finished put
     * callbacks plus missing files; their ratio drives the progress dialog.
     */
    private int totalUploadNum, progressNum = 0;
    private int routeType;
    /**
     * Holds the scan and upload subscriptions so onDestroy can dispose them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * routeType picks the save path in onOptionsItemSelected: 0, 1 or 2.
     */
    public static void startInstance(Context context, Long startTime, Long endTime, Long routeId, int routeType) {
        Intent intent = new Intent(context, RouteEditAddDotsActivity.class);
        intent.putExtra(START_TIME, startTime);
        intent.putExtra(END_TIME, endTime);
        intent.putExtra(LID, routeId);
        intent.putExtra(ROUTE_TYPE, routeType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_route_edit_add_dots;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing time extras default to the current time; a missing route id becomes -1.
        startTime = getIntent().getLongExtra(START_TIME, System.currentTimeMillis());
        endTime = getIntent().getLongExtra(END_TIME, System.currentTimeMillis());
        routeId = getIntent().getLongExtra(LID, -1L);
        routeType = getIntent().getIntExtra(ROUTE_TYPE, 0);
        // initView must run before loadPic because it creates loadingDialog and selectedPicList,
        // which loadPic and the adapter use.
        initView();
        loadPic();
    }

    @Override
    protected void onDestroy() {
        // Disposing ends the scan loop, which checks emitter.isDisposed() between rows, and stops
        // upload emissions from reaching a destroyed activity.
        disposables.clear();
        super.onDestroy();
    }

    private void initView() {
        setTitle("批量添加打点");
        // Item id 1 is the id onOptionsItemSelected treats as Save.
        addMenu(1, "保存");
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling settles with the last item fully visible after a downward scroll,
                // the adapter receives the newest imageModelList. Later stream emissions never
                // touch an existing adapter themselves, so this is how the grid grows beyond its
                // first list.
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                // 判断是否滚动到底部，并且是向下滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == (layoutManager.getItemCount() - 1) && isSlidingToLast) {
                    //加载更多功能的代码
                    adapter.setPicList(imageModelList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Upward or purely horizontal scrolls clear the flag, so stopping at the bottom
                // after scrolling up does not refresh.
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }
        });
        selectedPicList = new ArrayList<>();
        loadingDialog = new LoadingDialog(this);
    }

    @SuppressLint("CheckResult")
    private void loadPic() {
        loadingDialog.show();
        // Loader id 1; initLoader reuses an existing loader with that id instead of starting a
        // second query.
        getSupportLoaderManager().initLoader(1, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int i, @Nullable Bundle bundle) {
                // 扫描所有图片
                Logger.i("CursorLoader-- create");
                CursorLoader loader = new CursorLoader(RouteEditAddDotsActivity.this, QUERY_URI, PROJECTION, SELECTION, new String[]{String.valueOf(1)}, ORDER_BY);
                Logger.i("CursorLoader-- start");
                return loader;
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, final Cursor cursor) {
                // Cursor parsing and EXIF reading run on the io scheduler, and the results are
                // observed on the main thread.
                Observable.create((ObservableOnSubscribe<List<BatchImageModel>>) emitter -> {
                    if (cursor != null) {
                        List<BatchImageModel> list = new ArrayList<>();
                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            do {
                                BatchImageModel imageModel = new BatchImageModel();
                                imageModel.setImagePath(cursor.getString(cursor.getColumnIndexOrThrow(PROJECTION[1])));
                                imageModel.setWidth(cursor.getInt(cursor.getColumnIndexOrThrow(PROJECTION[3])));
                                imageModel.setHeight(cursor.getInt(cursor.getColumnIndexOrThrow(PROJECTION[4])));
                                try {
                                    // An image needs latitude, longitude and both reference tags;
                                    // otherwise, or if the file or its EXIF cannot be read, the
                                    // row is skipped. continue in this do-while jumps to the loop
                                    // condition, so the disposal check and moveToNext still run.
                                    ExifInterface exifInterface = new ExifInterface(imageModel.getImagePath());
                                    String lat = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
                                    String lng = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
                                    // Altitude defaults to 0 when the tag is absent, and the int
                                    // cast below drops its fraction.
                                    double alt = exifInterface.getAltitude(0);

                                    String ref_lat = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
                                    String ref_lon = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);
                                    if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(ref_lat) && !TextUtils.isEmpty(lng) && !TextUtils.isEmpty(ref_lon)) {
                                        // The EXIF rational strings and their N/S or E/W
                                        // references become signed decimal degrees, which are
                                        // converted from WGS-84 to GCJ-02; the converted point's
                                        // getWgLat and getWgLon are stored.
                                        Gps gps = PositionUtil.wgs84ToGcj02(MapUtils.convertRationalLatLonToFloat(lat, ref_lat), MapUtils.convertRationalLatLonToFloat(lng, ref_lon));

                                        imageModel.setLat((float) gps.getWgLat());
                                        imageModel.setLng((float) gps.getWgLon());
                                        imageModel.setEvt((int) alt);

                                        // Matches the EXIF DateTime layout, which uses colons in
                                        // the date part. A missing or unparsable DateTime tag
                                        // makes this throw, and the catch below turns that into a
                                        // skipped row.
                                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.CHINA);
                                        Date date = formatter.parse(exifInterface.getAttribute(ExifInterface.TAG_DATETIME));
                                        imageModel.setTime(date.getTime());
                                    } else {
                                        continue;
                                    }
                                } catch (Exception e) {
                                    Logger.e(e.getMessage());
                                    continue;
                                }
                                list.add(imageModel);
                                // Once 96 usable images are found, a copy of the list is
                                // emitted again for every further row. This lets the grid appear
                                // before the whole gallery is scanned.
                                if (list.size() >= 96) {
                                    emitter.onNext(new ArrayList<>(list));
                                }
                            } while (!emitter.isDisposed() && cursor.moveToNext());
                        }
                        // Final emission of the full list once the cursor is exhausted or the
                        // stream is disposed; for an empty cursor this is an empty list.
                        emitter.onNext(list);
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<BatchImageModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<BatchImageModel> imageModelList) {
                        // Each emission replaces the shared list, but only the first one builds
                        // the adapter and closes the loading dialog, so the grid appears after 96
                        // usable images or at the end of the scan, whichever comes first.
                        RouteEditAddDotsActivity.this.imageModelList = imageModelList;
                        if (recyclerView.getAdapter() == null) {
                            // 如果 adapter 为空，新建一个
                            adapter = new RouteEditAddDotsAdapter(RouteEditAddDotsActivity.this, selectedPicList);
                            adapter.setPicList(RouteEditAddDotsActivity.this.imageModelList);
                            recyclerView.setAdapter(adapter);
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors and completion both close the loading dialog, so it also closes
                        // when the scan yields no usable image.
                        loadingDialog.dismiss();
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }
                });
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            }
        });
    }

    @OnClick({R.id.iv_closeFlag, R.id.tv_goBackEdit, R.id.tv_continueUpload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_closeFlag:
                // Hides the hint banner.
                rlFlag.setVisibility(View.GONE);
                break;
            case R.id.tv_goBackEdit:
                // Posts an EditLocationEvent for any subscribers, then closes this screen.
                EventBus.post(new EditLocationEvent());
                finish();
                break;
            case R.id.tv_continueUpload:
                // Hides the success panel so more photos can be chosen and saved again.
                rlUploadSuccess.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == 1) {
            // An empty selection only shows a toast, and the menu event is still consumed.
            if (selectedPicList.isEmpty()) {
                Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
                return true;
            }
            // A routeType other than 0, 1 or 2 does nothing, but the click is still consumed.
            switch (routeType) {
                case 0:// 录制中
                    updateRecording();
                    break;
                case 1:// 已录制
                    updateRecord();
                    break;
                case 2:// 路书
                    uploadPics();
                    break;
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void updateRecording() {
        // Recording route: dots go straight into the local recording-dot table in a single
        // transaction, with no network call.
        List<RecordingDotTable> recordingList = new ArrayList<>();
        for (BatchImageModel imageModel : selectedPicList) {
            RecordingDotTable t = new RecordingDotTable(null, imageModel.getLng(),
                    imageModel.getLat(), imageModel.getEvt(), imageModel.getTime(),
                    imageModel.getImagePath(), null, "", "",
                    null, -1F, null, null);
            recordingList.add(t);
        }
        GreenDaoUserManager.getSession().getRecordingDotTableDao().insertInTx(recordingList);
        rlUploadSuccess.setVisibility(View.VISIBLE);
    }

    private void updateRecord() {
        // Recorded route: same as updateRecording, except that each row also carries routeId.
        List<RecordedDotTable> recordedList = new ArrayList<>();
        for (BatchImageModel imageModel : selectedPicList) {
            RecordedDotTable t = new RecordedDotTable(null, routeId, imageModel.getLng(),
                    imageModel.getLat(), imageModel.getEvt(), imageModel.getTime(), imageModel.getImagePath(), null, "", "",
                    null, -1F, null, null, null);
            recordedList.add(t);
        }
        GreenDaoUserManager.getSession().getRecordedDotTableDao().insertInTx(recordedList);
        rlUploadSuccess.setVisibility(View.VISIBLE);
    }

    private void uploadPics() {
        // Without a network only a toast is shown.
        if (!NetworkStatusUtil.isNetWorking()) {
            this.showToast(R.string.check_net_state, false);
            return;
        }
        if (selectedPicList.size() == 0) {
            return;
        }
        // Counters are reset for each batch; for example, 4 selected images give totalUploadNum 4
        // and start progress at 0 of 4.
        this.totalUploadNum = selectedPicList.size();
        this.progressNum = 0;
        setProgressValue(0);
        // 1.获取七牛 TOKEN
        getPreUploadInfo(selectedPicList);
    }

    /**
     * Creates and shows the dialog only if none is open; a failed upload nulls it, so the next
     * batch gets a new one.
     */
    private void setProgressValue(double v) {
        Logger.i("进度：" + v);
        if (bathProgressDialog == null) {
            bathProgressDialog = new BatchUploadProgressDialog(this);
            bathProgressDialog.show();
        }
        bathProgressDialog.setProgress(v);
    }

    private void getPreUploadInfo(List<BatchImageModel> list) {
        // Builds comma-separated lists of key type 2 and suffix "jpg", from which the server
        // returns matching keys and upload tokens.
        StringBuilder typeList = new StringBuilder(String.valueOf(2));
        StringBuilder suffixList = new StringBuilder("jpg");
        for (int i = 0; i < list.size(); i++) {
            typeList.append(",").append(2);
            suffixList.append(",").append("jpg");
        }
        FTGetPreUploadInfoRequest request = new FTGetPreUploadInfoRequest();
        request.setKeyTypes(typeList.toString());
        request.setKeySuffixs(suffixList.toString());
        RequestManager.getPreUploadInfo(request, new ZenviToCallback<ApiResponse<FTGetPreUploadInfoResponse>, FTGetPreUploadInfoResponse>() {
            @Override
            public void onResponse(FTGetPreUploadInfoResponse response, int id) {
                // A null response ends the flow here, without any upload.
                if (response == null) return;
                uploadQiNiu(list, response);
            }
        });
    }

    @SuppressLint("CheckResult")
    private void uploadQiNiu(final List<BatchImageModel> list, final FTGetPreUploadInfoResponse response) {
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            //设置区域，这里选择 AutoZone , 自动判断上传空间
            Configuration config = new Configuration.Builder()
                    .zone(AutoZone.autoZone)
                    .build();
            UploadManager uploadManager = new UploadManager(config);
            String[] keys;
            // Keys and tokens arrive as comma-joined strings, and a value without a comma is one
            // entry. Image i uses keys[i] and uploadTokens[i], so their order must follow the
            // list.
            if (response.getKeys().contains(",")) { // 若为多图
                keys = response.getKeys().split(",");
            } else {
                keys = new String[]{response.getKeys()};
            }
            String[] uploadTokens;
            if (response.getUploadTokens().contains(",")) { // 若为多图
                uploadTokens = response.getUploadTokens().split(",");
            } else {
                uploadTokens = new String[]{response.getUploadTokens()};
            }
            for (int i = 0; i < list.size(); i++) {
                int finalI = i;
                File file = new File(list.get(i).getImagePath());
                if (file.exists() && file.isFile()) {
                    // Each completion counts toward progress. On success the local path is
                    // replaced by the storage key, which batchAdd then sends as the point's image.
                    uploadManager.put(file, keys[i], uploadTokens[i], (key, info, data) -> {
                        progressNum++;
                        if (info.isOK()) {
                            list.get(finalI).setImagePath(key);
                            emitter.onNext("");
                        } else {
                            emitter.onNext("七牛上传失败");
                            emitter.onComplete();
                        }
                    }, null);
                } else {
                    // A missing path or a path that is not a regular file also counts toward
                    // progress and emits the failure message.
                    progressNum++;
                    emitter.onNext("七牛上传失败");
                    emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(String s) {
                // Progress is finished over total; for example, 3 of 4 callbacks gives 0.75.
                setProgressValue((double) progressNum / (double) totalUploadNum);

                // The failure text is compared literally with what the emitter sends, so the two
                // strings must stay identical.
                if (s.equals("七牛上传失败")) {
                    showToast("上传失败，请检查网络");
                    if (bathProgressDialog != null) {
                        bathProgressDialog.dismiss();
                        bathProgressDialog = null;
                    }
                } else {
                    // batchAdd runs on a successful emission only once the count has reached the
                    // total.
                    if (progressNum >= totalUploadNum) {
                        batchAdd();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.e(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Builds one PointDO per selected image from its EXIF data and the storage key now held in
     * imagePath, with dis set to -1 and no reference photo id.
     */
    private void batchAdd() {
        List<PointDO> pointList = new ArrayList<>();
        for (BatchImageModel imageModel : selectedPicList) {
            PointDO pdo = new PointDO();
            pdo.setRefPid(null);// 参考照片 ID
            // The float is widened to double before BigDecimal.valueOf, so 30.1f becomes
            // 30.100000381469727.
            pdo.setLat(BigDecimal.valueOf(imageModel.getLat()));
            pdo.setLng(BigDecimal.valueOf(imageModel.getLng()));
            pdo.setEvt(imageModel.getEvt());
            pdo.setImg(imageModel.getImagePath());
            pdo.setTime(imageModel.getTime());
            pdo.setDis(-1);
            pointList.add(pdo);
        }
        try {
            FTAddPointsRequest request = new FTAddPointsRequest();
            request.setLid(routeId);
            // Points are sent as a single JSON array string from the shared ObjectMapper; a
            // serialization failure is logged and nothing is sent.
            String items = ObjectMapperManager.getInstance().getObjectMapper().writeValueAsString(pointList);
            request.setPoints(items);
            RequestManager.batchAdd(request, new ZenviToCallback<ApiResponse<FTAddPointsResponse>, FTAddPointsResponse>() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    super.onError(call, e, id);
                    if (bathProgressDialog != null) {
                        bathProgressDialog.dismiss();
                    }
                }

                @Override
                public void onResponse(FTAddPointsResponse response, int id) {
                    // The dialog closes on both error and response, but the success panel appears
                    // only for a non-null response.
                    if (bathProgressDialog != null) {
                        bathProgressDialog.dismiss();
                    }
                    if (response == null) return;
                    rlUploadSuccess.setVisibility(View.VISIBLE);
                }
            });

        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }
}
