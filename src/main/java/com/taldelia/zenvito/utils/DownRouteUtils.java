/*
 * Handles offline data for a route identified by rId. requestRouteDownloadInfo asks the server for
 * tile download information and opens a DownloadDialogFragment with the reply, showing the host
 * activity's loading dialog while the request runs. deleteDownloadData works on an RxJava io
 * thread: it removes the route's cached track files, optionally its downloaded tile images, and
 * then its DownloadTable rows.
 */
package com.taldelia.zenvito.utils;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.fasterxml.jackson.core.type.TypeReference;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.TileInfoDTO;
import com.zenvito.api.frontend.request.FTGetDownloadInfoRequest;
import com.zenvito.api.frontend.response.FTGetDownloadInfoResponse;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.database.DownloadTableDao;
import com.taldelia.zenvito.database_entity.DownloadTable;
import com.taldelia.zenvito.dialog.DownloadDialogFragment;
import com.taldelia.zenvito.module.mine.widget.DownloadRxListener;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.Call;

public class DownRouteUtils {

    /**
     * mContext must be a BaseActivity that is also a FragmentActivity, because it is cast to both.
     * A null context, or an activity that is finishing or destroyed, makes the call return before
     * any request is sent.
     */
    public static void requestRouteDownloadInfo(Context mContext, long rId, DownloadRxListener downloadRxListener) {
        if (mContext != null) {
            BaseActivity BaseActivity = (BaseActivity) mContext;
            if (BaseActivity.isFinishing() || BaseActivity.isDestroyed()) {
                return;
            }
            BaseActivity.showLoadingDialog();
        } else {
            return;
        }
        FTGetDownloadInfoRequest ftGetDownloadInfoRequest = new FTGetDownloadInfoRequest();
        ftGetDownloadInfoRequest.setLid(rId);
        // Asks for zoom levels 1 through 15 as one comma-separated string.
        ftGetDownloadInfoRequest.setZooms("1,2,3,4,5,6,7,8,9,10,11,12,13,14,15");
        // The callbacks run after this method has returned; every outcome (error, null response or
        // success) hides the loading dialog shown above.
        RequestManager.getDownloadInfo(ftGetDownloadInfoRequest, new ZenviToCallback<ApiResponse<FTGetDownloadInfoResponse>, FTGetDownloadInfoResponse>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                ((BaseActivity) mContext).hideLoadingDialog();
            }

            @Override
            public void onResponse(FTGetDownloadInfoResponse response, int id) {
                if (response == null) {
                    ((BaseActivity) mContext).hideLoadingDialog();
                    return;
                }
                DownloadDialogFragment downloadDialogFragment = new DownloadDialogFragment();
                // Passes the response, rId and listener through to the dialog; the loading dialog
                // is hidden only after show() has been called.
                downloadDialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "", response, rId, downloadRxListener);
                ((BaseActivity) mContext).hideLoadingDialog();
            }
        });
    }

    /**
     * 删除下载数据
     */
    public static void deleteDownloadData(long rId, boolean deleteImage) {
        // All of the work runs on Schedulers.io(). The emitter never emits, so the subscription
        // exists only to run the deletion off the caller's thread.
        Observable.create(emitter -> {

            List<DownloadTable> downloadTables = GreenDaoUserManager.getSession().getDownloadTableDao().queryBuilder()
                    .where(DownloadTableDao.Properties.RId.eq(rId))
                    .build().list();

            // Both cache files are removed whether or not any DownloadTable row exists; delete()
            // on a missing file just returns false.
            File routeFile = new File(TrackUtils.getCacheFilePath(rId, TrackUtils.TrackType.Route));
            File pathFile = new File(TrackUtils.getCacheFilePath(rId, TrackUtils.TrackType.Path));
            routeFile.delete();
            pathFile.delete();

            //删除已下载的瓦片图片
            if (deleteImage && downloadTables.size() > 0) {
                // Only the first matching row's URL list is read; it holds JSON for a list of
                // TileInfoDTO.
                List<TileInfoDTO> tileInfoDTOs = ObjectMapperManager.getInstance().getObjectMapper()
                        .readValue(downloadTables.get(0).getUrlList()
                        , new TypeReference<List<TileInfoDTO>>() {
                        });
                for (TileInfoDTO tileInfoDTO : tileInfoDTOs) {
                    // Each tiles string holds "|"-separated entries of three comma-separated
                    // integers, passed in that order to MapUtils.getTileFilePath; "3,4,5|3,4,6"
                    // removes two image files.
                    String[] tilesURLPartsArray = tileInfoDTO.getTiles().split("\\|");
                    for (String tileURLParts : tilesURLPartsArray) {
                        String[] tileXYZArr = tileURLParts.split(",");
                        File imageFile = new File(MapUtils.getTileFilePath(
                                TileEnum.GOOGLE_SATE,
                                Integer.parseInt(tileXYZArr[0]),
                                Integer.parseInt(tileXYZArr[1]),
                                Integer.parseInt(tileXYZArr[2])));
                        if (imageFile.exists() && imageFile.isFile()) {
                            imageFile.delete();
                        }
                    }
                }
            }

            //删除数据库信息
            GreenDaoUserManager.getSession().getDownloadTableDao().deleteInTx(downloadTables);

        }).subscribeOn(Schedulers.io())
                .subscribe();
    }
}
