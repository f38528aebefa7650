/*
 * Uploads a locally edited road book draft to the server, uploading its media before it submits
 * the draft. startUpload runs as a pass that uploads at most one pending file per call: the cover
 * first, then the first image or video item that has no content. Each file goes to Qiniu storage
 * with a key and token from getPreUploadInfo. After each successful upload, the callback stores
 * the resulting URL on the entity, persists it with greenDAO and calls startUpload again, so
 * passes repeat until no local file remains. The final pass drops empty items, serializes the body
 * to JSON and calls createRoadbook or updateRoadbook according to the entity's state, and on
 * success the local draft is deleted.
 */
package com.taldelia.zenvito.module.roadbook.model.manager;

import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTGetPreUploadInfoRequest;
import com.zenvito.api.frontend.request.FTRoadBookCreateRequest;
import com.zenvito.api.frontend.request.FTRoadBookUpdateRequest;
import com.zenvito.api.frontend.response.FTGetPreUploadInfoResponse;
import com.zenvito.api.frontend.response.FTRoadBookCreateResponse;
import com.zenvito.api.frontend.response.FTRoadBookUpdateResponse;
import com.taldelia.zenvito.database.RoadBookLocalEditorItemEntityDao;
import com.taldelia.zenvito.database.RoadbookLocalEditorItemContentImageEntityDao;
import com.taldelia.zenvito.dialog.LoadingDialog;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventRoadBookUpadteSuccess;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.roadbook.model.constant.RBconstant;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorEntity;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorItemEntity;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorTopicEntity;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.DateUtil;
import com.taldelia.zenvito.utils.MediaFileUtil;
import com.taldelia.zenvito.utils.UrlStyleEnum;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.ToastUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class RoadBookUploadManager {

    private static final String TAG = "RoadBookUploadManager";

    /**
     * Used to build the loading dialog and to open MainActivity after a successful submit.
     */
    Context context;

    /**
     * Draft being submitted; it is changed in place (title, cover, item contents, body list) as
     * the upload chain proceeds, so it must be set before startUpload and not replaced while a
     * chain is running.
     */
    RoadBookLocalEditorEntity roadBookLocalEditorEntity;

    /**
     * Shared by every step of the asynchronous chain; shown at the start and dismissed at each
     * success or failure end point.
     */
    LoadingDialog loadingDialog;

    public RoadBookUploadManager(Context context) {
        this.context = context;
        loadingDialog = new LoadingDialog(context);
        // Not cancelable, so the user cannot close it while callbacks are still pending.
        loadingDialog.setCancelable(false);
    }

    public RoadBookLocalEditorEntity getRoadBookLocalEditorEntity() {
        return roadBookLocalEditorEntity;
    }

    /**
     * Returns this so the setter can be chained with startUpload.
     */
    public RoadBookUploadManager setRoadBookLocalEditorEntity(RoadBookLocalEditorEntity roadBookLocalEditorEntity) {
        this.roadBookLocalEditorEntity = roadBookLocalEditorEntity;
        return this;
    }

    /**
     * Entry point and also the re-entry point after each media upload; it returns early whenever
     * it hands off to an asynchronous upload, and reaches the submit step only once the cover and
     * every kept image or video item have content.
     */
    public void startUpload(){
        // Without a draft nothing is shown or sent.
        if(roadBookLocalEditorEntity == null) return;
        // On re-entry the dialog is already showing, so it is not shown a second time.
        if(!loadingDialog.isShowing()){
            loadingDialog.show();
        }
        if(TextUtils.isEmpty(roadBookLocalEditorEntity.getTitle())){
            // An untitled draft is given the value of DateUtil.getDate() as its title.
            roadBookLocalEditorEntity.setTitle(DateUtil.getDate());
        }
        if(TextUtils.isEmpty(roadBookLocalEditorEntity.getCoverUrl())){
            // A local cover file that has not been uploaded yet takes priority; setCover later
            // fills coverUrl, so the next pass skips this branch.
            if(!TextUtils.isEmpty(roadBookLocalEditorEntity.getCoverUrlLocal())){
                //获取上传TOKEN
                getPreUploadInfo(roadBookLocalEditorEntity.getCoverUrlLocal());
                return;
            }
            // With no local cover, the user's background image is used, falling back to the head
            // image when the background is empty.
            if(TextUtils.isEmpty(GreenDaoManager.getUserInfo().getBg())){
                roadBookLocalEditorEntity.setCoverUrl(GreenDaoManager.getUserInfo().getHead());
            }else{
                roadBookLocalEditorEntity.setCoverUrl(GreenDaoManager.getUserInfo().getBg());
            }
        }
        List<RoadBookLocalEditorItemEntity> body = roadBookLocalEditorEntity.getBody();
        List<RoadBookLocalEditorItemEntity> emptyItems = new ArrayList<>();
        // Items are checked in order, and only the first pending image or video is uploaded per
        // pass; for example, with [text, image(local), video(local)] the first pass uploads the
        // image, its callback re-enters, the image now has content, and the second pass uploads
        // the video.
        for (RoadBookLocalEditorItemEntity item: body) {
            // 筛选出空文本
            if(item.getType() == 7 &&
                    (item.getRoadbookLocalEditorItemContentFreeTextEntity() == null || TextUtils.isEmpty(item.getRoadbookLocalEditorItemContentFreeTextEntity().getText()))){
                // Type 7 items count as empty when their free-text entity is missing or its text
                // is empty; they are removed before submitting.
                emptyItems.add(item);
                continue;
            }
            // Items whose content is already set (an uploaded URL or JSON) are kept unchanged.
            if(TextUtils.isEmpty(item.getContent())){
                // 发现为上传的图片
                if(item.getType() == 2){
                    // An image item can be uploaded only when it has a local path; otherwise it is
                    // marked for removal.
                    if(item.getRoadbookLocalEditorItemContentImageEntity() != null &&
                            !TextUtils.isEmpty(item.getRoadbookLocalEditorItemContentImageEntity().getLocalPath())){
                        uploadMultimedia(item);
                        return;
                    }else{
                        emptyItems.add(item);
                    }
                    // 发现为上传的视频
                }else if(item.getType() == 3){
                    // For a video item the local file path is held in localContent rather than in
                    // a nested entity.
                    if(!TextUtils.isEmpty(item.getLocalContent())){
                        uploadMultimedia(item);
                        return;
                    }else{
                        emptyItems.add(item);
                    }
                }
                // Any item that still has no content at this point is removed, whatever its type.
                emptyItems.add(item);
            }
        }
        // 清除掉无效的 item
        body.removeAll(emptyItems);
        // 此时可以进行上次提交任务了
        String roadbookBodyStr = null;
        try {
            // The cleaned body list is sent as one JSON string in the request's body field.
            roadbookBodyStr = ObjectMapperManager.getInstance().getObjectMapper().writeValueAsString(body);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
            // A serialization failure ends the pass before any request is made.
            loadingDialog.dismiss();
            ToastUtil.showToast("上传失败请重试");
            return;
        }

        //判断 新建 还是 维护
        if(roadBookLocalEditorEntity.getRBCstate() == RBconstant.RBC_STATE_NEW){
            // New drafts are created on the server and edited ones are updated by rbid; any other
            // state only closes the dialog without sending anything.
            createRoadbook(roadbookBodyStr);
        }else if(roadBookLocalEditorEntity.getRBCstate() == RBconstant.RBC_STATE_EDIT) {
            updateRoadbook(roadbookBodyStr);
        }else{
            //错误function
            loadingDialog.dismiss();
        }
    }

    /**
     * Sends the draft as a new road book, reading title, cover type, cover URL and topics from the
     * shared entity, so startUpload must have filled coverUrl first.
     */
    public void createRoadbook(String roadbookBodyStr){
        FTRoadBookCreateRequest request = new FTRoadBookCreateRequest();
        request.setTitle(roadBookLocalEditorEntity.getTitle());
        request.setCover(roadBookLocalEditorEntity.getCover());
        request.setCoverUrl(roadBookLocalEditorEntity.getCoverUrl());
        request.setBody(roadbookBodyStr);
        // Topic ids are joined with commas and the trailing comma is removed, e.g. ids 4 and 9
        // give "4,9," then "4,9"; null or empty topics give an empty string.
        StringBuilder tids = new StringBuilder();
        List<RoadBookLocalEditorTopicEntity> topics = roadBookLocalEditorEntity.getTopics();
        if(topics != null){
            for (RoadBookLocalEditorTopicEntity roadBookLocalEditorTopicEntity: topics) {
                tids.append(roadBookLocalEditorTopicEntity.getTid()).append(",");
            }
            if (tids.length() > 0) {
                if (tids.toString().endsWith(",")) {
                    tids.delete(tids.length()-1, tids.length());
                }
            }
        }
        request.setTids(tids.toString());
        RequestManager.createRoadBookInfo(request, new ZenviToCallback<ApiResponse<FTRoadBookCreateResponse>, FTRoadBookCreateResponse>() {
            @Override
            public void onResponse(FTRoadBookCreateResponse response, int id) {
                // A null parsed response is treated as a failure even though the call itself
                // completed.
                if(response != null){
                    loadingDialog.dismiss();
                    // On success the local draft and its stored items and images are deleted and
                    // the user is taken to the Mine tab.
                    delete(roadBookLocalEditorEntity.getRbid());
                    MainActivity.startInstance(context,MainActivity.TAB_MINE);
                }else{
                    loadingDialog.dismiss();
                    ToastUtil.showToast("上传失败请重试");
                }
            }

            @Override
            public void onFail(Exception e, int id) {
                loadingDialog.dismiss();
                // The dialog is closed before delegating to the base callback, so it does not stay
                // open after a failed request.
                super.onFail(e, id);
                ToastUtil.showToast("上传失败请稍后重试");
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDialog.dismiss();
                super.onError(call, e, id);
                ToastUtil.showToast("上传失败请稍后重试");
            }
        });
    }

    /**
     * Same flow as createRoadbook, but it also sends the draft's rbid so the server updates the
     * existing road book.
     */
    public void updateRoadbook(String roadbookBodyStr){
        FTRoadBookUpdateRequest request = new FTRoadBookUpdateRequest();
        request.setRbid(roadBookLocalEditorEntity.getRbid());
        request.setTitle(roadBookLocalEditorEntity.getTitle());
        request.setCover(roadBookLocalEditorEntity.getCover());
        request.setCoverUrl(roadBookLocalEditorEntity.getCoverUrl());
        StringBuilder tids = new StringBuilder();
        List<RoadBookLocalEditorTopicEntity> topics = roadBookLocalEditorEntity.getTopics();
        if(topics != null){
            for (RoadBookLocalEditorTopicEntity roadBookLocalEditorTopicEntity: topics) {
                tids.append(roadBookLocalEditorTopicEntity.getTid()).append(",");
            }
            if (tids.length() > 0) {
                if (tids.toString().endsWith(",")) {
                    tids.delete(tids.length()-1, tids.length());
                }
            }
        }
        request.setTids(tids.toString());
        request.setBody(roadbookBodyStr);
        RequestManager.updateRoadBookInfo(request, new ZenviToCallback<ApiResponse<FTRoadBookUpdateResponse>, FTRoadBookUpdateResponse>() {
            @Override
            public void onResponse(FTRoadBookUpdateResponse response, int id) {
                if(response != null){
                    loadingDialog.dismiss();
                    delete(roadBookLocalEditorEntity.getRbid());
                    MainActivity.startInstance(context,MainActivity.TAB_MINE);
                }else{
                    loadingDialog.dismiss();
                    ToastUtil.showToast("上传失败请重试");
                }
            }

            @Override
            public void onFail(Exception e, int id) {
                loadingDialog.dismiss();
                super.onFail(e, id);
                ToastUtil.showToast("上传失败请重试");
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDialog.dismiss();
                super.onError(call, e, id);
                ToastUtil.showToast("上传失败请重试");
            }
        });
    }

    /**
     * Removes a draft from the local database: the editor entity by its key, then every item and
     * image row whose rbid matches, and finally posts EventRoadBookUpadteSuccess so listeners can
     * refresh.
     */
    public void delete(Long id){
        GreenDaoManager.getInstance().getSession().getRoadBookLocalEditorEntityDao().deleteByKey(id);
        // Bulk deletes run by query without detaching, so greenDAO entities already loaded into
        // the session cache are not evicted by these calls.
        GreenDaoManager.getInstance().getSession().getRoadBookLocalEditorItemEntityDao()
                .queryBuilder().where(RoadBookLocalEditorItemEntityDao.Properties.Rbid.eq(id)).buildDelete().executeDeleteWithoutDetachingEntities();
        GreenDaoManager.getInstance().getSession().getRoadbookLocalEditorItemContentImageEntityDao()
                .queryBuilder().where(RoadbookLocalEditorItemContentImageEntityDao.Properties.Rbid.eq(id)).buildDelete().executeDeleteWithoutDetachingEntities();
        EventBus.post(new EventRoadBookUpadteSuccess());
    }

    /**
     * 上传多媒体
     * @param roadBookLocalEditorItemEntity
     */
    private void uploadMultimedia(RoadBookLocalEditorItemEntity roadBookLocalEditorItemEntity){
        // Requests an upload key and token for one image (type 2, key type "2", jpg) or video
        // (type 3, key type "1", mp4); startUpload passes only these two types, so the file is
        // always set.
        FTGetPreUploadInfoRequest request = new FTGetPreUploadInfoRequest();
        File file = null;
        if(roadBookLocalEditorItemEntity.getType() == 2){
            request.setKeyTypes("2");
            request.setKeySuffixs("jpg");
            file = new File(roadBookLocalEditorItemEntity.getRoadbookLocalEditorItemContentImageEntity().getLocalPath());
        }else if(roadBookLocalEditorItemEntity.getType() == 3){
            request.setKeyTypes("1");
            request.setKeySuffixs("mp4");
            file = new File(roadBookLocalEditorItemEntity.getLocalContent());
        }
        final File finalFile = file;
        RequestManager.getPreUploadInfo(request, new ZenviToCallback<ApiResponse<FTGetPreUploadInfoResponse>, FTGetPreUploadInfoResponse>() {
            @Override
            public void onResponse(FTGetPreUploadInfoResponse response, int id) {
                if(response != null){
                    // AutoZone lets the Qiniu SDK choose the storage region, and a new
                    // UploadManager is built for each upload.
                    Configuration config = new Configuration.Builder()
                            .zone(AutoZone.autoZone)
                            .build();
                    UploadManager uploadManager = new UploadManager(config);
                    // Uploads the file under the server-provided key; the completion handler runs
                    // asynchronously and receives the stored key, which is used below to build the
                    // URL.
                    uploadManager.put(finalFile, response.getKeys(), response.getUploadTokens(), (String key, ResponseInfo info, JSONObject res) -> {
                            Logger.d(TAG, key, this);
                            Logger.d(TAG, info.isOK()+"", this);
                            try {
                                if(info.isOK()){
                                    if(roadBookLocalEditorItemEntity.getType() == 2){
                                        // For an image, the URL is stored on the image entity,
                                        // which is saved; the whole image entity is then
                                        // serialized to JSON as the item's content.
                                        roadBookLocalEditorItemEntity.getRoadbookLocalEditorItemContentImageEntity().setUrl(CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, key,false));
                                        GreenDaoManager.getInstance().getSession().getRoadbookLocalEditorItemContentImageEntityDao().insertOrReplace(roadBookLocalEditorItemEntity.getRoadbookLocalEditorItemContentImageEntity());
                                        roadBookLocalEditorItemEntity.setContent(ObjectMapperManager.getInstance().getObjectMapper().writeValueAsString(roadBookLocalEditorItemEntity.getRoadbookLocalEditorItemContentImageEntity()));
                                        GreenDaoManager.getInstance().getSession().getRoadBookLocalEditorItemEntityDao().insertOrReplace(roadBookLocalEditorItemEntity);
                                    }
                                    if(roadBookLocalEditorItemEntity.getType() == 3){
                                        ToastUtil.showToast("视频已经成功上传");
                                        // For a video, the storage-style URL itself becomes the
                                        // item content.
                                        roadBookLocalEditorItemEntity.setContent(CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.STORAGE, key,false));
                                        GreenDaoManager.getInstance().getSession().getRoadBookLocalEditorItemEntityDao().insertOrReplace(roadBookLocalEditorItemEntity);
                                    }
                                    // The item now has content, so the next pass moves on to the
                                    // following pending media or to submitting.
                                    startUpload();
                                    //上传成功
                                } else {
                                    loadingDialog.dismiss();
                                    ToastUtil.showToast("上传失败请重试");
                                }
                            } catch (Exception e) {
                                // Serialization or database errors end the chain the same way as a
                                // failed upload.
                                Logger.e(e.getMessage(), e);
                                loadingDialog.dismiss();
                                ToastUtil.showToast("上传失败请重试");
                            }
                    }, null);
                }else{
                    loadingDialog.dismiss();
                    ToastUtil.showToast("上传失败请重试");
                }
            }

            @Override
            public void onFail(Exception e, int id) {
                loadingDialog.dismiss();
                super.onFail(e, id);
                ToastUtil.showToast("上传失败请重试");
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDialog.dismiss();
                super.onError(call, e, id);
                ToastUtil.showToast("上传失败请重试");
            }
        });
    }

    /**
     * 上传 roadbook的 cover
     * @param coverlocal
     */
    private void getPreUploadInfo(String coverlocal){
        // Uploads the local cover file, choosing the video or image key type by the file's type,
        // then hands the stored key to setCover.
        FTGetPreUploadInfoRequest request = new FTGetPreUploadInfoRequest();
        // Cover type stored on the entity is 1 for an image and 2 for a video, while the request
        // key type uses "2" for an image and "1" for a video.
        int cover = 1;
        if(MediaFileUtil.isVideoFileType(coverlocal)){
            request.setKeyTypes("1");
            request.setKeySuffixs("mp4");
            cover = 2;
        }else{
            request.setKeyTypes("2");
            request.setKeySuffixs("jpg");
        }
        final File file = new File(coverlocal);
        // The cover type is recorded before the request is sent, so it is already set when
        // setCover reads it.
        roadBookLocalEditorEntity.setCover(cover);
        RequestManager.getPreUploadInfo(request, new ZenviToCallback<ApiResponse<FTGetPreUploadInfoResponse>, FTGetPreUploadInfoResponse>() {
            @Override
            public void onResponse(FTGetPreUploadInfoResponse response, int id) {
                if(response != null){
                    Configuration config = new Configuration.Builder()
                            .zone(AutoZone.autoZone)
                            .build();
                    UploadManager uploadManager = new UploadManager(config);
                    // When the put succeeds, the key is passed to setCover, which re-enters
                    // startUpload.
                    uploadManager.put(file, response.getKeys(), response.getUploadTokens(), (String key, ResponseInfo info, JSONObject res) -> {
                            Logger.d(TAG, key, this);
                            Logger.d(TAG, info.isOK()+"", this);
                            try {
                                if(info.isOK()){
                                    //上传成功
                                    setCover(key);
                                } else {
                                    loadingDialog.dismiss();
                                    ToastUtil.showToast("上传失败请重试");
                                }
                            } catch (Exception e) {
                                loadingDialog.dismiss();
                                ToastUtil.showToast("上传失败请重试");
                            }
                    }, null);
                }else{
                    loadingDialog.dismiss();
                    ToastUtil.showToast("上传失败请重试");
                }
            }

            @Override
            public void onFail(Exception e, int id) {
                loadingDialog.dismiss();
                super.onFail(e, id);
                ToastUtil.showToast("上传失败请重试");
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDialog.dismiss();
                super.onError(call, e, id);
                ToastUtil.showToast("上传失败请重试");
            }
        });
    }

    private void setCover(String key){
        // Cover type 1 builds an image-style URL from the key; any other value builds a
        // storage-style URL.
        if(roadBookLocalEditorEntity.getCover() == 1){
            roadBookLocalEditorEntity.setCoverUrl(CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, key,false));
        }else{
            roadBookLocalEditorEntity.setCoverUrl(CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.STORAGE, key,false));
        }
        // The draft is persisted with its new cover URL before re-entering, so a later failure
        // does not lose the uploaded cover.
        GreenDaoManager.getInstance().getSession().getRoadBookLocalEditorEntityDao().insertOrReplace(roadBookLocalEditorEntity);
        // coverUrl is now set, so this pass moves on to the body items.
        startUpload();
    }
}
