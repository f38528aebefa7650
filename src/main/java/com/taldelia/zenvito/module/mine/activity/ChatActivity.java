/*
 * Chat screen for one conversation: it pages message history into a list, sends text, image and
 * voice messages, and shows a tapped image full-size. History loads through the pull-to-refresh
 * callback, which raises pageIndex and queries one page of PAGE_LIMIT items; each page is reversed
 * and put at the front of dataList. An image or voice message first shows the sending dialog, then
 * asks the server for an upload key and token, uploads the file to Qiniu, and finally sends the
 * stored key as the message. Each sent message, text included, is appended to the same dataList,
 * and a push event for this conversation clears the list and reloads from the first page.
 */
package com.taldelia.zenvito.module.mine.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.MessageDTO;
import com.zenvito.api.frontend.request.FTGetPreUploadInfoRequest;
import com.zenvito.api.frontend.request.FTQueryMessageRequest;
import com.zenvito.api.frontend.request.FTSendMsgRequest;
import com.zenvito.api.frontend.response.FTGetPreUploadInfoResponse;
import com.zenvito.api.frontend.response.FTQueryMessageResponse;
import com.zenvito.api.frontend.response.FTSendMsgResponse;
import com.jph.takephoto.model.TResult;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseTakePhotoActivity;
import com.taldelia.zenvito.base.editChat.ChatEditClickListener;
import com.taldelia.zenvito.base.editChat.ChatEditView;
import com.taldelia.zenvito.database_entity.UserTable;
import com.taldelia.zenvito.dialog.AppMoreMenuDialog;
import com.taldelia.zenvito.eventbus.EventGetPushMessage;
import com.taldelia.zenvito.module.mine.adapter.CharAdapter;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.FileOperation;
import com.taldelia.zenvito.utils.SoftKeyBoardUtils;
import com.taldelia.zenvito.utils.UrlStyleEnum;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;

