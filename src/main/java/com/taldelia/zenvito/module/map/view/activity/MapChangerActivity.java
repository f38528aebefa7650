/*
 * Lets the user pick a base map layer and manage one offline tile download from the same screen.
 * initView fills the layer grid from layerMap and highlights the stored type, while a click on a
 * layer saves the new type through AMapLayerUtil and closes the screen. Each onResume recomputes
 * the tile folder size off the main thread and reloads the lowest-id download record, which sets
 * downLoadStatus; that status then decides what the offline button does. onTileDownloadListener is
 * attached to the shared OfflineTileDownload task so progress lands here, and onDestroy swaps it
 * out and cancels the size computation.
 */
package com.taldelia.zenvito.module.map.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.drasadex.widget.GridLayout;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.FilePath;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.base.ui.BindAdapter;
import com.taldelia.zenvito.database.OffLineMapDownTableDao;
import com.taldelia.zenvito.database_entity.OffLineMapDownTable;
import com.taldelia.zenvito.dialog.FilePermissionDialog;
import com.taldelia.zenvito.module.map.activity.AddOfflineMapActivity;
import com.taldelia.zenvito.module.map.bean.LayerEntity;
import com.taldelia.zenvito.module.map.util.AMapLayerUtil;
import com.taldelia.zenvito.module.map.widget.OfflineTileDownload;
import com.taldelia.zenvito.module.map.widget.mapMenuView.MapMenuItemView;
import com.taldelia.zenvito.module.map.widget.mapMenuView.MapMenuRecyclerItemDecoration;
import com.taldelia.zenvito.module.mine.activity.StorageSpacesActivity;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.StringUtils;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class MapChangerActivity extends BaseActivity {

    /**
     * 离线地图下载的各种状态
     */
    private enum DownLoadStatus {
        /**
         * The three states choose the offline button's action in onViewClicked: NoDownload opens
         * the add-map screen, Downloading pauses and PauseDownload resumes. Downloading and
         * PauseDownload are only set while offLineMapDownTable holds a record, and the click
         * handler relies on that when it reads the record's id.
         */
        NoDownload, //无
        Downloading, //下载中
        PauseDownload, //暂停下载
    }

    @BindView(R.id.gridView)
    GridLayout gridView;
    @BindView(R.id.tv_offLine)
    TextView tvOffLine;
    @BindView(R.id.tv_tileFileSize)
    TextView tvTileFileSize; //瓦片文件总大小（已有存储空间）
    @BindView(R.id.ib_tileFile)
    ImageButton ibTileFile;  //存储空间按钮

    @BindView(R.id.iv_offlineIcon)
    ImageView ivOfflineIcon;
    @BindView(R.id.tv_offlineState)
    TextView tvOfflineState;  //离线地图状态

    /**
     * Starts as NoDownload, so the offline button opens the add-map screen until getDownLoadData
     * in onResume finds a record.
     */
    private DownLoadStatus downLoadStatus = DownLoadStatus.NoDownload;
    /**
     * Lowest-id download record loaded by getDownLoadData; its id is the key of the task in
     * OfflineTileDownload's id map.
     */
    private OffLineMapDownTable offLineMapDownTable;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_layout)
    View toolbar_layout;
    private BindAdapter<LayerEntity, MapMenuItemView> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_changer;
    }

    /**
     * Opens this screen with no extras; the current layer is read from AMapLayerUtil instead.
     */
    public static void startInstance(Context context) {
        Intent intent = new Intent(context, MapChangerActivity.class);
        context.startActivity(intent);
    }

    /**
     * Subscription of the latest folder-size computation, kept so loadSpaceSize can cancel an
     * older one and onDestroy can stop a result from reaching the views after teardown.
     */
    private Disposable tileFileDisposable;
    /**
     * Empty listener that takes the place of this screen's listener once the screen is destroyed.
     * It is static, so a running task holds no reference to the activity.
     */
    private static final OfflineTileDownload.OnMyTaskListener IDLE_TASK_LISTENER = new OfflineTileDownload.OnMyTaskListener() {

        @Override
        public void singleCompleted(BigInteger count) {
        }

        @Override
        public void allCompleted() {
        }
    };
    /**
     * Receives progress from the running download task while this screen is shown; it is attached
     * in getDownLoadData and on a resume click, and replaced by IDLE_TASK_LISTENER in onDestroy.
     */
    private OfflineTileDownload.OnMyTaskListener onTileDownloadListener = new OfflineTileDownload.OnMyTaskListener() {

        @Override //单项下载完成
        public void singleCompleted(BigInteger count) {
            // The null check covers a callback that arrives before any record was loaded. For
            // count 120 and a record tile count of 500 the label reads "120/500".
            if (offLineMapDownTable != null) {
                setDownLoadStatus(DownLoadStatus.Downloading, String.format(Locale.CHINESE, "%s/%s", count, offLineMapDownTable.getTileCount()));
            }
        }

        @Override
        public void allCompleted() {
            // When the whole task finishes, the button returns to its start state and the folder
            // size is recomputed so it includes the new tiles.
            setDownLoadStatus(DownLoadStatus.NoDownload, "下载地图");
            loadSpaceSize();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Maps each layer key to its tile view in the layout; these are the same keys AMapLayerUtil
     * stores, so a stored key with no entry here cannot be highlighted.
     */
    private HashMap<String, ViewGroup> layerMap = new HashMap<>();

    private void initView() {
        setTitle("底图");
        setBackgroundColor(toolbar_layout, R.color.black);
        // Six keys are registered, but changeUIMapType puts only four of them back into the grid.
        layerMap.put("amap", findViewById(R.id.map_change_flat));
        layerMap.put("amap_satellite", findViewById(R.id.map_change_normal_sate));
        layerMap.put("amap_dark", findViewById(R.id.map_change_dark));
        layerMap.put("tmap_satellite", findViewById(R.id.map_change_tmap));
        layerMap.put("google_satellite", findViewById(R.id.map_change_high_sate));
        layerMap.put("google", findViewById(R.id.map_change_terrain));
        changeUIMapType();

        // The label is wrapped in a span so that an 18 dip size applies to the whole string,
        // whatever size the text view itself has.
        SpannableStringBuilder offLineBuilder = new SpannableStringBuilder();
        SpannableString offLineString = new SpannableString("离线地图");
        offLineString.setSpan(new AbsoluteSizeSpan(18, true), 0, offLineString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        offLineBuilder.append(offLineString);
        tvOffLine.setText(offLineBuilder);

        recyclerView.setLayoutManager(RecyclerView.Layout.GRID, true, 2);
        recyclerView.addItemDecoration(new MapMenuRecyclerItemDecoration());
        loadMapMenuData();
    }

    /**
     * Rebuilds the grid in a fixed order and then marks the selected layer. The grid is emptied
     * first, so each of the four views is added once, with its unselected background and its label
     * from getName. A key missing from layerMap is skipped.
     */
    private void changeUIMapType() {
        gridView.removeAllViews();
        String[] type = {"amap_satellite", "amap", "amap_dark", "tmap_satellite"};
        for (String tp : type) {
            ViewGroup group = layerMap.get(tp);
            if (group != null) {
                group.setBackgroundResource(getBackgroundRes(tp, false));
                gridView.addView(group);
                TextView textView = (TextView) group.getChildAt(0);
                textView.setText(getName(tp));
            }
        }
        // If the stored type has no view, or its view has no parent after the rebuild, the
        // selection falls back to "amap_dark" and that choice is saved, so the following
        // getMapType call returns "amap_dark".
        ViewGroup viewGroup = layerMap.get(AMapLayerUtil.getMapType());
        if (viewGroup == null || viewGroup.getParent() == null) {
            viewGroup = layerMap.get("amap_dark");
            AMapLayerUtil.updateMapType("amap_dark");
        }
        viewGroup.setBackgroundResource(getBackgroundRes(AMapLayerUtil.getMapType(), true));
    }

    /**
     * Labels exist only for the four keys placed in the grid; any other key gets an empty string.
     */
    private String getName(String type) {
        switch (type) {
            case "amap_satellite":
                return "高德卫星";
            case "amap":
                return "高德平面";
            case "amap_dark":
                return "高德深色";
            case "tmap_satellite":
                return "天地图平面";
            default:
                return "";
        }
    }

    /**
     * Picks the on or off drawable for the four grid keys; any other key gets a plain gray color
     * resource as its background.
     */
    private int getBackgroundRes(String type, boolean isSelect) {
        switch (type) {
            case "amap_satellite":
                return isSelect ? R.drawable.weixing_on : R.drawable.weixing_off;
            case "amap":
                return isSelect ? R.drawable.pingmian_on : R.drawable.pingmian_off;
            case "amap_dark":
                return isSelect ? R.drawable.shense_on : R.drawable.shense_off;
            case "tmap_satellite":
                return isSelect ? R.drawable.tmap_on : R.drawable.tmap_off;
            default:
                return R.color.color_gray_7c;
        }
    }

    /**
     * Runs each time the user comes back to this screen, for example from the add-map or storage
     * screens, so the folder size and the download state are both refreshed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Logger.d("startDownload:onResume()       1");
        loadSpaceSize();
        getDownLoadData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Cancels the pending folder-size computation, if there is one; a null or already disposed
     * subscription is left alone.
     */
    private void dispose() {
        if (tileFileDisposable != null && !tileFileDisposable.isDisposed()) {
            tileFileDisposable.dispose();
        }
    }

    /**
     * 获取下载记录
     */
    @SuppressLint("CheckResult")
    private void getDownLoadData() {
        Logger.d("startDownload:getDownLoadData()       1");
        // Only the record with the smallest id is read, so one download is tracked at a time; its
        // id is then looked up in the task map to see whether a task is live.
        List<OffLineMapDownTable> offLineMapDownTableList = GreenDaoUserManager.getSession().getOffLineMapDownTableDao().queryBuilder().orderAsc(OffLineMapDownTableDao.Properties.Id).limit(1).build().list();
        Logger.d("startDownload:getDownLoadData()       2");
        if (offLineMapDownTableList.size() > 0) {
            Logger.d("startDownload:getDownLoadData()       3");
            offLineMapDownTable = offLineMapDownTableList.get(0);
            Logger.d("startDownload:getDownLoadData()       4");
            OfflineTileDownload.DownloadParam downloadParam = OfflineTileDownload.getInstance().getDownloadIdMap().get(offLineMapDownTable.getId());
            Logger.d("startDownload:getDownLoadData()       5");
            // When this screen already shows Downloading, its listener is already attached, so
            // nothing is redone.
            if (downloadParam != null && downLoadStatus == DownLoadStatus.Downloading) { //处于正在下载中
                Logger.d("startDownload:getDownLoadData()       6");
                return;
            }

            if (downloadParam != null) { //已有下载任务
                Logger.d("startDownload:getDownLoadData()       7");
                // Attaching here sends the live task's progress to this instance, for example when
                // the screen is reopened while a download runs; the label shows the downloaded and
                // total counts, such as 40/500, after a prefix.
                downloadParam.setOnMyTaskListener(onTileDownloadListener);
                Logger.d("startDownload:getDownLoadData()       8");
                setDownLoadStatus(DownLoadStatus.Downloading, String.format(Locale.CHINESE, "文件数：%s/%s", downloadParam.getHaveDownloadTileCount().toString(), downloadParam.getTotalTileCount().toString()));
                Logger.d("startDownload:getDownLoadData()       9");
            } else {
                // A stored record with no live task counts as paused, so the next click resumes
                // it.
                setDownLoadStatus(DownLoadStatus.PauseDownload, "继续下载");
                Logger.d("startDownload:getDownLoadData()       10");
            }
        } else {
            setDownLoadStatus(DownLoadStatus.NoDownload, "下载地图");
            Logger.d("startDownload:getDownLoadData()       11");
        }
    }

    /**
     * Stores the state that the offline button's click branches on and picks its icon; the label
     * text is passed in separately, so each caller chooses the wording and the counts.
     */
    private void setDownLoadStatus(DownLoadStatus status, String downLoadStatusStr) {
        this.downLoadStatus = status;
        switch (downLoadStatus) {
            case NoDownload: {
                ivOfflineIcon.setImageResource(R.drawable.offline_map_download_new);
                break;
            }
            case Downloading:
                ivOfflineIcon.setImageResource(R.drawable.offline_map_pause);
                break;
            case PauseDownload:
                ivOfflineIcon.setImageResource(R.drawable.offline_map_goon);
                break;
        }
        tvOfflineState.setText(downLoadStatusStr);
    }

    @OnClick({R.id.map_change_tmap, R.id.map_change_dark, R.id.map_change_high_sate, R.id.map_change_normal_sate, R.id.map_change_terrain,
            R.id.map_change_flat, R.id.ib_tileFile, R.id.v_offLine_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.map_change_flat:
                AMapLayerUtil.updateMapType("amap");
                finish();
                break;
            case R.id.map_change_normal_sate:
                AMapLayerUtil.updateMapType("amap_satellite");
                finish();
                break;
            case R.id.map_change_terrain:
                AMapLayerUtil.updateMapType("google");
                finish();
                break;
            case R.id.map_change_high_sate:
                AMapLayerUtil.updateMapType("google_satellite");
                finish();
                break;
            case R.id.map_change_dark:
                AMapLayerUtil.updateMapType("amap_dark");
                finish();
                break;
            case R.id.map_change_tmap:
                AMapLayerUtil.updateMapType("tmap_satellite");
                finish();
                break;
            case R.id.ib_tileFile:
                StorageSpacesActivity.startInstance(this);
                break;
            case R.id.v_offLine_back: //离线地图按钮
                // On Android 11 and later, downloading needs all-files access. Without it, a
                // dialog is shown whose confirm action opens the system settings page for this
                // package with request code 1001, and the click does nothing else.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    FilePermissionDialog dialog = new FilePermissionDialog(() -> {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, 1001);
                    });
                    dialog.show(getSupportFragmentManager(), "file_permission");
                    return;
                }

                // Branches on the state set by getDownLoadData, by the task listener or by an
                // earlier click.
                switch (downLoadStatus) {
                    case Downloading:
                        // Pausing is keyed by the record's id, and the state switches at once
                        // without waiting for the task.
                        OfflineTileDownload.getInstance().pauseTask(offLineMapDownTable.getId());
                        setDownLoadStatus(DownLoadStatus.PauseDownload, "继续下载");
                        break;
                    case PauseDownload:
                        showToast("开始下载离线地图");
                        // The label starts from the counts stored in the record, for example
                        // "300/500", until the task reports progress through
                        // onTileDownloadListener.
                        setDownLoadStatus(DownLoadStatus.Downloading, String.format(Locale.CHINESE, "%s/%s", offLineMapDownTable.getDownloadTileCount().toString(), offLineMapDownTable.getTileCount().toString()));
                        OfflineTileDownload.getInstance().startDownload(offLineMapDownTable.getId(), onTileDownloadListener);
                        break;
                    default:
                        // With no record, a new offline map has to be defined first; coming back
                        // here runs onResume, which reloads the record.
                        AddOfflineMapActivity.startInstance(this);
                        break;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        dispose();
        // A running download task outlives this screen, so its listener is swapped for an empty one,
        // unless another instance of this screen has attached its own listener since.
        if (offLineMapDownTable != null) {
            OfflineTileDownload.DownloadParam downloadParam = OfflineTileDownload.getInstance().getDownloadIdMap().get(offLineMapDownTable.getId());
            if (downloadParam != null && downloadParam.getOnMyTaskListener() == onTileDownloadListener) {
                downloadParam.setOnMyTaskListener(IDLE_TASK_LISTENER);
            }
        }
        super.onDestroy();
    }

    /**
     * Reads all layer entities. On the first call the adapter is created with a factory that
     * builds one MapMenuItemView per item; later calls only replace its list.
     */
    public void loadMapMenuData() {
        List<LayerEntity> list = GreenDaoManager.getSession().getLayerEntityDao().loadAll();
        if (recyclerView.getAdapter() == null) {
            adapter = new BindAdapter<LayerEntity, MapMenuItemView>(list, () -> new MapMenuItemView(getBaseContext()));
            adapter.updateList(list);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.updateList(list);
        }
    }

    @SuppressLint("CheckResult")
    private void loadSpaceSize() {
        // An older computation is cancelled first, so a stale size cannot overwrite a newer one.
        dispose();
        Logger.d("startDownload:onResume()       2");
        Observable.create((ObservableEmitter<String> emitter) -> {
            Logger.d("startDownload:Observable       1");
            // The folder walk and the formatting run on the io scheduler, and the result is posted
            // back to the main thread for the label.
            emitter.onNext(StringUtils.formatFileSize(this, CompDeviceInfoUtils.getFolderSize(new File(FilePath.DOWNLOAD_TILE_DIR_PATH))));
            Logger.d("startDownload:Observable       2");
            emitter.onComplete();
            Logger.d("startDownload:Observable       3");
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Keeps the handle so that dispose can cancel this computation.
                tileFileDisposable = d;
                Logger.d("startDownload:Observable       4");
            }

            @Override
            public void onNext(String s) {
                Logger.d("startDownload:Observable       5");
                tvTileFileSize.setText(s);
            }

            @Override
            public void onError(Throwable e) {
                // A failure is only logged, and the size label keeps its previous text.
                Logger.d("startDownload:Observable       6");
            }

            @Override
            public void onComplete() {
                Logger.d("startDownload:Observable       1");
            }
        });
    }
}
