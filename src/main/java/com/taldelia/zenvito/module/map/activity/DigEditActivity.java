/*
 * Lets the user edit a map point's title, description, photo and voice note, save the changes, or
 * delete the point. onCreate rebuilds the point from the JSON extra written by startInstance and
 * fills the views. Taking a photo, recording or deleting audio updates pointDTO and the
 * photoState/audioState flags, which the save button compares against the stored values. Save
 * takes one of three routes: an update of the single-dot table; a server route (upload-token
 * request per changed media, upload, point update, then the local update); or a local-only update
 * of the recording or recorded dot table.
 */
package com.taldelia.zenvito.module.map.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import cn.drasadex.util.StringUtils;

import com.amap.api.maps.model.LatLng;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTDeletePointRequest;
import com.zenvito.api.frontend.request.FTGetPreUploadInfoRequest;
import com.zenvito.api.frontend.request.FTUpdatePointRequest;
import com.zenvito.api.frontend.response.FTDeletePointResponse;
import com.zenvito.api.frontend.response.FTGetPreUploadInfoResponse;
import com.zenvito.api.frontend.response.FTUpdatePointResponse;
import com.jph.takephoto.model.TResult;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.BaseTakePhotoActivity;
import com.taldelia.zenvito.base.OnPermissionListener;
import com.taldelia.zenvito.database_entity.PickedPointTable;
import com.taldelia.zenvito.database_entity.RecordedDotTable;
import com.taldelia.zenvito.database_entity.RecordingDotTable;
import com.taldelia.zenvito.database_entity.SingleDotTable;
import com.taldelia.zenvito.dialog.ActionSheetDialog;
import com.taldelia.zenvito.dialog.FilePermissionDialog;
import com.taldelia.zenvito.dialog.TrackDeleteConfirmDialog;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.module.location.event.EditLocationEvent;
import com.taldelia.zenvito.module.location.event.EditTeamDotEvent;
import com.taldelia.zenvito.module.location.model.bean.LocationBean;
import com.taldelia.zenvito.module.map.view.model.PointMarkBean;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.FileOperation;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.ImageUtil;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.utils.db.TeamDbManager;
import com.taldelia.zenvito.utils.record.AudioRecorderButtonV2;
import com.taldelia.zenvito.utils.record.MediaManager;
import com.taldelia.zenvito.widget.ZenviToWatermark;
import com.taldelia.zenvito.widget.ToastUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import okhttp3.Call;

public class DigEditActivity extends BaseTakePhotoActivity {

    private static final String POINT_DTO = "pointDTO";
    /**
     * The extra under this key carries the isPersonDot argument of startInstance; onCreate reads
     * it into isRouteFinish, which picks the recorded dot table over the recording dot table.
     */
    private static final String IS_ROUTE_FINISH = "routeId";
    private static final String IS_SYNC = "isSync";
    private static final String IS_SINGLE_NOT_UPLOAD_DOT = "is_single_not_upload_dot";
    /**
     * 0 means the voice note is unchanged, 1 means a new recording was made by orfListener, and 2
     * means the user deleted it with ivDelete; save, token request and updatePoint all branch on
     * these values.
     */
    private int audioState = 0;
    /**
     * 0 means the photo is unchanged; takeSuccess sets 1 once a new watermarked image is in place.
     */
    private int photoState = 0;
    /**
     * Working copy of the point: takeSuccess, the recorder and the delete button write new media
     * paths into it before saving, and after an upload its img and audio hold the returned keys
     * instead of local file paths.
     */
    private LocationBean pointDTO;
    private boolean isRouteFinish;
    private boolean isSync;
    private boolean isSingleNotUploadDot;
    private TextView tvSave;
    /**
     * Tokens and keys are filled by requestQiNiuToken and read by rxOnlineChange;
     * requestUploadToken resets both tokens to null at the start of each save so a token from an
     * earlier attempt cannot start an upload.
     */
    private String picToken;
    private String voiceToken;
    private RelativeLayout llRecord;
    private ImageView ivDelete;
    /**
     * Shown when a save starts; the step that ends the save chain dismisses it.
     */
    private ProgressDialog pDialog = null;
    private ImageView ivPhoto;
    private RelativeLayout rlVoice;
    private TextView tvSecond;
    private ImageView ivVoice;
    private EditText etContent;
    private EditText etTitle;
    private String picKey;
    private String voiceKey;
    private AudioRecorderButtonV2 btnRecord;
    private TextView tvDeleteDot;

