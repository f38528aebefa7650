/*
 * Offers a route's track and map tiles for download, and shows whether they are downloaded,
 * downloading or available. show stores the download info and route id in the arguments, and
 * onCreateView reads them back. It then sums the track and tile sizes for the label, marks the
 * button as downloaded if a finished big-size record exists, and attaches to a running task found
 * in the application's map keyed by route id. Tapping the size button checks all-files access on
 * Android 11 and later. startDownload then saves a record and starts a DownloadRouteRx that
 * reports to the listener passed to show.
 */
package com.taldelia.zenvito.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvito.api.frontend.dto.TileInfoDTO;
import com.zenvito.api.frontend.response.FTGetDownloadInfoResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.database.DownloadTableDao;
import com.taldelia.zenvito.database_entity.DownloadTable;
import com.taldelia.zenvito.module.mine.activity.DownloadActivity;
import com.taldelia.zenvito.module.mine.widget.DownloadRouteRx;
import com.taldelia.zenvito.module.mine.widget.DownloadRxListener;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.StringUtils;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class DownloadDialogFragment extends DialogFragment {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_bigBtn)
    TextView tvBigBtn;
    @BindView(R.id.tv_bigSize)
    TextView tvBigSize;
    Unbinder unbinder;

    /**
     * Total bytes of the track plus all tiles, recomputed by initBtnView and also written into the
     * saved record as formatted text.
     */
    private int sizeByte;
    private FTGetDownloadInfoResponse downloadInfo;
    private long rId;
    private DownloadRxListener downloadRxListener;
    /**
     * The button's background from the layout, kept so that initBtnView can restore it after the
     * downloading or downloaded state has replaced it.
     */
    private Drawable bigSizeBackground;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The show(...) overload keeps downloadInfo and rId in the arguments, which the system hands
        // again to a dialog that it recreates.
        downloadInfo = ObjectMapperManager.getInstance().getObjectMapper().convertValue(getArguments().getSerializable("downloadInfo"), FTGetDownloadInfoResponse.class);
        rId = getArguments().getLong("rId");
        View view = inflater.inflate(R.layout.dialog_download, container);
        unbinder = ButterKnife.bind(this, view);
        bigSizeBackground = tvBigSize.getBackground();
        initBtnView();
        // Finished records for this route; if any of them is marked as big size, the button shows
        // the downloaded state.
        List<DownloadTable> downloadTables = GreenDaoUserManager.getSession().getDownloadTableDao().queryBuilder().where(DownloadTableDao.Properties.RId.eq(rId), DownloadTableDao.Properties.IsDownloadFinish.eq(true)).build().list();
        for (DownloadTable downloadTable : downloadTables) {
            if (downloadTable.getIsBigSize()) {
                setBtnDownloadedState(tvBigSize);
            }
        }
        // Follow a download of this route that is already running
        DownloadRouteRx downloadRouteRx = MyApplication.myApplication.getDownloadDisHashMap().get(rId);
        // If a download task for this route is already running, its events drive the button. A
        // failure resets the button through initBtnView() while the view is bound; the task keeps
        // the listener after this dialog is closed.
        if (downloadRouteRx != null) {
            downloadRouteRx.addDownloadRxListener(new DownloadRxListener() {
                @Override
                public void downloading(boolean isBigSize) {
                    // The button changes state whatever value of isBigSize the task reports.
                    setBtnDownloadingState(tvBigSize);
                }

                @Override
                public void downloadSuccess(boolean isBigSize) {
                    setBtnDownloadedState(tvBigSize);
                }

                @Override
                public void downError(boolean isBigSize) {
                    if (null != tvBigSize) initBtnView();
                }

                @Override
                public void onProgress(int progress) {
                }
            });
        }
        return view;
    }

    /**
     * Resets the button to its clickable download state and writes the total size into the label
     * beside it. getTileInfos() is read without a null check, so downloadInfo must carry a tile
     * list. Example: a track of 1,000 bytes with two tiles of 2,000 and 3,000 gives a sizeByte of
     * 6,000, which StringUtils formats for the label.
     */
    private void initBtnView() {
        sizeByte = downloadInfo.getTrackSize();
        for (int i = 0; i < downloadInfo.getTileInfos().size(); i++) {
            sizeByte += downloadInfo.getTileInfos().get(i).getSize();
        }
        tvBigSize.setText("下载");
        tvBigSize.setClickable(true);
        tvBigSize.setBackground(bigSizeBackground);
        tvBigSize.setTextColor(Common.getColor(getContext(), R.color.color_101010));
        tvBigBtn.setText(String.format(Locale.CHINESE, "（%s  1-15级地图层级）", StringUtils.formatFileSize(getContext(), sizeByte)));
    }

    /**
     * Both state setters ignore a null view, which covers task callbacks that arrive after
     * onDestroyView has unbound tvBigSize.
     */
    private void setBtnDownloadedState(TextView textView) {
        if (null == textView) return;
        textView.setText("已下载");
        textView.setClickable(false);
        textView.setBackgroundResource(R.drawable.bg_btn_orange_round_yixiazai);
        textView.setTextColor(Common.getColor(getContext(), R.color.colorWhite));
    }

    private void setBtnDownloadingState(TextView textView) {
        if (null == textView) return;
        textView.setText("下载中…");
        textView.setClickable(false);
        textView.setTextColor(Common.getColor(getContext(), R.color.colorLine));
        textView.setBackgroundResource(R.drawable.download_btn_unclick_back);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Common.getColor(getContext(), R.color.transparent)));
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // 80% of the screen width held by MyApplication, truncated to an int; a width of 1080
        // pixels gives a window 864 pixels wide.
        windowParams.width = (int) (MyApplication.screenWidth * 0.8);
        window.setAttributes(windowParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views to null; the null checks in the task callbacks rely on this.
        unbinder.unbind();
    }

    public void show(FragmentManager manager, String tag, FTGetDownloadInfoResponse downloadInfo,
                     long rId, DownloadRxListener downloadRxListener) {
        // downloadInfo goes in the arguments as the plain map that the mapper makes of it. The
        // listener is set after super.show(), but the show transaction is committed asynchronously,
        // so it is in place before onCreateView runs; a recreated dialog has none.
        Bundle arguments = new Bundle();
        arguments.putSerializable("downloadInfo", ObjectMapperManager.getInstance().getObjectMapper().convertValue(downloadInfo, HashMap.class));
        arguments.putLong("rId", rId);
        setArguments(arguments);
        super.show(manager, tag);
        this.downloadRxListener = downloadRxListener;
    }

    @OnClick({R.id.iv_close, R.id.tv_downloadManage, R.id.tv_bigSize})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_downloadManage:
                DownloadActivity.startInstance(getContext());
                break;
            case R.id.tv_bigSize:
                // On Android 11 (API 30) and later without all-files access, the permission dialog
                // is shown instead and this tap starts no download. The dialog's callback opens
                // the system settings page for this package.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    new FilePermissionDialog(() -> {
                        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + requireContext().getPackageName()));
                        startActivityForResult(intent, 1001);
                    }).show(requireActivity().getSupportFragmentManager(), "file_permission");
                    return;
                }
                startDownload(true);

                break;
        }
    }

    private void startDownload(boolean isBigSize) {
        try {
            // The running-task map keyed by route id guards against a second download of the same
            // route; if a task is running, only a toast is shown.
            Object object = MyApplication.myApplication.getDownloadDisHashMap().get(rId);
            if (object != null) {
                showToast("该路线正在下载中，请勿重复操作");
                return;
            }
            // The dialog closes before the record is written, so a failure below is reported only
            // through the toast.
            dismiss();

            List<TileInfoDTO> tileInfoDTOS = new ArrayList<>();
            // Every tile is copied for a big-size download; otherwise the loop stops once 10 tiles
            // are collected, so 25 tiles give 10.
            for (int i = 0; i < downloadInfo.getTileInfos().size(); i++) {
                tileInfoDTOS.add(downloadInfo.getTileInfos().get(i));
                if (!isBigSize) {
                    if (tileInfoDTOS.size() >= 10) {
                        break;
                    }
                }
            }
            String tileInfosJson = ObjectMapperManager.getInstance().getObjectMapper().writeValueAsString(tileInfoDTOS);
            // At most one existing record for the same route and size kind is read. Reusing its id
            // makes save update that row rather than insert a duplicate, while a null id inserts a
            // new row.
            List<DownloadTable> downloadTables = GreenDaoUserManager.getSession().getDownloadTableDao().queryBuilder().where(DownloadTableDao.Properties.RId.eq(rId), DownloadTableDao.Properties.IsBigSize.eq(isBigSize)).limit(1).build().list();
            // The record stores the chosen tiles as JSON and the formatted total size next to the
            // route's title, image and creation time.
            DownloadTable downloadTable = new DownloadTable(downloadTables.size() == 0 ? null : downloadTables.get(0).getId(), rId, downloadInfo.getCreateTime().getTime(), downloadInfo.getImg(), downloadInfo.getTitle(), StringUtils.formatFileSize(getContext(), sizeByte), false, tileInfosJson, isBigSize);
            GreenDaoUserManager.getSession().getDownloadTableDao().save(downloadTable);
            // The new task reports to the listener handed to show, which is null for a dialog that
            // the system has re-created.
            new DownloadRouteRx(rId, tileInfoDTOS, isBigSize).addDownloadRxListener(downloadRxListener).start();

        } catch (Exception e) {
            // Any failure in building the JSON, saving the record or starting the task is logged
            // and reported with a retry toast.
            Logger.e(e.getMessage());
            showToast("下载失败，请稍后重试");
        }
    }

    private enum DownloadState {
        DOWNLOADING,
        DOWNLOADED
    }
}
