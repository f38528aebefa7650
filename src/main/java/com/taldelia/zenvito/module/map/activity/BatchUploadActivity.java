/*
 * Lists the device's non-GIF, non-PNG images that carry GPS EXIF data in a grid and uploads the
 * ones the user picks as map points. A CursorLoader queries MediaStore, onLoadFinished copies the
 * rows, and an io-thread scan reads each file's EXIF and streams kept lists to the main thread,
 * where the first list builds the adapter. selectedPicList is handed to the adapter together with
 * this activity as its BatchUploadInterface. Upload runs in order: a pre-upload request returns
 * keys and tokens, each file is put to storage, each success adds a point and saves the path
 * locally, and a shared counter drives the progress dialog until it reaches 1 and the screen
 * closes.
 */
package com.taldelia.zenvito.module.map.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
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
import com.zenvito.api.frontend.request.FTAddPointRequest;
import com.zenvito.api.frontend.request.FTGetPreUploadInfoRequest;
import com.zenvito.api.frontend.response.FTAddPointsResponse;
import com.zenvito.api.frontend.response.FTGetPreUploadInfoResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.database_entity.SingleDotUploadTable;
import com.taldelia.zenvito.dialog.BatchUploadProgressDialog;
import com.taldelia.zenvito.dialog.LoadingDialog;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventSingleDot;
import com.taldelia.zenvito.module.map.adapter.BatchUploadAdapter;
import com.taldelia.zenvito.module.map.widget.BatchImageModel;
import com.taldelia.zenvito.module.map.widget.BatchUploadInterface;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.Gps;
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
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class BatchUploadActivity extends BaseActivity implements BatchUploadInterface {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.total_picNum)
    TextView totalPicNum;
    @BindView(R.id.previewNum)
    TextView previewNum;
    @BindView(R.id.upload_immediately)
    TextView uploadImmediately;
    @BindView(R.id.bottomContent)
    RelativeLayout bottomContent;

    private BatchUploadAdapter adapter;
    /**
     * Latest list emitted by the EXIF scan. It is replaced on every emission but reaches the
     * adapter only when the adapter is built or when the user scrolls to the bottom.
     */
    private List<BatchImageModel> imageModelList;
    /**
     * Shared with the adapter. Preview, the preview label and upload all read its current
     * contents.
     */
    public List<BatchImageModel> selectedPicList;
    /**
     * Set by onScrolled and read when scrolling stops, so the refresh at the bottom only happens
     * after a scroll toward the end.
     */
    private boolean isSlidingToLast = false;

    //查询图片
    private static final Uri QUERY_URI = MediaStore.Files.getContentUri("external");
    /**
     * onLoadFinished reads entries by index (1 path, 3 width, 4 height), so reordering this array
     * changes which columns are read.
     */
    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,};
    /**
     * Highest id first, which puts the most recently added media at the top.
     */
    private static final String ORDER_BY = MediaStore.Images.Media._ID + " DESC";

    private static final String NOT_GIF = "!='image/gif'";
    private static final String NOT_PNG = "!='image/png'";
    /**
     * The single ? is bound to MEDIA_TYPE_IMAGE in onCreateLoader. SIZE>0 drops empty entries, and
     * the two MIME clauses drop GIF and PNG.
     */
    private static final String SELECTION = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND "
            + MediaStore.MediaColumns.SIZE + ">0" + " AND " +
            MediaStore.MediaColumns.MIME_TYPE + NOT_GIF + " AND " +
            MediaStore.MediaColumns.MIME_TYPE + NOT_PNG;

    private LoadingDialog loadingDialog;

    private BatchUploadProgressDialog bathProgressDialog;
    /**
     * Denominator of every progress step, set once per upload from the selection size.
     */
    private int totalUploadNum;
    /**
     * Numerator of the next progress step. It starts at 1, so with 4 pictures the steps are 0.25,
     * 0.5, 0.75 and 1.0.
     */
    private int progressNum = 1;


    /**
     * Needs no extras; the screen loads everything itself.
     */
    public static void startInstance(Context context) {
        context.startActivity(new Intent(context, BatchUploadActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before loadPic because loadPic shows the loadingDialog that initView
        // creates.
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
        loadPic();

    }

    private void initView() {
        setTitle("相册里的发现");

        // Four columns. The lookup below gives position 0 all four, so it fills a whole row and
        // the items after it sit four to a row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //当为第一项时占4列
                if(position==0){
                    return 4;
                }else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                // Fires only when scrolling has stopped and the last item is fully on screen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    //判断是否滑动到了底部
                    if (isSlidingToLast) {
                        // Hands over the newest scan result, so pictures emitted after the adapter
                        // was first built appear once the user reaches the end.
                        adapter.setPicList(imageModelList);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the content moved toward the end of the list.
                if (dy > 0) { //向上滑动
                    isSlidingToLast = true;
                } else {  //向下滑动
                    isSlidingToLast = false;
                }
            }
        });

        previewNum.setText("预览");

        selectedPicList = new ArrayList<>();
        loadingDialog = new LoadingDialog(this);
    }

    private void loadPic() {
        loadingDialog.show();
        // Loader id 1. initLoader reuses an existing loader with that id instead of creating a new
        // one.
        LoaderManager.getInstance(this).initLoader(1, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int i, @Nullable Bundle bundle) {
                Logger.i("CursorLoader-- create");
                String[] selectionArgs = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)};
                CursorLoader cursorLoader = new CursorLoader(BatchUploadActivity.this,QUERY_URI,PROJECTION,SELECTION,selectionArgs,ORDER_BY);
                Logger.i("CursorLoader-- start");
                return cursorLoader;
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, @Nullable Cursor cursor) {

                // Path, width and height are copied here, since the loader may close this cursor
                // once newer data arrives.
                List<BatchImageModel> rows = new ArrayList<>();
                // moveToFirst is false for an empty cursor, so rows stays empty and the scan below
                // emits an empty list.
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        BatchImageModel row = new BatchImageModel();
                        row.setImagePath(cursor.getString(cursor.getColumnIndexOrThrow(PROJECTION[1])));
                        row.setWidth(cursor.getInt(cursor.getColumnIndexOrThrow(PROJECTION[3])));
                        row.setHeight(cursor.getInt(cursor.getColumnIndexOrThrow(PROJECTION[4])));
                        rows.add(row);
                    } while (cursor.moveToNext());
                }

                // The rows are walked on the io scheduler because each row opens a file to read
                // its EXIF. A null cursor emits only completion.
                Observable.create((ObservableOnSubscribe<List<BatchImageModel>>) emitter -> {
                    if (cursor != null) {
                        List<BatchImageModel> modelList = new ArrayList<>();
                        // An empty rows list still emits one empty list, so the adapter is built
                        // with zero items and the loading dialog closes.
                        if (rows.size() > 0) {
                            int index = 0;

                            do {
                                BatchImageModel imageModel = rows.get(index);

                                // In a do-while, continue jumps to the index check. Skipped
                                // rows still advance the index.
                                try {
                                    // Opening the file throws when it cannot be read. The catch
                                    // below logs that and drops the picture.
                                    ExifInterface exifInterface = new ExifInterface(imageModel.getImagePath());
                                    float[] latlng = {0, 0};
                                    // getLatLong fills latlng with latitude then longitude and
                                    // returns false when the GPS tags are absent, so such pictures
                                    // are dropped.
                                    boolean isLatLong = exifInterface.getLatLong(latlng);
                                    // Returns 0 when the file has no altitude tag.
                                    double altitude = exifInterface.getAltitude(0);
                                    //获取带地址的图片
                                    if (isLatLong) {

                                        // The stored coordinates are the result of
                                        // PositionUtil.wgs84ToGcj02, not the raw EXIF pair.
                                        Gps gps = PositionUtil.wgs84ToGcj02(latlng[0], latlng[1]);

                                        imageModel.setLat((float) gps.getWgLat());
                                        imageModel.setLng((float) gps.getWgLon());
                                        // The cast truncates toward zero, so 12.9 metres becomes
                                        // 12.
                                        imageModel.setEvt((int) altitude);
                                        String dateTime = exifInterface.getAttribute(ExifInterface.TAG_DATETIME);
                                        // Matches the EXIF date layout of colons in the date part.
                                        // The parse uses the device's default time zone. A missing
                                        // DateTime tag passes null to parse, which throws, and the
                                        // picture is dropped.
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss",Locale.CHINA);
                                        Date date_return = simpleDateFormat.parse(dateTime);
                                        imageModel.setTime(date_return.getTime());
                                    } else {
                                        continue;
                                    }
                                } catch (Exception e) {
                                    Logger.e(e.getMessage());
                                    continue;
                                }

                                modelList.add(imageModel);
                                // 96 is 24 rows of 4 columns. From the 96th kept picture on, a
                                // copy of the list is emitted after every addition, so the grid
                                // can appear before the scan ends.
                                if (modelList.size() >= 24 * 4) {
                                    // A copy is sent so that later additions on the io thread do
                                    // not change a list the main thread already holds.
                                    emitter.onNext(new ArrayList<>(modelList));
                                }
                            } while (++index < rows.size());

                            // The final full list. Below 96 kept pictures this is the only
                            // emission.
                            emitter.onNext(modelList);
                            emitter.onComplete();
                        } else {
                            emitter.onNext(modelList);
                            emitter.onComplete();
                        }

                    } else {
                        // A null cursor emits nothing, so onNext never builds an adapter;
                        // onComplete then closes the dialog.
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<BatchImageModel>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(List<BatchImageModel> imageModelList) {

                                // The total label follows every emission, even when the grid still
                                // shows an older list.
                                totalPicNum.setText(String.format(Locale.CHINESE,"共%d张照片",imageModelList.size()));
                                BatchUploadActivity.this.imageModelList = imageModelList;
                                // The adapter is built only on the first emission. Later emissions
                                // only replace the field, and the scroll listener delivers them.
                                if (recyclerView.getAdapter()==null){
                                    adapter = new BatchUploadAdapter(BatchUploadActivity.this, selectedPicList, BatchUploadActivity.this);
                                    adapter.setPicList(BatchUploadActivity.this.imageModelList);
                                    recyclerView.setAdapter(adapter);
                                    // Only the first list closes the loading dialog here; onError
                                    // and onComplete also close it.
                                    loadingDialog.dismiss();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_batch_upload;
    }

    private void initEvent() {

    }


    /**
     * An empty selection shows the plain label; otherwise the count is appended, e.g. 3 selected
     * shows 预览（3）.
     */
    @Override
    public void clickSelect() {
        //点击预览更新数量
        int length = selectedPicList.size();
        String str = length == 0 ? "预览" : String.format(Locale.CHINESE, "预览（%d）", length);
        previewNum.setText(str);
    }


    @OnClick({R.id.previewNum, R.id.upload_immediately})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.previewNum:
                //预览
                if (selectedPicList.size() != 0) {
                    PicturePreviewActivity.startInstance(this, selectedPicList);
                } else {
                    return;
                }
                break;
            case R.id.upload_immediately:
                //立即上传
                uploadPics();
                break;
        }
    }


    /**
     * Returns silently on an empty selection, and with a toast when there is no network. Otherwise
     * it fixes the denominator, opens the dialog at 0 and starts the key request.
     */
    private void uploadPics() {
        if (!NetworkStatusUtil.isNetWorking()) {
            Toast.makeText(MyApplication.myApplication, R.string.check_net_state, Toast.LENGTH_SHORT).show();
            return;
        }
        if (selectedPicList.size() == 0) return;

        totalUploadNum = selectedPicList.size();
        // The first call creates and shows the dialog, so it is visible while keys are requested.
        setProgressValue(0);
        getPreUploadInfo(2,selectedPicList);

    }

    /**
     * The dialog is created lazily on the first call and reused after that. A value of 1 or more
     * starts the closing sequence.
     */
    private void setProgressValue(double progress) {
        Logger.i("进度："+progress);
        if (bathProgressDialog == null){
            bathProgressDialog = new BatchUploadProgressDialog(this);
            bathProgressDialog.show();
        }
        bathProgressDialog.setProgress(progress);

        //上传完成
        if (progress >= 1){
            // Waits one second after the bar is full, then closes the dialog, posts EventSingleDot
            // so listeners can refresh, and ends the screen.
            Observable.timer(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        bathProgressDialog.dismiss();
                        EventBus.post(new EventSingleDot());
                        finish();
                    });
        }
    }


    /**
     * 获取上传照片信息上传到七牛服务器
     *
     * @param keyType 对记录所属的类型
     * @param selectedPicList 待上传的图片列表
     */
    private void getPreUploadInfo(int keyType,List<BatchImageModel> selectedPicList) {
        // Builds comma-joined keyTypes and keySuffixs strings in which every entry is the same
        // keyType and "jpg". The response goes to uploadQiNiu with the same picture list.
        String keyTypes = String.valueOf(keyType);
        String keySuffixs = "jpg";
        int selectedSize = selectedPicList.size();
        for (int i = 0; i < selectedSize; i++) {
            keyTypes = keyTypes + "," + String.valueOf(keyType);
            keySuffixs = keySuffixs + ",jpg";
        }
        FTGetPreUploadInfoRequest request = new FTGetPreUploadInfoRequest();
        request.setKeyTypes(keyTypes);
        request.setKeySuffixs(keySuffixs);
        RequestManager.getPreUploadInfo(request,
                new ZenviToCallback<ApiResponse<FTGetPreUploadInfoResponse>, FTGetPreUploadInfoResponse>() {
                    @Override
                    public void onResponse(FTGetPreUploadInfoResponse response, int http) {
                        // On a null response the dialog is cleared to null, so a later upload
                        // attempt creates a fresh one.
                        if (response == null) {
                            runOnUiThread(() -> {
                                Toast.makeText(BatchUploadActivity.this, "上传失败，请检查网络", Toast.LENGTH_SHORT).show();
                                if (bathProgressDialog != null) {
                                    bathProgressDialog.dismiss();
                                    bathProgressDialog = null;
                                }
                            });
                            return;
                        }

                        uploadQiNiu(selectedPicList, response);
                    }
                });
    }

    private void uploadQiNiu(List<BatchImageModel> images, FTGetPreUploadInfoResponse response) {
        // AutoZone lets the storage SDK pick the upload region by itself rather than from a fixed
        // setting.
        Configuration configuration = new Configuration.Builder()
                .zone(AutoZone.autoZone)
                .build();
        UploadManager uploadManager = new UploadManager(configuration);
        String[] keys;
        // The keys come back as one comma-joined string. A value without a comma becomes a
        // one-element array.
        if (response.getKeys().contains(",")) {
            keys = response.getKeys().split(",");
        } else {
            keys = new String[]{response.getKeys()};
        }
        String[] tokens;
        if (response.getUploadTokens().contains(",")) {
            tokens = response.getUploadTokens().split(",");
        } else {
            tokens = new String[]{response.getUploadTokens()};
        }
        // Picture i is uploaded with keys[i] and tokens[i], so the order of the response must
        // match the order of the list.
        for (int i = 0; i < images.size(); i++) {
            File file = new File(images.get(i).getImagePath());
            int finalI = i;
            // Paths that are no longer a file on disk are not uploaded but still count as one
            // step of progress.
            if (file.exists() && file.isFile()) {
                // The key passed to the callback is the one the storage accepted, and it becomes
                // the point's img.
                uploadManager.put(file, keys[i], tokens[i], (key, info, response1) -> {
                    if (info.isOK()) {
                        // Progress for a successful upload is advanced inside addSinglePoint's
                        // callback, not here.
                        addSinglePoint(images.get(finalI), key);
                    } else {
                        runOnUiThread(() -> {
                            Toast.makeText(BatchUploadActivity.this, "上传失败，请检查网络", Toast.LENGTH_SHORT).show();
                            if (bathProgressDialog != null) {
                                bathProgressDialog.dismiss();
                            }
                            finish();
                        });
                        setProgressValue(1.0*progressNum++/totalUploadNum);
                    }
                }, null);
            } else {
                setProgressValue(1.0*progressNum++/totalUploadNum);
            }
        }

    }

    /**
     * 添加一个点
     *
     * @param batchImageModel 图片信息
     * @param img             图片key
     */
    private void addSinglePoint(BatchImageModel batchImageModel, String img) {
        // Builds the point from the EXIF values found during the scan, with road 0 and an empty
        // description.
        FTAddPointRequest request = new FTAddPointRequest();
        // The float coordinate is widened to double before BigDecimal.valueOf, so the value
        // carries the float's precision.
        request.setLng(BigDecimal.valueOf(batchImageModel.getLng()));
        request.setLat(BigDecimal.valueOf(batchImageModel.getLat()));
        request.setEvt(batchImageModel.getEvt());
        request.setTime(batchImageModel.getTime());
        request.setRoad(0);
        request.setImg(img);
        request.setDes("");
        RequestManager.addSinglePoint(request,
                new ZenviToCallback<ApiResponse<FTAddPointsResponse>, FTAddPointsResponse>() {
                    @Override
                    public void onResponse(FTAddPointsResponse response, int http) {
                        try {
                            if (response == null) {
                                // A null response still counts as a step, so the counter reaches
                                // totalUploadNum and the screen still closes.
                                setProgressValue(1.0*progressNum++/totalUploadNum);
                                return;
                            }
                            // Progress advances before the database save, so an exception during
                            // the save is only logged and the step has already been counted.
                            setProgressValue(1.0*progressNum++/totalUploadNum);
                            //服务器确认之后保存到本地数据库
                            GreenDaoUserManager
                                    .getSession()
                                    .getSingleDotUploadTableDao()
                                    .save(new SingleDotUploadTable(null, batchImageModel.getImagePath()));
                        } catch (Exception e) {
                            Logger.e(e.getMessage());
                        }
                    }
                });
    }

}