    /**
     * Serializes the point with the shared ObjectMapper and starts this screen for a result, so
     * context must be an Activity for the cast to succeed. If serialization throws, the exception
     * is only printed and no screen is started.
     */
    public static void startInstance(Context context, int requestCode, LocationBean pointDTO, boolean isPersonDot, boolean isSync, boolean isSingleNotUploadDot) {
        Intent starter = new Intent(context, DigEditActivity.class);
        try {
            starter.putExtra(POINT_DTO, ObjectMapperManager.getInstance().getObjectMapper().writeValueAsString(pointDTO));
            starter.putExtra(IS_ROUTE_FINISH, isPersonDot);
            starter.putExtra(IS_SYNC, isSync);
            starter.putExtra(IS_SINGLE_NOT_UPLOAD_DOT, isSingleNotUploadDot);
            ((Activity) context).startActivityForResult(starter, requestCode);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Rebuilds the point from the JSON string that startInstance put under POINT_DTO.
            pointDTO = ObjectMapperManager.getInstance().getObjectMapper().readValue(getIntent().getStringExtra(POINT_DTO), LocationBean.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Missing extras default to a finished route and a synced point, but not a single
        // not-uploaded dot.
        isRouteFinish = getIntent().getBooleanExtra(IS_ROUTE_FINISH, true);
        isSync = getIntent().getBooleanExtra(IS_SYNC, true);
        isSingleNotUploadDot = getIntent().getBooleanExtra(IS_SINGLE_NOT_UPLOAD_DOT, false);
        // initView reads pointDTO, so the decode above must come first; initEvents then wires the
        // listeners that depend on those views.
        initView();
        initEvents();
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);

        // Draws the user's name, the point's evt value and its coordinates over the picked or
        // captured image.
        ZenviToWatermark pic = new ZenviToWatermark(this,
                GreenDaoManager.getUserInfo().getName(),
                pointDTO.getEvt(),
                new LatLng(pointDTO.getLat(), pointDTO.getLng()),
                result.getImage().getOriginalPath());

        // The watermarked bitmap is saved as a new file, and its path replaces the original in the
        // result so pointDTO.img points at the watermarked copy.
        String imgPath = ImageUtil.saveImageToGallery(this,
                pic.getWaterMarkerBitmap(),
                false);
        result.getImage().setOriginalPath(imgPath);
        photoState = 1;
        pointDTO.setImg(result.getImage().getOriginalPath());
        ImageLoadUtil.setImageResource(this, pointDTO.getImg(), ivPhoto, R.drawable.background_3);
    }

    private void initView() {
        llRecord = findViewById(R.id.ll_dig_record);
        rlVoice = findViewById(R.id.rl_dig_voice);
        ivDelete = findViewById(R.id.iv_dig_delete);
        tvSecond = findViewById(R.id.tv_dig_second);
        ivVoice = findViewById(R.id.iv_dig_voice);
        etContent = findViewById(R.id.et_dig_content);
        ivPhoto = findViewById(R.id.iv_dig_photo);
        tvSave = findViewById(R.id.tv_dig_save);
        btnRecord = findViewById(R.id.iv_dig_hold);
        tvDeleteDot = findViewById(R.id.tv_dig_delete);
        btnRecord.setOnRecordFinishListener(orfListener);
        etTitle = findViewById(R.id.et_dig_title);


        ImageLoadUtil.setImageResource(this, pointDTO.getImg(), ivPhoto, R.drawable.background_3);
        etContent.setText(pointDTO.getDes());
        // Synced points display their name and local points their title; the save handler compares
        // against the same field, so an untouched title counts as unchanged.
        if (isSync) {
            etTitle.setText(pointDTO.getName());
        } else {
            etTitle.setText(pointDTO.getTitle());
        }

        if (!TextUtils.isEmpty(pointDTO.getAudio())) {
            // The length arrives asynchronously in milliseconds and is shown in whole seconds by
            // integer division, e.g. 4500 ms is shown as 4″.
            MediaManager.getInstance().getSoundLength(pointDTO.getAudio(),
                    voiceLength -> tvSecond.setText(String.format(Locale.CHINESE, "%d″", voiceLength / 1000)));
            // An existing voice note hides the recording control and shows the playback row;
            // ivDelete and orfListener toggle these two views back and forth.
            llRecord.setVisibility(View.INVISIBLE);
            rlVoice.setVisibility(View.VISIBLE);
        }
    }

    private void initEvents() {
        tvSave.setOnClickListener(v -> {
            String etDes = etContent.getText().toString();
            // A null stored description is treated as empty, so leaving an empty field untouched
            // does not count as a change.
            String dbDes = pointDTO.getDes() == null ? "" : pointDTO.getDes();

            String nowTitle = etTitle.getText().toString();
            String dbTitle = pointDTO.getTitle() == null ? "" : pointDTO.getTitle();
            if (isSync) {
                // For synced points the baseline is the name, matching what initView put into
                // etTitle.
                dbTitle = pointDTO.getName();
            }

            // With no new media, no deletion and unchanged text, the screen closes without setting
            // a result.
            if (photoState == 0 && audioState == 0 && etDes.equals(dbDes) && nowTitle.equals(dbTitle)) {
                finish();
                return;
            }
            // A point must keep at least a photo or a voice note; deleting the only voice note of
            // a point with no image makes the save stop here.
            if (TextUtils.isEmpty(pointDTO.getImg()) && TextUtils.isEmpty(pointDTO.getAudio())) {
                showToast("保存失败");
                return;
            }
            // If the recorded dot belongs to a route whose rId is present in the application's
            // upload map, editing is refused and the screen closes.
            if (isRouteFinish && pointDTO.getDbId() != null) {
                final RecordedDotTable recordedDotTable = GreenDaoUserManager.getSession().getRecordedDotTableDao().load(pointDTO.getDbId());
                if (recordedDotTable != null && MyApplication.myApplication.getUploadHashMap().get(recordedDotTable.getRId()) != null) {
                    showToast("路线正在上传中，请稍后");
                    finish();
                    return;
                }
            }
            pDialog = ProgressDialog.show(this, getString(R.string.loading), getString(R.string.waiting));
            // Route order matters: a single not-uploaded dot goes to its own table first, then a
            // synced point or one with a pid goes through the server, and anything else is saved
            // locally only.
            if (isSingleNotUploadDot) {
                singleDotChange();
            } else if (isSync || pointDTO.getPid() != null) {
                requestUploadToken();
            } else {
                rxLocalChange();
            }
        });
        ivVoice.setOnClickListener(v -> {
            // Switches to the animated drawable while playing; the completion callback releases
            // the player, stops the animation and restores the static icon.
            ivVoice.setImageResource(R.drawable.voice_animation);
            final AnimationDrawable drawable = (AnimationDrawable) ivVoice.getDrawable();
            if (drawable != null) {
                drawable.start();
            }
            MediaManager instance = MediaManager.getInstance();
            instance.playSound(pointDTO.getAudio(), mediaPlayer -> {
                instance.release();
                if (drawable != null) {
                    drawable.stop();
                }
                ivVoice.setImageResource(R.drawable.voice_3);
            });
        });
        ivDelete.setOnClickListener(v -> {
            // Marks the voice note as deleted; updatePoint sends the literal "null" for state 2,
            // and local saves write the empty path.
            audioState = 2;
            pointDTO.setAudio("");
            llRecord.setVisibility(View.VISIBLE);
            rlVoice.setVisibility(View.INVISIBLE);
        });
        tvDeleteDot.setOnClickListener(v -> deletePointDialog());
        ivPhoto.setOnClickListener(v -> ActionSheetDialog.createBuilder()
                .addSheetItem(string(R.string.pick_photo), (dialog, which, item) -> {
                    requestPermission(new OnPermissionListener() {
                        @Override
                        public void onGranted(String permission) {
                            // From Android 11 (API R) gallery picking also requires all-files
                            // access; without it a dialog offers the system settings screen,
                            // opened with request code 1001, instead of starting the picker.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                                if (!Environment.isExternalStorageManager()) {
                                    new FilePermissionDialog(() -> {
                                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                        intent.setData(Uri.parse("package:" + getPackageName()));
                                        startActivityForResult(intent, 1001);
                                    }).show(getSupportFragmentManager(), "file_permission");
                                } else {
                                getTakePhoto().onPickFromGallery();
                                }
                            } else {
                                getTakePhoto().onPickFromGallery();
                            }
                        }
                    }, 10006);
                    // The sheet is dismissed right away, while the permission result arrives later
                    // through the listener.
                    dialog.dismiss();
                })
                .addSheetItem(string(R.string.take_photo), (dialog, which, item) -> {
                    // The capture target is a new png named by the current time in milliseconds
                    // under the default picture directory, created before the permission request
                    // so the camera gets an existing file Uri.
                    File file = new File(String.format(Locale.CHINESE, "%s%s.png", PandoraBox.ZENVITO_DEFAULT_PIC_PATH, System.currentTimeMillis()));
                    FileOperation.createFile(file, true);
                    Uri imageUri = Uri.fromFile(file);
                    requestPermission(new OnPermissionListener() {
                        @Override
                        public void onGranted(String permission) {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                                if (!Environment.isExternalStorageManager()) {
                                    new FilePermissionDialog(() -> {
                                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                        intent.setData(Uri.parse("package:" + getPackageName()));
                                        startActivityForResult(intent, 1001);
                                    }).show(getSupportFragmentManager(), "file_permission");
                                } else {
                                    getTakePhoto().onPickFromCapture(imageUri);
                                }
                            } else {
                                getTakePhoto().onPickFromCapture(imageUri);
                            }
                        }
                    }, 10002);
                    dialog.dismiss();
                }).setCanceledOnTouchOutside(true).show(this));
    }

    private void rxLocalChange() {
        // Runs the database write on an io thread and delivers the result on the main thread,
        // where the screen returns the edited point.
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            if (pointDTO.getDbId() != null) {
                // isRouteFinish selects the recorded dot table; otherwise the dot belongs to a
                // route still being recorded.
                if (!isRouteFinish) {
                    RecordingDotTable recordingDotTable = GreenDaoUserManager.getSession().getRecordingDotTableDao()
                            .load(pointDTO.getDbId());
                    // Media fields are overwritten only when they changed, so unchanged media keep
                    // their stored values, while title and description are always written from the
                    // fields.
                    if (photoState != 0) {
                        recordingDotTable.setImg(pointDTO.getImg());
                    }

                    if (audioState != 0) {
                        recordingDotTable.setAudio(pointDTO.getAudio());
                    }
                    recordingDotTable.setTitle(etTitle.getText().toString());
                    recordingDotTable.setDes(etContent.getText().toString());
                    GreenDaoUserManager.getSession().getRecordingDotTableDao().update(recordingDotTable);
                } else {
                    RecordedDotTable recordedDotTable = GreenDaoUserManager.getSession().getRecordedDotTableDao()
                            .load(pointDTO.getDbId());
                    // If no recorded row exists for dbId nothing is written, but the success value
                    // below is still emitted.
                    if (recordedDotTable != null) {
                        if (photoState != 0) {
                            recordedDotTable.setImg(pointDTO.getImg());
                        }

                        if (audioState != 0) {
                            recordedDotTable.setAudio(pointDTO.getAudio());
                        }
                        recordedDotTable.setTitle(etTitle.getText().toString());
                        recordedDotTable.setDes(etContent.getText().toString());
                        GreenDaoUserManager.getSession().getRecordedDotTableDao().update(recordedDotTable);
                    }
                }
            }
            // Emitted even when dbId is null, so a point without a local row still returns a
            // successful result.
            emitter.onNext(1);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if (integer == 1) {
                        if (pDialog != null) {
                            pDialog.dismiss();
                        }
                        EventBus.post(new EditLocationEvent());
                        // Both name and title get the new text, so the caller sees it whichever
                        // field it reads.
                        pointDTO.setName(etTitle.getText().toString());
                        pointDTO.setTitle(etTitle.getText().toString());
                        pointDTO.setDes(etContent.getText().toString());
                        Intent intent = new Intent();
                        intent.putExtra(POINT_DTO, ObjectMapperManager.getInstance().getObjectMapper().writeValueAsString(pointDTO));
                        // Result code 1 with the JSON point marks an edit; the delete paths use
                        // RESULT_OK with no data instead.
                        setResult(1, intent);
                        ToastUtil.showToast(R.string.savesuccess, false);
                        finish();
                    } else {
                        if (pDialog != null) {
                            pDialog.dismiss();
                        }
                    }
                });
    }

    private void singleDotChange() {
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            // The single-dot row is loaded by the same dbId key that deletePointDialog uses for
            // this kind of dot.
            SingleDotTable singleDotTable = GreenDaoUserManager.getSession().getSingleDotTableDao()
                    .load(pointDTO.getDbId());
            if (photoState != 0) {
                singleDotTable.setImg(pointDTO.getImg());
            }

            if (audioState != 0) {
                singleDotTable.setAudio(pointDTO.getAudio());
            }
            String content = etContent.getText().toString();
            // An empty or null description is stored as an empty string.
            singleDotTable.setDes(StringUtils.isEmpty(content) ? "" : content);
            singleDotTable.setTitle(etTitle.getText().toString());
            GreenDaoUserManager.getSession().getSingleDotTableDao().update(singleDotTable);

            emitter.onNext(1);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if (integer == 1) {
                        if (pDialog != null) {
                            pDialog.dismiss();
                        }
                        EventBus.post(new EditLocationEvent());
                        pointDTO.setTitle(etTitle.getText().toString());
                        pointDTO.setDes(etContent.getText().toString());
                        Intent intent = new Intent();
                        intent.putExtra(POINT_DTO, ObjectMapperManager.getInstance().getObjectMapper().writeValueAsString(pointDTO));
                        setResult(1, intent);
                        ToastUtil.showToast(R.string.savesuccess, true);
                        finish();
                    } else {
                        if (pDialog != null) {
                            pDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Starts one token request per changed media type; the upload begins only once every needed
     * token has arrived (see requestQiNiuToken), and text-only edits go straight to updatePoint.
     */
    private void requestUploadToken() {
        picToken = null;
        voiceToken = null;
        if (photoState != 0) {
            // Type 2 requests a photo token with a jpg key suffix and type 3 an audio token with
            // an aac suffix; the response handler stores the result by the same number.
            requestQiNiuToken(2);
        }
        if (audioState != 0) {
            requestQiNiuToken(3);
        }

        if (photoState == 0 && audioState == 0) {
            updatePoint();
        }
    }

    private void rxOnlineChange() {
        // Uploads with the Qiniu SDK's synchronous put on an io thread, with AutoZone choosing the
        // upload region.
        io.reactivex.Observable.create((ObservableOnSubscribe<String>) emitter -> {
            Configuration config = new Configuration.Builder()
                    .zone(AutoZone.autoZone)
                    .build();
            UploadManager uploadManager = new UploadManager(config);
            // An empty token means this media needs no upload; a file that does not exist, such as
            // the empty path left by deleting audio, is skipped, and that field keeps its value.
            if (!TextUtils.isEmpty(picToken)) {
                File file = new File(pointDTO.getImg());
                if (file.exists()) {
                    final ResponseInfo info = uploadManager.syncPut(file, picKey, picToken, null);
                    if (!info.isOK()) {
                        // The first failed upload stops the chain, so the audio is not tried after
                        // a failed photo upload.
                        emitter.onNext("失败");
                        emitter.onComplete();
                        return;
                    } else {
                        // The local path is replaced by the key returned by the server, so
                        // updatePoint and the later local update store the key.
                        pointDTO.setImg(info.response.getString("key"));
                    }
                }
            }
            if (!TextUtils.isEmpty(voiceToken)) {
                File file = new File(pointDTO.getAudio());
                if (file.exists()) {
                    final ResponseInfo info = uploadManager.syncPut(file, voiceKey, voiceToken, null);
                    if (!info.isOK()) {
                        emitter.onNext("失败");
                        emitter.onComplete();
                        return;
                    } else {
                        pointDTO.setAudio(info.response.getString("key"));
                    }
                }
            }
            emitter.onNext("成功");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Only the success marker continues to the server update; the other marker
                    // shows a toast and dismisses the dialog.
                    if (s.equals("成功")) {
                        updatePoint();
                    } else {
                        Toast.makeText(DigEditActivity.this, "上传文件失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        if (pDialog != null) {
                            pDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Closes without setting a result.
     */
    public void back(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_dig;
    }

    /**
     * Receives finished recordings from btnRecord, which initView wires up.
     */
    private AudioRecorderButtonV2.OnRecordFinishListener orfListener = new AudioRecorderButtonV2.OnRecordFinishListener() {
        @Override
        public void onRecordFinish(float seconds, String filePath) {
            // The duration is truncated to whole seconds for display, e.g. 3.8 s is shown as 3″.
            audioState = 1;
            pointDTO.setAudio(filePath);
            llRecord.setVisibility(View.INVISIBLE);
            rlVoice.setVisibility(View.VISIBLE);
            tvSecond.setText(String.format(Locale.CHINESE, "%d″", (int) seconds));
        }

        @Override
        public void onRecording(boolean isRecording) {

        }
    };

    /**
     * Asks the server for an upload token and key for one media type; the callbacks store them and
     * decide whether the upload can start.
     */
    private void requestQiNiuToken(int type) {
        FTGetPreUploadInfoRequest preUploadInfoRequest = new FTGetPreUploadInfoRequest();
        preUploadInfoRequest.setKeySuffixs(type == 2 ? "jpg" : "aac");
        preUploadInfoRequest.setKeyTypes(String.valueOf(type));
        RequestManager.getPreUploadInfo(preUploadInfoRequest, new ZenviToCallback<ApiResponse<FTGetPreUploadInfoResponse>, FTGetPreUploadInfoResponse>() {

            @Override
            public void onResponse(FTGetPreUploadInfoResponse response, int id) {
                // A null response ends the callback without storing a token, so no upload starts
                // from it.
                if (response == null) return;
                switch (type) {
                    case 2:
                        picToken = response.getUploadTokens();
                        picKey = response.getKeys();
                        break;
                    case 3:
                        voiceToken = response.getUploadTokens();
                        voiceKey = response.getKeys();
                        break;
                }

                //如果有语音和照片内容且有token
                if (audioState != 0 && photoState != 0 &&
                        !TextUtils.isEmpty(picToken) && !TextUtils.isEmpty(voiceToken)) {
                    // The two token responses may arrive in either order. With both media changed,
                    // a photo token arriving first matches no branch because voiceToken is still
                    // null; the later audio response then sees both tokens and starts the upload
                    // once.
                    rxOnlineChange();
                } else if (audioState != 0 && photoState == 0 && !TextUtils.isEmpty(voiceToken)) {
                    // Only the voice note changed, so the audio token alone is enough.
                    rxOnlineChange();
                } else if (photoState != 0 && audioState == 0 && !TextUtils.isEmpty(picToken)) {
                    rxOnlineChange();
                }
            }


            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A failed token request shows which media type failed and dismisses the dialog;
                // if the other token arrives later, the branches above still need the missing one,
                // so no upload follows.
                Toast.makeText(DigEditActivity.this, String.format("获取上传%s凭证失败", type == 2 ? "图片" : "音频"), Toast.LENGTH_SHORT).show();
                if (pDialog != null) {
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFail(Exception e, int code) {
                super.onFail(e, code);
                Toast.makeText(DigEditActivity.this, String.format("获取上传%s凭证失败", type == 2 ? "图片" : "音频"), Toast.LENGTH_SHORT).show();
                if (pDialog != null) {
                    pDialog.dismiss();
                }
            }
        });
    }

    private void updatePoint() {
        FTUpdatePointRequest updatePointRequest = new FTUpdatePointRequest();
        updatePointRequest.setPid(pointDTO.getPid());
        // Photo field: an unchanged photo sends an empty string, a new one sends the key set by
        // rxOnlineChange.
        updatePointRequest.setImg(photoState == 0 ? "" : pointDTO.getImg());
        // Audio field: deleted (2) sends the literal "null", unchanged (0) sends an empty string,
        // and a new recording sends its uploaded key. An empty description or name is also sent as
        // "null".
        updatePointRequest.setAudio(audioState == 2 ? "null" : audioState == 0 ? "" : pointDTO.getAudio());
        updatePointRequest.setDes(TextUtils.isEmpty(etContent.getText().toString()) ? "null" : etContent.getText().toString());
        updatePointRequest.setName(TextUtils.isEmpty(etTitle.getText().toString()) ? "null" : etTitle.getText().toString());
        updatePointRequest.setIsDelete(0);
        RequestManager.updatePoint(updatePointRequest, new ZenviToCallback<ApiResponse<FTUpdatePointResponse>, FTUpdatePointResponse>() {

            @Override
            public void onResponse(FTUpdatePointResponse response, int id) {
                if (response == null) return;
                EventBus.post(new EditLocationEvent());
                if (pDialog != null) {
                    pDialog.dismiss();
                }
                // After the server accepts the edit, the local route runs with pointDTO now
                // holding keys, so the local rows get keys too; that step also sets the result and
                // finishes.
                rxLocalChange();
            }

            @Override
            public void onFail(Exception e, int code) {
                super.onFail(e, code);
                Toast.makeText(DigEditActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                if (pDialog != null) {
                    pDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A transport error only closes the dialog, with no toast.
                super.onError(call, e, id);
                if (pDialog != null) {
                    pDialog.dismiss();
                }
            }
        });
    }

    @OnClick(R.id.ll_dig_record)
    public void onViewClicked() {
        // Tapping the recording area hides the keyboard opened by the description field.
        CompDeviceInfoUtils.hideKeyboard(this, etContent);
    }

    /**
     * Deletion follows the same split as save: a single not-uploaded dot is removed from its
     * table, a synced point is deleted on the server, and any other point is removed from the
     * recorded or recording table chosen by isRouteFinish.
     */
    private void deletePointDialog() {
        TrackDeleteConfirmDialog confirmDialog = new TrackDeleteConfirmDialog(
                () -> {
                    if (isSingleNotUploadDot) {
                        if (pointDTO.getDbId() != null) {
                            GreenDaoUserManager.getSession().getSingleDotTableDao().deleteByKey(pointDTO.getDbId());
                        }
                        showToast("删除成功");
                        EventBus.post(new EditLocationEvent());
                        setResult(RESULT_OK);
                        finish();
                    } else if(isSync) {
                        deletePoint();
                    } else {
                        if (pointDTO.getDbId() != null) {
                            if (isRouteFinish) {
                                GreenDaoUserManager.getSession().getRecordedDotTableDao().deleteByKey(pointDTO.getDbId());
                            } else {
                                GreenDaoUserManager.getSession().getRecordingDotTableDao().deleteByKey(pointDTO.getDbId());
                            }
                        }
                        showToast("删除成功");
                        EventBus.post(new EditLocationEvent());
                        setResult(RESULT_OK);
                        finish();
                    }
                });
        confirmDialog.show(getSupportFragmentManager(), "delete_confirm");
    }

    private void deletePoint() {
        // Without a pid nothing is sent and the screen stays open.
        if (pointDTO.getPid() == null) {
            return;
        }
        FTDeletePointRequest deletePointRequest = new FTDeletePointRequest();
        deletePointRequest.setPid(pointDTO.getPid());
        RequestManager.deletePoint(deletePointRequest, new ZenviToCallback<ApiResponse<FTDeletePointResponse>, FTDeletePointResponse>() {


            @Override
            public void onResponse(FTDeletePointResponse response, int id) {
                if (response != null) {
                    showToast("删除成功");
                    EventBus.post(new EditLocationEvent());
                    // Team pick records that refer to this pid are cleaned up before the screen
                    // closes.
                    onPersonalPointDeleted(pointDTO.getPid());
                    setResult(RESULT_OK);
                    finish();
                }

            }

            @Override
            public void onFail(Exception e, int code) {
                super.onFail(e, code);
                showToast("删除失败");
            }
        });
    }

    /**
     * Looks up a picked index for the deleted point's id. If one exists, the point is marked as
     * not picked in that team segment and the index row is removed; when markPointAsUnPicked
     * returns a pid, an EditTeamDotEvent with code 2 is posted carrying the leader uid, segment
     * number and that pid.
     */
    public void onPersonalPointDeleted(long deletedPointMyId) {
        PickedPointTable pickPointIndex = TeamDbManager.getPickedIndexByMyId(deletedPointMyId);
        if (pickPointIndex != null) {
            Long chiefPid = TeamDbManager.markPointAsUnPicked(
                    pickPointIndex.getTeamId(),
                    pickPointIndex.getLeaderUid(),
                    pickPointIndex.getSegmentNumber(),
                    deletedPointMyId);
            TeamDbManager.deletePickedIndex(deletedPointMyId);
            if (chiefPid != null) {
                PointMarkBean pointMark = new PointMarkBean();
                pointMark.setSenderUid(String.valueOf(pickPointIndex.getLeaderUid()));
                pointMark.setNumber(pickPointIndex.getSegmentNumber());
                pointMark.setPid(chiefPid);
                EventBus.post(new EditTeamDotEvent(pointMark, 2));
            }
        }
    }

}