public class ChatActivity extends BaseTakePhotoActivity implements OnRefreshListener {
    private static final String UID_KEY = "uid";
    private static final String CFID_KEY = "cfid";
    private static final String UNAME_KEY = "uName";
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_editView)
    ChatEditView appEditView;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.photoView)
    PhotoView photoView;
    /**
     * uid and cfid are -1 when the intent gave no value, and -1 means the field is left out of the
     * send and query requests.
     */
    private long uid;
    private long cfid;
    private String uName;
    /**
     * dataList holds history and sent messages in display order, and the adapter is handed this
     * same list after every change.
     */
    private CharAdapter adapter;
    private ArrayList<MessageDTO> dataList;
    /**
     * Created on the first image or voice send; text sends never create it, which is why some
     * callbacks check for null.
     */
    private ProgressDialog progressDialog;

    /**
     * The Long arguments are stored as objects, so a null uid or cfid reads back as the -1 default
     * in onCreate.
     */
    public static void startInstance(Context context, Long uid, Long cfid, String uName) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(UID_KEY, uid);
        intent.putExtra(CFID_KEY, cfid);
        intent.putExtra(UNAME_KEY, uName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the extras are read, so a push event can arrive as soon as the screen
        // exists.
        registerEventBus();
        uid = getIntent().getLongExtra(UID_KEY, -1L);
        cfid = getIntent().getLongExtra(CFID_KEY, -1L);
        uName = getIntent().getStringExtra(UNAME_KEY);
        initView();
        initEvents();
    }

    private void initView() {
        //初始化toolbar
        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setTitle("");
        // A null or empty name falls back to the generic message title.
        toolbarTitle.setText(!TextUtils.isEmpty(uName) ? uName : getText(R.string.message));
        setSupportActionBar(toolbar);
        recyclerView.setLayoutManager(RecyclerView.Layout.LINEAR);
        adapter = new CharAdapter(this, chatItemClickListener);
        dataList = new ArrayList<>();
        // Touching down on the list hides the keyboard and folds the input's bottom panel away.
        recyclerView.setDispatchTouchListener(event -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                CompDeviceInfoUtils.hideKeyboard(this, appEditView.getSendEdt());
                appEditView.closeBottomContent();
            }
        });
        SoftKeyBoardUtils softKeyBoardUtils = new SoftKeyBoardUtils(getWindow().getDecorView().findViewById(android.R.id.content));
        softKeyBoardUtils.addSoftKeyboardStateListener(new SoftKeyBoardUtils.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                // Opening the keyboard keeps the newest message in view by scrolling to the last
                // position.
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            }

            @Override
            public void onSoftKeyboardClosed() {

            }
        });
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setLoadMoreEnabled(false);
        // With pageIndex at -1, the refresh this starts calls onRefresh, which raises pageIndex to
        // 0 and loads the newest page.
        swipeToLoadLayout.setRefreshing(true);
        appEditView.setEditSendInterface(editSendInterface);
    }

    private void initEvents() {
        // A long press on the enlarged image opens the menu for saving the shown bitmap. An image
        // shown without a bitmap, such as a GIF, has none to save, and the press does nothing.
        photoView.setOnLongClickListener(view -> {
            if (!(photoView.getDrawable() instanceof BitmapDrawable)) return true;
            new AppMoreMenuDialog(this)
                    .setSaveImageBitmap(((BitmapDrawable) photoView.getDrawable()).getBitmap())
                    .show();
            return true;
        });
    }

    @OnClick({R.id.photoView})
    public void onViewClicked(View view) {
        // Tapping the full-size image hides it and shows the chat again.
        if (view.getId() == R.id.photoView) {
            photoView.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onEventMainThread(EventGetPushMessage messageEvent) {
        // Only pushes for this conversation's cfid matter; a null cfid in the event is skipped
        // before the comparison unboxes it.
        if (messageEvent.getCfId() != null && messageEvent.getCfId() == cfid) {
            // Resetting both paging values and clearing the list makes the next refresh rebuild
            // the history from page 0, as on first open.
            pageIndex = -1;
            dmIdLtEq = -1;
            dataList.clear();
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the full-size image, and only leaves the screen when none is shown.
        if (photoView.getVisibility() == View.VISIBLE) {
            photoView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Upper bound on message id for history queries, -1 until the first page arrives; it is taken
     * from the first item of page 0, so later pages are counted from the same list even when new
     * messages arrive.
     */
    private long dmIdLtEq = -1;
    private final int PAGE_LIMIT = 5;
    /**
     * Zero-based page number, one below the page to load next; onRefresh raises it before each
     * query.
     */
    private int pageIndex = -1;
    private ChatItemClickListener chatItemClickListener = new ChatItemClickListener() {
        @Override
        public void clickImage(String imagePath) {
            // The adapter passes a stored path; getFinalUrl turns it into a loadable image URL
            // before Glide puts it into the viewer.
            Glide.with(ChatActivity.this)
                    .load(CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, imagePath, false)).into(photoView);
            photoView.setVisibility(View.VISIBLE);
        }
    };
    private ChatEditClickListener editSendInterface = new ChatEditClickListener() {
        @Override
        public void sendClick(Integer contentType, String edtContent) {
            requestSendMessage(contentType, edtContent);
        }

        @Override
        public void openGallery() {
            super.openGallery();
            getTakePhoto().onPickFromGallery();
        }

        @Override
        public void takePicture() {
            super.takePicture();
            // The photo file is named after the current time in milliseconds and created before
            // the camera is asked to write to its Uri.
            File file = new File(PandoraBox.ZENVITO_DEFAULT_PIC_PATH + String.format(Locale.CHINESE, "%s.png", String.valueOf(System.currentTimeMillis())));
            FileOperation.createFile(file, true);
            Uri imageUri = Uri.fromFile(file);
            getTakePhoto().onPickFromCapture(imageUri);
        }

        @Override
        public void recordAudio(String output) {
            super.recordAudio(output);
            // Voice uses key type 3, so the upload asks for an aac key.
            showProgress();
            getPreUploadInfo(3, new File(output));
        }
    };

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Picked and captured images both arrive here and are uploaded with key type 2.
        showProgress();
        String path = result.getImage().getOriginalPath();
        getPreUploadInfo(2, new File(path));
    }

    private void showProgress() {
        // One dialog is reused for every send; only its message is reset.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage("发送中");
        progressDialog.show();
    }

    /*****************************************发送信息******************************************/

    /*获取上传信息*/
    private void getPreUploadInfo(int keyType, File file) {
        FTGetPreUploadInfoRequest preUploadInfoRequest = new FTGetPreUploadInfoRequest();
        preUploadInfoRequest.setKeyTypes(String.valueOf(keyType));
        // Key types 1, 2 and 3 map to txt, jpg and aac; any other type leaves the suffix unset.
        switch (keyType) {
            case 2:
                preUploadInfoRequest.setKeySuffixs("jpg");
                break;
            case 3:
                preUploadInfoRequest.setKeySuffixs("aac");
                break;
            case 1:
                preUploadInfoRequest.setKeySuffixs("txt");
                break;
        }
        RequestManager.getPreUploadInfo(preUploadInfoRequest, new ZenviToCallback<ApiResponse<FTGetPreUploadInfoResponse>, FTGetPreUploadInfoResponse>() {
            @Override
            public void onResponse(FTGetPreUploadInfoResponse response, int id) {
                // A null response closes the sending dialog and stops here, and nothing is
                // uploaded or sent.
                if (response == null) {
                    // Both callers of this method call showProgress first, so progressDialog is
                    // never null here.
                    progressDialog.dismiss();
                    return;
                }
                uploadQiNiu(keyType, file, response);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                progressDialog.dismiss();
            }
        });
    }

    /*上传到七牛*/
    private void uploadQiNiu(int contentType, File file, FTGetPreUploadInfoResponse response) {
        // A new upload manager is built for each file, with the upload zone chosen automatically.
        Configuration config = new Configuration.Builder().zone(AutoZone.autoZone)
                .build();
        UploadManager uploadManager = new UploadManager(config);
        String key = response.getKeys();
        // On success the stored key, not the local path, becomes the message content. On failure
        // the sending dialog closes, and a toast and a log entry follow.
        uploadManager.put(file, key, response.getUploadTokens(), (uploadedKey, info, res) -> {
            if (info.isOK()) {
                requestSendMessage(contentType, uploadedKey);
            } else {
                progressDialog.dismiss();
                Toast.makeText(ChatActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                Logger.i("消息文件上传七牛失败");
            }
        }, null);
    }

    /**
     * 1=文字、2=图片、3=语音
     */
    private void requestSendMessage(Integer type, String edtContent) {
        FTSendMsgRequest request = new FTSendMsgRequest();
        // A -1 id is left out, so a message can go by conversation id, by user id, or by both.
        if (cfid != -1) {
            request.setCfid(cfid);
        }
        if (uid != -1) {
            request.setToUid(uid);
        }
        // Images and voices get their storage prefix in front of the uploaded key; text (type 1)
        // is sent as typed.
        switch (type) {
            case 2:
            case 3:
                edtContent = (type == 2
                        ? PandoraBox.QINIU_PIC_PREFIX
                        : PandoraBox.QINIU_VOICE_PREFIX) + edtContent;
                break;
        }
        request.setContentType(type);
        request.setContent(edtContent);
        // The possibly prefixed content is copied into a final variable so the callback can store
        // it in the new item.
        final String finalEditContent = edtContent;
        RequestManager.sendMsg(request, new ZenviToCallback<ApiResponse<FTSendMsgResponse>, FTSendMsgResponse>() {
            @Override
            public void onResponse(FTSendMsgResponse response, int id) {
                // A null response closes the sending dialog of an image or voice, if one was shown,
                // and logs; the list is left unchanged.
                if (response == null) {
                    Logger.i("消息内容提交服务器失败");
                    if (progressDialog != null) progressDialog.dismiss();
                    return;
                }
                // On success a dialog that exists shows a done message and closes 200 ms later.
                dimissProgress();
                //处理发送成功之后的数据
                MessageDTO dto = new MessageDTO();
                // The new item is built locally from the signed-in user's stored profile plus the
                // id and time the server returned.
                UserTable info = GreenDaoManager.getUserInfo();
                dto.setCmid(response.getCmid());
                dto.setFromUid(info.getId());
                dto.setFromUname(info.getName());
                dto.setFromUhead(info.getHead());
                dto.setTitle("");
                dto.setContent(finalEditContent);
                dto.setContentType(type);
                dto.setNotifyType(1001);
                dto.setExtraData("");
                dto.setCreateTime(response.getCreateTime());
                dataList.add(dto);
                adapter.setMessageDTOArrayList(dataList);
                adapter.notifyDataSetChanged();
                // The scroll to the new last item runs 100 ms later on the main thread, after the
                // change notification.
                Observable.timer(100, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                        });
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (progressDialog != null) progressDialog.dismiss();
            }
        });
    }

    private void dimissProgress() {
        // A text-only session never created the dialog, so there is nothing to update or close.
        if (progressDialog == null) return;
        progressDialog.setMessage("发送完成");
        Observable.timer(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    progressDialog.dismiss();
                });
    }

    @Override
    public void onRefresh() {
        // First call gives page 0, the next page 1, and so on; a failed query steps back down.
        pageIndex += 1;
        requestDialogMessage();
    }

    private void requestDialogMessage() {
        FTQueryMessageRequest request = new FTQueryMessageRequest();
        if (uid != -1) {
            request.setToUid(uid);
        }
        if (cfid != -1) {
            request.setCfid(cfid);
        }
        // Once set, the id bound keeps every later page counted from the same newest message.
        if (dmIdLtEq != -1) {
            request.setCmidLtEq(dmIdLtEq);
        }
        request.setLimit(PAGE_LIMIT);
        // Offset is page times PAGE_LIMIT: page 0 starts at 0, page 2 at 10.
        request.setOffset(pageIndex * PAGE_LIMIT);
        RequestManager.queryMessage(request, new ZenviToCallback<ApiResponse<FTQueryMessageResponse>, FTQueryMessageResponse>() {
            @Override
            public void onResponse(FTQueryMessageResponse response, int id) {
                // A failed query stops the spinner and steps pageIndex back, so the next refresh
                // asks for the same page again.
                if (response == null) {
                    pageIndex -= 1;
                    swipeToLoadLayout.setRefreshing(false);
                    return;
                }
                swipeToLoadLayout.setLoadingMore(false);
                swipeToLoadLayout.setRefreshing(false);
                // Only page 0 sets the id bound, and only when it has items, so an empty first
                // page leaves it at -1.
                if (pageIndex == 0) {
                    if (response.getContent().size() > 0) {
                        dmIdLtEq = response.getContent().get(0).getCmid();
                    }
                }
                // Each page is reversed and put in front of what is already shown, so older pages
                // stack above newer ones.
                Collections.reverse(response.getContent());
                dataList.addAll(0, response.getContent());
                // The first successful page attaches the adapter; later pages only refresh it.
                if (recyclerView.getAdapter() == null) {
                    adapter.setMessageDTOArrayList(dataList);
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.setMessageDTOArrayList(dataList);
                    adapter.notifyDataSetChanged();
                }
                // Only the first page scrolls to the bottom; older pages keep the current
                // position.
                if (pageIndex == 0) {
                    recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Same rollback as a null response, so the failed page is asked for again on the
                // next refresh.
                pageIndex -= 1;
                swipeToLoadLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow closes the screen directly, without the full-size image check
        // in onBackPressed.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    /**
     * Lets the list adapter ask the activity to show an image full-size.
     */
    public interface ChatItemClickListener {
        void clickImage(String imagePath);
    }
}
