/*
 * Shows how much space offline map tiles and the app cache use and lets the user clear either one
 * after a confirmation dialog. Sizes are computed in the background through bindVM, and observers
 * write them to the two labels. countFileSize runs on every onResume and after each clear, so the
 * labels follow the current disk state. Clearing tiles also pauses FileDownloader tasks, clears
 * OfflineTileDownload's id map and deletes all offline-map download rows before removing the tile
 * directory.
 */
package com.taldelia.zenvito.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.FilePath;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.base.vm.BaseModel;
import com.taldelia.zenvito.dialog.DialogFactory;
import com.taldelia.zenvito.module.map.widget.OfflineTileDownload;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.StringUtils;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.liulishuo.filedownloader.FileDownloader;

public class StorageSpacesActivity extends BaseActivity {

    @BindView(R.id.tv_tileFileSize)
    TextView tvTileFileSize;
    @BindView(R.id.btn_tileFileClear)
    Button btnTileFileClear;
    @BindView(R.id.tv_otherFileSize)
    TextView tvOtherFileSize;
    @BindView(R.id.btn_otherFileClear)
    Button btnOtherFileClear;


    public static void startInstance(Context context) {
        context.startActivity(new Intent(context, StorageSpacesActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the title is set here; the sizes are filled in by onResume, which follows onCreate.
        setTitle("存储空间");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_storage_spaces;
    }

    @OnClick({R.id.btn_otherFileClear, R.id.btn_tileFileClear})
    public void onViewClicked(View view) {
        // Both buttons share this handler. The view id picks which dialog appears, and nothing is
        // deleted until the positive button is pressed.
        switch (view.getId()) {
            case R.id.btn_otherFileClear:
                DialogFactory.createBuilder(this)
                        .setMessage("是否清理其他数据缓存？")
                        .setNegativeButton("取消",null)
                        .setPositiveButton("确定", (dialog, which) -> {
                            // The cache directory is deleted directly inside the dialog listener.
                            // The toast appears only on success, but sizes are recounted either
                            // way.
                            if (CompDeviceInfoUtils.deleteFolderFile(String.valueOf(MyApplication.myApplication.getCacheDir()), true)) {
                                Toast.makeText(this, "清除成功", Toast.LENGTH_LONG).show();
                            }
                            countFileSize();
                        }).show();
                break;
            case R.id.btn_tileFileClear:
                DialogFactory.createBuilder(this)
                        .setMessage("是否清理离线地图？")
                        .setNegativeButton("取消",null)
                        .setPositiveButton("确定", (dialog, which) -> {
                            // Tile cleanup goes through cleanFile, which shows a loading dialog
                            // and does the work in the background.
                            cleanFile();

                        }).show();
                break;
            default:
        }
    }

    private void cleanFile() {
        showLoadingDialog();
        // Work runs in the background; the result is delivered to the observer
        bindVM(this, true, (BaseModel<Boolean> model) -> {
            // A failure to pause downloads is printed and ignored, so the rest of the cleanup
            // still runs. Downloads are paused before their records and files are removed.
            try {
                FileDownloader.getImpl().pauseAll();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The id map and the database rows are cleared before the directory is deleted, so
            // they are gone even if deleting the files fails.
            OfflineTileDownload.getInstance().getDownloadIdMap().clear();
            GreenDaoUserManager.getSession().getOffLineMapDownTableDao().deleteAll();
            // The deletion result becomes the posted value: true shows the success toast, false
            // shows nothing.
            if (CompDeviceInfoUtils.deleteFolderFile(FilePath.TILE_DIR.getPath(), true)) {
                model.postValue(true);
            }else {
                model.postValue(false);
            }
        }).observe((activity, aBoolean) -> {
            if (aBoolean){
                activity.showToast("清除成功",true);
            }
            // The loading dialog is hidden and sizes are recounted for either result.
            activity.hideLoadingDialog();
            ((StorageSpacesActivity)activity).countFileSize();
        });
    }

    private void countFileSize() {
        // Two independent background jobs, one per label, so the two labels can update in either
        // order.
        bindVM(this, true, (BaseModel<String> model) -> {
            // StringUtils.formatFileSize turns the byte count into display text before posting, so
            // the observer only sets the text.
            model.postValue(StringUtils.formatFileSize(this, CompDeviceInfoUtils.getFolderSize(FilePath.TILE_DIR)));
        }).observe((activity, s) -> {
            activity.tvTileFileSize.setText(s);
        });

        bindVM(this, true, (BaseModel<String> model) -> {
            model.postValue(StringUtils.formatFileSize(this, CompDeviceInfoUtils.getFolderSize(getCacheDir())));
        }).observe((activity, s) -> {
            activity.tvOtherFileSize.setText(s);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recounting on every resume refreshes the sizes each time the screen returns, including
        // its first display after onCreate.
        countFileSize();
    }
}
