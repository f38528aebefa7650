/*
 * Edits a locally stored draft made of a header (title and cover), an ordered list of body items
 * and a list of topics, all written through the greenDAO session as the user works. The intent
 * chooses the draft: an "id" extra reloads a stored one, otherwise a freshly constructed entity is
 * used, and an optional "topicEntity" JSON extra attaches a topic. initData loads, cleans and
 * reshapes the body so text slots surround every non-text item, then binds it to a
 * header-plus-body adapter; picker results insert new items after the focused one using float
 * serial numbers. Images, videos and the cover are uploaded to Qiniu storage with a key and token
 * from a pre-upload request, and the resulting URL is written back into the rows. Keyboard height
 * changes show or hide the add toolbar above the keyboard.
 */
package com.taldelia.zenvito.module.roadbook.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.TopicDTO;
import com.zenvito.api.frontend.request.FTGetPreUploadInfoRequest;
import com.zenvito.api.frontend.response.FTGetPreUploadInfoResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.database.RoadBookLocalEditorEntityDao;
import com.taldelia.zenvito.database.RoadBookLocalEditorItemEntityDao;
import com.taldelia.zenvito.database.RoadBookLocalEditorTopicEntityDao;
import com.taldelia.zenvito.database.RoadbookLocalEditorItemContentFreeTextEntityDao;
import com.taldelia.zenvito.database.RoadbookLocalEditorItemContentImageEntityDao;
import com.taldelia.zenvito.dialog.ActionSheetDialog;
import com.taldelia.zenvito.dialog.DialogFactory;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventRoadBookUpadteSuccess;
import com.taldelia.zenvito.module.location.view.activity.SelectLocationActivity;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorEntity;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorItemEntity;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorTopicEntity;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadbookLocalEditorItemContentFreeTextEntity;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadbookLocalEditorItemContentImageEntity;
import com.taldelia.zenvito.module.roadbook.view.adapter.RoadBookEditorAdapter;
import com.taldelia.zenvito.module.roadbook.view.layout.RoadBookEditAddToolbarView;
import com.taldelia.zenvito.module.roadbook.view.layout.RoadBookInfoTopEditorView;
import com.taldelia.zenvito.module.route.ui.activity.SelectRouteActivity;
import com.taldelia.zenvito.module.store.view.activity.SelectGoodsActivity;
import com.taldelia.zenvito.module.topic.data.entity.TopicEntity;
import com.taldelia.zenvito.module.topic.ui.activity.SelectTopicsActivity;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.AndroidBug5497Workaround;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.ImageUtil;
import com.taldelia.zenvito.utils.MediaFileUtil;
import com.taldelia.zenvito.utils.MyGlideEngine;
import com.taldelia.zenvito.utils.StatusBarUtil;
import com.taldelia.zenvito.utils.UrlStyleEnum;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.utils.keyboard.KeyboardHeightObserver;
import com.taldelia.zenvito.utils.keyboard.KeyboardHeightProvider;
import com.taldelia.zenvito.widget.ToastUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.chipslayout.OnRemoveListener;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

/**
 * Implements KeyboardHeightObserver so onKeyboardHeightChanged receives heights from
 * mKeyboardHeightProvider, but only while the activity is between onResume and onPause.
 */
public class RoadbookEditorActivity extends BaseActivity implements KeyboardHeightObserver {
    private static final String TAG = "RoadbookEditorActivity";

    LinearLayoutManager linearLayoutManager;
    @BindView(R.id.rcv_body)
    LRecyclerView rcv_body;
    @BindView(R.id.container)
    View mContainer;
    /**
     * Started after layout in initView, given this activity as observer only while resumed, and
     * closed in onDestroy.
     */
    private KeyboardHeightProvider mKeyboardHeightProvider;
    /**
     * Wraps roadBookEditorAdapter and carries the header view; it is null until the first initData
     * call creates it, and every later call reuses it.
     */
    protected LRecyclerViewAdapter mRecyclerViewAdapter;

    /**
     * Opens the editor for a new draft: with no "id" extra, initData reads the id as -1 and keeps
     * the freshly constructed entity.
     */
    public static void startInstance(Context context) {
        Intent intent = new Intent(context, RoadbookEditorActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens a new draft with one topic already attached; the topic travels as Jackson JSON in the
     * "topicEntity" extra and is read back at the end of initData.
     */
    public static void startInstance(Context context, TopicEntity topicEntity) {
        Intent intent = new Intent(context, RoadbookEditorActivity.class);

        // On a serialization error the extra is left as an empty string, which initData ignores.
        String topicEntityString = "";
        try {
            topicEntityString = ObjectMapperManager.getInstance().getObjectMapper().writeValueAsString(topicEntity);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        intent.putExtra("topicEntity", topicEntityString);

        context.startActivity(intent);
    }

    /**
     * Opens a stored draft; initData matches this id against the Rbid column. Passing -1 behaves
     * like opening a new draft.
     */
    public static void startInstance(Context context, Long rbid) {
        Intent intent = new Intent(context, RoadbookEditorActivity.class);
        intent.putExtra("id", rbid);
        context.startActivity(intent);
    }

    /**
     * Draft id, -1 until initData sets it from the extra or from the fresh entity. It keys the
     * delete queries, new topic rows, the sort screen and the preview.
     */
    long rbid = -1L;
    /**
     * Request code for the cover picker, kept apart from the body codes 2 to 6 that
     * onActivityResult routes to other handlers.
     */
    final int REQUEST_CODE_COVER = 100;
    /**
     * Header entity of the draft; replaced by the stored row in initData when an id is given, and
     * saved with insertOrReplace after most edits.
     */
    RoadBookLocalEditorEntity roadBookLocalEditorEntity = new RoadBookLocalEditorEntity();
    /**
     * Body items in display order. After a stored draft loads, this is the entity's own body list,
     * so the adapter, the entity and this field all hold the same list.
     */
    List<RoadBookLocalEditorItemEntity> roadBookLocalEditorItemEntities = new ArrayList<>();
    /**
     * Topics shown by the adapter; like the body list, replaced by the entity's list when a stored
     * draft is loaded.
     */
    List<RoadBookLocalEditorTopicEntity> topics = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        AndroidBug5497Workaround.assistActivity(this);

        // The header view is built in code, and its listener is set before any data is shown so
        // cover taps and title edits are caught from the start.
        roadBookInfoTopEditorView = new RoadBookInfoTopEditorView(this);
        roadBookInfoTopEditorView.setRoadBookHeadViewListener(roadBookHeadViewListener);

        // Order matters: the header view must exist before initData, which shows data in it and
        // adds it as the adapter header. initData must run before initListener, because
        // mRecyclerViewAdapter is created in initData.
        initView();
        initData(getIntent());
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attaching the observer here and removing it in onPause keeps keyboard callbacks from
        // reaching a paused activity.
        mKeyboardHeightProvider.setKeyboardHeightObserver(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mKeyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the provider started in initView.
        mKeyboardHeightProvider.close();
    }

    private void initView() {
        linearLayoutManager = new LinearLayoutManager(this);
        rcv_body.setLayoutManager(linearLayoutManager);//设置管理器，必须
        // With a cache size of zero, rows scrolled off screen go through rebinding from the list
        // when they come back instead of being reused unchanged.
        rcv_body.setItemViewCacheSize(0);

        mKeyboardHeightProvider = new KeyboardHeightProvider(this);
        // start is posted so it runs once the container is attached and laid out, not during
        // onCreate.
        mContainer.post(() -> mKeyboardHeightProvider.start());
    }

    private void initListener() {
        // Click positions index the body list, and positions past its end are ignored. Text items
        // (type 1) do nothing, free-text items (type 7) open RoadBookInfoAddTitleActivity with the
        // item id, and any other type gets a sheet with one delete action.
        mRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
            if (position >= roadBookLocalEditorItemEntities.size()) {
                return;
            }
            if (roadBookLocalEditorItemEntities.get(position).getType() == 1) {
                return;
            }
            if (roadBookLocalEditorItemEntities.get(position).getType() == 7) {
                RoadBookInfoAddTitleActivity.startInstance(this, roadBookLocalEditorItemEntities.get(position).getId());
                return;
            }
            ActionSheetDialog.createBuilder()
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem("删除", (dialog, which, item) -> {
                        int oldsize = roadBookLocalEditorItemEntities.size();
                        // The row is deleted before the list entry is removed, so the entity
                        // handed to delete is the one that was tapped.
                        GreenDaoManager.getSession().getRoadBookLocalEditorItemEntityDao().delete(roadBookLocalEditorItemEntities.get(position));
                        roadBookLocalEditorItemEntities.remove(position);

                        // The item that slid into this position is then checked: if it is an empty
                        // text slot it goes too, so deleting a media item also drops the blank
                        // text item placed after it. Example: [text, image, empty text, text] with
                        // the image at 1 deleted leaves [text, text].
                        if (roadBookLocalEditorItemEntities.get(position).getType() == 1
                                && TextUtils.isEmpty(roadBookLocalEditorItemEntities.get(position).getContent())) {
                            GreenDaoManager.getSession().getRoadBookLocalEditorItemEntityDao().delete(roadBookLocalEditorItemEntities.get(position));
                            roadBookLocalEditorItemEntities.remove(position);
                        }
                        // Clamps focusItem to the last index so the insert paths and the toolbar
                        // can still index the list with it.
                        if (focusItem >= roadBookLocalEditorItemEntities.size()) {
                            focusItem = roadBookLocalEditorItemEntities.size() - 1;
                        }
                        mRecyclerViewAdapter.notifyDataSetChanged();
                        dialog.dismiss();
                    }).show(this);
        });
        // A long press saves the header and passes the draft id to RoadBookInfoSortActivity.
        mRecyclerViewAdapter.setOnItemLongClickListener((view, position) -> {
            GreenDaoManager.getSession().getRoadBookLocalEditorEntityDao().insertOrReplace(roadBookLocalEditorEntity);
            RoadBookInfoSortActivity.startInstance(RoadbookEditorActivity.this, rbid);
        });

        // The toolbar reports an id: the cancel-keyboard view id hides the keyboard, and the
        // numbers 2 to 7 choose what to add after the focused item. Codes 2 and 3 double as
        // request codes, so the Matisse result returns to onMediaResult with that code, which
        // becomes the item type.
        roadBookEditAddToolbarPopWin.setRoadBookEditAddListener(resid -> {
            switch (resid) {
                case R.id.iv_cancel_keyboard:
                    hideSoftInput();
                    break;
                case 2:
                    // Images: up to nine, counted, with camera capture saved through the app's
                    // file provider authority.
                    Matisse.from(this)
                            .choose(MimeType.ofImage())
                            .countable(true)
                            .maxSelectable(9)
                            .showSingleMediaType(true)
                            .capture(true)
                            .captureStrategy(
                                    new CaptureStrategy(true, "com.taldelia.zenvito.myprovider"))
                            .imageEngine(new MyGlideEngine())
                            .forResult(2);
                    break;
                case 3:
                    // Video: a single file, returned under request code 3.
                    Matisse.from(this)
                            .choose(MimeType.ofVideo())
                            .countable(true)
                            .maxSelectable(1)
                            .showSingleMediaType(true)
                            .capture(true)
                            .captureStrategy(
                                    new CaptureStrategy(true, "com.taldelia.zenvito.myprovider"))
                            .imageEngine(new MyGlideEngine())
                            .forResult(3);
                    break;
                // onActivityResult sends results with codes 4, 5 and 6 to onOtherResult, which
                // stores the returned ids as items of that type.
                case 4:
                    SelectLocationActivity.startInstance(this);
                    break;
                case 5:
                    SelectRouteActivity.startInstance(this);
                    break;
                case 6:
                    SelectGoodsActivity.startInstance(this);
                    break;
                case 7:
                    Logger.d("20190528focusItem2:" + focusItem);
                    // A free-text item goes halfway between the focused item and the next one, or
                    // 0.1 after it when the focused item is last. Example: sn = 2.0 with the next
                    // at 3.0 gives jianjv = 0.5 and serial 2.5; formatData later renumbers serials
                    // to whole indexes.
                    float sn = roadBookLocalEditorItemEntities.get(focusItem).getSerialNumber();
                    float jianjv = 0.1f;
                    if (focusItem < roadBookLocalEditorItemEntities.size() - 1) {
                        jianjv = (roadBookLocalEditorItemEntities.get(focusItem + 1).getSerialNumber() - sn) / 2;
                    }
                    RoadBookLocalEditorItemEntity roadBookLocalEditorItemEntity = new RoadBookLocalEditorItemEntity();
                    roadBookLocalEditorItemEntity.setRbid(roadBookLocalEditorEntity.getRbid());
                    roadBookLocalEditorItemEntity.setType(7);
                    roadBookLocalEditorItemEntity.setSerialNumber(sn + jianjv);

                    // The free-text row takes its size from the toolbar's sub text control and is
                    // inserted before the item, so the item can be linked to it.
                    RoadbookLocalEditorItemContentFreeTextEntity roadbookLocalEditorItemContentFreeTextEntity = new RoadbookLocalEditorItemContentFreeTextEntity();
                    roadbookLocalEditorItemContentFreeTextEntity.setRbid(roadBookLocalEditorEntity.getRbid());
                    roadbookLocalEditorItemContentFreeTextEntity.setSize(roadBookEditAddToolbarPopWin.getSubTextPop().getSize());
                    GreenDaoManager.getSession().getRoadbookLocalEditorItemContentFreeTextEntityDao().insertOrReplace(roadbookLocalEditorItemContentFreeTextEntity);

                    // getTextId is read after the insert, so it holds whatever key the DAO set on
                    // insert.
                    roadBookLocalEditorItemEntity.setFreeTextContentId(roadbookLocalEditorItemContentFreeTextEntity.getTextId());
                    roadBookLocalEditorItemEntity.setRoadbookLocalEditorItemContentFreeTextEntity(roadbookLocalEditorItemContentFreeTextEntity);
                    roadBookLocalEditorItemEntity.setContent(roadbookLocalEditorItemContentFreeTextEntity.toString());

                    GreenDaoManager.getSession().getRoadBookLocalEditorItemEntityDao().insertOrReplace(roadBookLocalEditorItemEntity);

                    // Inserted right after the focused item to match its serial, then the whole
                    // list is saved so every row keeps its current state.
                    roadBookLocalEditorItemEntities.add(focusItem + 1, roadBookLocalEditorItemEntity);
                    GreenDaoManager.getSession().getRoadBookLocalEditorItemEntityDao().insertOrReplaceInTx(roadBookLocalEditorItemEntities);
                    hideSoftInput();
                    // Opens RoadBookInfoAddTitleActivity with the new item; on a later initData,
                    // clearUpData drops the item if its free text is still empty.
                    RoadBookInfoAddTitleActivity.startInstance(this, roadBookLocalEditorItemEntity.getId());
                    break;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_save:
                // Save opens the preview for this draft id and writes nothing itself; it relies on
                // the rows written while editing.
                RoadbookPreviewActivity.startInstance(this, roadBookLocalEditorEntity.getRbid());
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Counts as empty when there is no title, no uploaded cover and at most one body item
        // whose content is empty. get(0) depends on formatData always leaving at least one item.
        if (TextUtils.isEmpty(roadBookLocalEditorEntity.getTitle())
                && TextUtils.isEmpty(roadBookLocalEditorEntity.getCoverUrl())
                && roadBookLocalEditorItemEntities.size() <= 1
                && TextUtils.isEmpty(roadBookLocalEditorItemEntities.get(0).getContent())) {
            // Empty draft: 保存 keeps it as a draft and posts EventRoadBookUpadteSuccess before
            // leaving, while 删除 removes every row of the draft.
            DialogFactory.createBuilder(this, R.style.AlertDialogCustom)
                    .setMessage("当前没有内容,是否删除这篇路书？")
                    .setNegativeButton("保存", (di, i) -> {
                        GreenDaoManager.getSession().getRoadBookLocalEditorEntityDao().insertOrReplace(roadBookLocalEditorEntity);
                        EventBus.post(new EventRoadBookUpadteSuccess());
                        ToastUtil.showToast("已保存至草稿");
                        super.onBackPressed();
                    })
                    .setPositiveButton("删除", (di, i) -> {
                        //delete
                        GreenDaoManager.getSession().getRoadBookLocalEditorEntityDao().deleteByKey(rbid);
                        // Deletes each item, image, free-text and topic row whose Rbid is this
                        // draft's id; the header row is removed by key on the line above.
                        GreenDaoManager.getSession().getRoadBookLocalEditorItemEntityDao().queryBuilder().where(RoadBookLocalEditorItemEntityDao.Properties.Rbid.eq(rbid)).buildDelete().executeDeleteWithoutDetachingEntities();
                        GreenDaoManager.getSession().getRoadbookLocalEditorItemContentImageEntityDao().queryBuilder().where(RoadbookLocalEditorItemContentImageEntityDao.Properties.Rbid.eq(rbid)).buildDelete().executeDeleteWithoutDetachingEntities();
                        GreenDaoManager.getSession().getRoadbookLocalEditorItemContentFreeTextEntityDao().queryBuilder().where(RoadbookLocalEditorItemContentFreeTextEntityDao.Properties.Rbid.eq(rbid)).buildDelete().executeDeleteWithoutDetachingEntities();
                        GreenDaoManager.getSession().getRoadBookLocalEditorTopicEntityDao().queryBuilder().where(RoadBookLocalEditorTopicEntityDao.Properties.Rbid.eq(rbid)).buildDelete().executeDeleteWithoutDetachingEntities();

                        super.onBackPressed();
                    })
                    .show();
        } else {
            // Non-empty draft: 保存 saves the header and posts the update event, and the other
            // button leaves without that final save; rows written during editing remain either
            // way.
            DialogFactory.createBuilder(this, R.style.AlertDialogCustom)
                    .setMessage("是否保存这篇路书？")
                    .setNegativeButton("保存", (di, i) -> {
                        GreenDaoManager.getSession().getRoadBookLocalEditorEntityDao().insertOrReplace(roadBookLocalEditorEntity);
                        EventBus.post(new EventRoadBookUpadteSuccess());
                        ToastUtil.showToast("已保存至草稿");
                        super.onBackPressed();
                    })
                    .setPositiveButton("取消", (di, i) -> {
                        super.onBackPressed();
                    })
                    .show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only on RESULT_OK. Codes 4 to 6 carry id arrays, 100 is the cover,
        // SelectTopicsActivity.TOPIC carries topics, and any other code is read as Matisse media
        // paths, with the code becoming the item type.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 4:
                case 5:
                case 6:
                    //数组
                    onOtherResult(data, requestCode);
                    break;
                case REQUEST_CODE_COVER:
                    getPreUploadInfo(data, REQUEST_CODE_COVER);
                    break;
                case SelectTopicsActivity.TOPIC:
                    onTopicResult(data);
                    break;
                default:
                    onMediaResult(data, requestCode);
                    break;
            }
        }
    }

    /**
     * Parses the "SelectDate" extra as a JSON list of TopicDTO and appends each one as a topic row
     * for this draft. On a parse error the list stays empty and the method returns with no change.
     */
    private void onTopicResult(Intent data) {
        Bundle bundle = data.getExtras();
        if (null == bundle) {
            return;
        }
        String selectData = bundle.getString("SelectDate");
        if (TextUtils.isEmpty(selectData)) {
            return;
        }
        List<TopicDTO> topicDTOS = new ArrayList<>();
        try {
            topicDTOS = ObjectMapperManager.getInstance().getObjectMapper().readValue(selectData, new TypeReference<List<TopicDTO>>() {
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (topicDTOS == null || topicDTOS.size() == 0) {
            return;
        }
        for (int i = 0; i < topicDTOS.size(); i++) {
            topics.add(new RoadBookLocalEditorTopicEntity(topicDTOS.get(i), rbid));
        }
        // All topics, old and new, are saved in one transaction, and the header is saved as well.
        GreenDaoManager.getSession().getRoadBookLocalEditorTopicEntityDao().insertOrReplaceInTx(topics);
        GreenDaoManager.getSession().getRoadBookLocalEditorEntityDao().insertOrReplace(roadBookLocalEditorEntity);
        mRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Turns an array of picked ids into items of type requestCode. Each item holds its id as a
     * decimal string in content and is followed by an empty text item, all placed between the
     * focused item and the next.
     */
    private void onOtherResult(Intent data, int requestCode) {
        Bundle bundle = data.getExtras();
        if (null == bundle) {
            return;
        }
        long ids[] = bundle.getLongArray("SelectDate");
        if (ids == null || ids.length == 0) {
            return;
        }
        float jiange = 1;
        int newItemCount = ids.length * 2;
        float sn = roadBookLocalEditorItemEntities.get(focusItem).getSerialNumber();
        if (focusItem < roadBookLocalEditorItemEntities.size() - 1) {
            // Example: sn = 3.0, next item at 4.0, two ids give newItemCount = 4, so jiange = 1/5 = 0.2
            // and the new items get 3.2 (picked), 3.4 (text), 3.6 (picked), 3.8 (text), all inside
            // the gap before the next item. When the focused item is last, jiange stays 1 and they
            // get 4, 5, 6, 7.
            jiange = (roadBookLocalEditorItemEntities.get(focusItem + 1).getSerialNumber() - sn) / (newItemCount + 1);
        }
        List<RoadBookLocalEditorItemEntity> newItems = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            RoadBookLocalEditorItemEntity roadBookLocalEditorItemEntity = new RoadBookLocalEditorItemEntity();
            roadBookLocalEditorItemEntity.setType(requestCode);
            roadBookLocalEditorItemEntity.setRbid(roadBookLocalEditorEntity.getRbid());
            roadBookLocalEditorItemEntity.setContent("" + ids[i]);
            roadBookLocalEditorItemEntity.setSerialNumber(sn + jiange * (2 * i + 1));
            // Each new row is inserted on its own as it is built.
            GreenDaoManager.getSession().getRoadBookLocalEditorItemEntityDao().insertOrReplace(roadBookLocalEditorItemEntity);
            newItems.add(roadBookLocalEditorItemEntity);

            RoadBookLocalEditorItemEntity textItemEntity = new RoadBookLocalEditorItemEntity();
            textItemEntity.setRbid(roadBookLocalEditorEntity.getRbid());
            textItemEntity.setType(1);
            textItemEntity.setSerialNumber(sn + jiange * (2 * (i + 1)));
            GreenDaoManager.getSession().getRoadBookLocalEditorItemEntityDao().insertOrReplace(textItemEntity);
            newItems.add(textItemEntity);
        }

        // New items go right after focusItem, in the same order as their serials computed above.
        roadBookLocalEditorItemEntities.addAll(focusItem + 1, newItems);
        mRecyclerViewAdapter.notifyDataSetChanged();

    }

    /**
     * Creates one item per picked file with its type set to the request code, each followed by an
     * empty text item, using the same spacing as onOtherResult. Example: one file, focused sn = 0
     * and next sn = 1 give jiange = 1/3, so the media item gets about 0.33 and the text item about
     * 0.67.
     */
    private void onMediaResult(Intent data, int requestCode) {
        List<String> paths = Matisse.obtainPathResult(data);

        int newItemCount = paths.size() * 2;
        float sn = roadBookLocalEditorItemEntities.get(focusItem).getSerialNumber();
        float jiange = 1;
        if (focusItem < roadBookLocalEditorItemEntities.size() - 1) {
            jiange = (roadBookLocalEditorItemEntities.get(focusItem + 1).getSerialNumber() - sn) / (newItemCount + 1);
        }


        List<RoadBookLocalEditorItemEntity> newItems = new ArrayList<>();

        for (int i = 0; i < paths.size(); i++) {
            String filePath = paths.get(i);
            RoadBookLocalEditorItemEntity roadBookLocalEditorItemEntity = new RoadBookLocalEditorItemEntity();
            roadBookLocalEditorItemEntity.setType(requestCode);
            roadBookLocalEditorItemEntity.setRbid(roadBookLocalEditorEntity.getRbid());

            // For images, the measured width and height and the local path go into a separate
            // image row, inserted first so the item can link to its id.
            if (requestCode == 2) {
                RoadbookLocalEditorItemContentImageEntity roadbookLocalEditorItemContentImageEntity = new RoadbookLocalEditorItemContentImageEntity();
                int[] wh = ImageUtil.getImageWidthHeight(filePath);
                roadbookLocalEditorItemContentImageEntity.setWidth(wh[0]);
                roadbookLocalEditorItemContentImageEntity.setHeight(wh[1]);
                roadbookLocalEditorItemContentImageEntity.setRbid(roadBookLocalEditorEntity.getRbid());
                roadbookLocalEditorItemContentImageEntity.setLocalPath(filePath);
                GreenDaoManager.getSession().getRoadbookLocalEditorItemContentImageEntityDao().insertOrReplace(roadbookLocalEditorItemContentImageEntity);
                roadBookLocalEditorItemEntity.setImageContentId(roadbookLocalEditorItemContentImageEntity.getImgId());
                roadBookLocalEditorItemEntity.setRoadbookLocalEditorItemContentImageEntity(roadbookLocalEditorItemContentImageEntity);
            }

            // For video only the local path is kept on the item; its content stays empty until the
            // upload writes the URL, and uploadMultimedia reads that empty content as still to be
            // uploaded.
            if (requestCode == 3) {
                roadBookLocalEditorItemEntity.setLocalContent(filePath);
            }

            roadBookLocalEditorItemEntity.setSerialNumber(sn + jiange * (2 * i + 1));

            GreenDaoManager.getSession().getRoadBookLocalEditorItemEntityDao().insertOrReplace(roadBookLocalEditorItemEntity);
            newItems.add(roadBookLocalEditorItemEntity);

            RoadBookLocalEditorItemEntity textItemEntity = new RoadBookLocalEditorItemEntity();
            textItemEntity.setRbid(roadBookLocalEditorEntity.getRbid());
            textItemEntity.setType(1);
            textItemEntity.setSerialNumber(sn + jiange * (2 * (i + 1)));
            GreenDaoManager.getSession().getRoadBookLocalEditorItemEntityDao().insertOrReplace(textItemEntity);
            newItems.add(textItemEntity);
        }

        roadBookLocalEditorItemEntities.addAll(focusItem + 1, newItems);
        // The whole list is saved after the insert so every row, new or old, holds its current
        // serial.
        GreenDaoManager.getSession().getRoadBookLocalEditorItemEntityDao().insertOrReplaceInTx(roadBookLocalEditorItemEntities);
        mRecyclerViewAdapter.notifyDataSetChanged();

        //图片在后面上传
        if (requestCode == 2 || requestCode == 3) {
            for (RoadBookLocalEditorItemEntity item : roadBookLocalEditorItemEntities) {
                uploadMultimedia(item);
            }
        }
    }

    /**
     * Uploads one media item in two steps: a pre-upload request for a key and token of the right
     * kind, then a Qiniu put of the local file. An image counts as done once its image row has a
     * URL, a video once its content is non-empty.
     */
    private void uploadMultimedia(RoadBookLocalEditorItemEntity roadBookLocalEditorItemEntity) {
        FTGetPreUploadInfoRequest request = new FTGetPreUploadInfoRequest();
        File file = null;
        if (roadBookLocalEditorItemEntity.getType() == 2) {
            if (!TextUtils.isEmpty(roadBookLocalEditorItemEntity.getRoadbookLocalEditorItemContentImageEntity().getUrl())) {
                return;
            }
            // Key type "2" with suffix jpg for images and "1" with mp4 for video; getPreUploadInfo
            // uses the same pairs for the cover.
            request.setKeyTypes("2");
            request.setKeySuffixs("jpg");
            file = new File(roadBookLocalEditorItemEntity.getRoadbookLocalEditorItemContentImageEntity().getLocalPath());
        } else if (roadBookLocalEditorItemEntity.getType() == 3) {
            if (!TextUtils.isEmpty(roadBookLocalEditorItemEntity.getContent())) {
                return;
            }

            request.setKeyTypes("1");
            request.setKeySuffixs("mp4");

            file = new File(roadBookLocalEditorItemEntity.getLocalContent());
        } else {
            return;
        }

        // Copied into an effectively final local so the callbacks can capture it.
        File finalFile = file;

        RequestManager.getPreUploadInfo(request, new ZenviToCallback<ApiResponse<FTGetPreUploadInfoResponse>, FTGetPreUploadInfoResponse>() {
            @Override
            public void onResponse(FTGetPreUploadInfoResponse response, int id) {
                // A null response ends the upload with no message.
                if (response == null) {
                    return;
                }
                Configuration config;
                // AutoZone lets the upload manager pick the storage region itself.
                config = new Configuration.Builder().zone(AutoZone.autoZone).build();
                UploadManager mUploadManager = new UploadManager(config);
                // The callback runs when the put finishes; the last argument passes no upload
                // options.
                mUploadManager.put(finalFile, response.getKeys(), response.getUploadTokens(),
                        (key, info, res) -> {
                            Logger.d(TAG, key, this);
                            Logger.d(TAG, info.isOK() + "", this);
                            if (info.isOK()) {
                                try {
                                    // On success an image gets its display URL in its image row,
                                    // and the item's content becomes that row as JSON; a video
                                    // gets its storage URL as content. Both are saved and the list
                                    // is redrawn.
                                    if (roadBookLocalEditorItemEntity.getType() == 2) {
                                        roadBookLocalEditorItemEntity.getRoadbookLocalEditorItemContentImageEntity().setUrl(CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, key, false));
                                        GreenDaoManager.getSession().getRoadbookLocalEditorItemContentImageEntityDao().insertOrReplace(roadBookLocalEditorItemEntity.getRoadbookLocalEditorItemContentImageEntity());
                                        roadBookLocalEditorItemEntity.setContent(ObjectMapperManager.getInstance().getObjectMapper().writeValueAsString(roadBookLocalEditorItemEntity.getRoadbookLocalEditorItemContentImageEntity()));
                                        GreenDaoManager.getSession().getRoadBookLocalEditorItemEntityDao().insertOrReplace(roadBookLocalEditorItemEntity);
                                        mRecyclerViewAdapter.notifyDataSetChanged();
                                    }
                                    if (roadBookLocalEditorItemEntity.getType() == 3) {
                                        ToastUtil.showToast("视频已经成功上传");
                                        roadBookLocalEditorItemEntity.setContent(CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.STORAGE, key, false));
                                        GreenDaoManager.getSession().getRoadBookLocalEditorItemEntityDao().insertOrReplace(roadBookLocalEditorItemEntity);
                                        mRecyclerViewAdapter.notifyDataSetChanged();
                                    }
                                } catch (Exception e) {
                                    ToastUtil.showToast("图片上传失败！");
                                    Logger.w(e.getMessage(), e);
                                }
                            } else {
                                showToast("图片上传失败:" + info.error);
                            }

                        }, null);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                ToastUtil.showToast("Error！" + id);
            }

            @Override
            public void onFail(Exception e, int id) {
                super.onFail(e, id);
                ToastUtil.showToast("onFail!" + id);
            }
        });
    }

    /**
     * Handles the cover picker result using only the first path. The file is typed as video or
     * image by MediaFileUtil, shown at once from local storage, stored as cover style 2 or 1 with
     * a local URL, and then uploaded; setCover writes the remote URL after a successful put.
     */
    private void getPreUploadInfo(Intent data, int requestCode) {
        final List<String> mPaths = Matisse.obtainPathResult(data);
        FTGetPreUploadInfoRequest request = new FTGetPreUploadInfoRequest();
        int coverStyle;
        if (MediaFileUtil.isVideoFileType(mPaths.get(0))) {
            request.setKeyTypes("1");
            request.setKeySuffixs("mp4");
            coverStyle = 2;
        } else {
            request.setKeyTypes("2");
            request.setKeySuffixs("jpg");
            coverStyle = 1;
        }

        File file = new File(mPaths.get(0));
        roadBookInfoTopEditorView.setCoverSrc(mPaths.get(0));
        // Cover style is saved before the upload because setCover reads it to choose the URL
        // style.
        roadBookLocalEditorEntity.setCover(coverStyle);
        roadBookLocalEditorEntity.setCoverUrlLocal(CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.STORAGE, mPaths.get(0), false));
        GreenDaoManager.getSession().getRoadBookLocalEditorEntityDao().insertOrReplace(roadBookLocalEditorEntity);

        RequestManager.getPreUploadInfo(request, new ZenviToCallback<ApiResponse<FTGetPreUploadInfoResponse>, FTGetPreUploadInfoResponse>() {
            @Override
            public void onResponse(FTGetPreUploadInfoResponse response, int id) {
                if (response == null) {
                    return;
                }
                Configuration config;
                config = new Configuration.Builder().zone(AutoZone.autoZone).build();
                UploadManager mUploadManager = new UploadManager(config);
                mUploadManager.put(file, response.getKeys(), response.getUploadTokens(),
                        (key, info, res) -> {
                            Logger.d(TAG, key, this);
                            Logger.d(TAG, info.isOK() + "", this);
                            if (info.isOK()) {
                                if (REQUEST_CODE_COVER == requestCode) {
                                    try {
                                        setCover(key);
                                    } catch (Exception e) {
                                        ToastUtil.showToast("图片上传失败！");
                                        Logger.w(e.getMessage(), e);
                                    }
                                }
                            } else {
                                ToastUtil.showToast("图片上传失败！");
                            }

                        }, null);
            }
        });
    }

    /**
     * Builds the remote cover URL from the upload key, using the image style for cover 1 and the
     * storage style otherwise, then saves the header.
     */
    private void setCover(String key) {
        if (roadBookLocalEditorEntity.getCover() == 1) {
            roadBookLocalEditorEntity.setCoverUrl(CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, key, false));
        } else {
            roadBookLocalEditorEntity.setCoverUrl(CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.STORAGE, key, false));
        }
        GreenDaoManager.getSession().getRoadBookLocalEditorEntityDao().insertOrReplace(roadBookLocalEditorEntity);
    }

    /**
     * Receives the header view's events: cover taps, title edits and focus changes.
     */
    RoadBookInfoTopEditorView.RoadBookHeadViewListener roadBookHeadViewListener = new RoadBookInfoTopEditorView.RoadBookHeadViewListener() {
        @Override
        public void pointClickGallery() {
            // The cover picker allows one file of any media type and answers under
            // REQUEST_CODE_COVER.
            Matisse.from(RoadbookEditorActivity.this)
                    .choose(MimeType.ofAll())
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(
                            new CaptureStrategy(true, "com.taldelia.zenvito.myprovider"))
                    .imageEngine(new MyGlideEngine())
                    .forResult(REQUEST_CODE_COVER);
        }

        @Override
        public void titleTextChanged(String title) {
            // Each title change is written straight to the database, so the title is stored
            // without a separate save step.
            roadBookLocalEditorEntity.setTitle(title);
            GreenDaoManager.getSession().getRoadBookLocalEditorEntityDao().insertOrReplace(roadBookLocalEditorEntity);
        }

        @Override
        public void onFocusChanged(boolean hasFocus) {
            // Acts only while the keyboard is up: focus entering the header hides the add toolbar,
            // and focus leaving it shows the toolbar again with the last keyboard height.
            if (mIsSoftKeyBoardShowing) {
                if (hasFocus) {
                    closeKeyboardTopPopupWindow();
                } else {
                    showKeyboardTopPopupWindow(MyApplication.screenWidth, softKeyHight);
                }
            }
        }
    };

    //软键盘
    boolean mIsSoftKeyBoardShowing = false;

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {

        // Any height above zero counts as shown. The toolbar appears only when the header lacks
        // focus; a zero height or header focus hides it and resets the list margins.
        mIsSoftKeyBoardShowing = height > 0;

        softKeyHight = height;
        if (height > 0 && !roadBookInfoTopEditorView.hasFocus()) {
            //弹出键盘
            showKeyboardTopPopupWindow(MyApplication.screenWidth, height);
        } else {
            closeKeyboardTopPopupWindow();
        }

        if (height > 0 && roadBookInfoTopEditorView.hasFocus()) {
            //键盘弹出后
        }

    }

    /**
     * Shows the add toolbar and matches its text size control to the focused item: 0 for a text
     * item, the stored size for a free-text item, unchanged for other types. Exceptions from these
     * lookups are printed and ignored.
     */
    private void showKeyboardTopPopupWindow(int width, int height) {
        try {
            if (roadBookEditAddToolbarPopWin.getVisibility() == View.GONE) {
                roadBookEditAddToolbarPopWin.setVisibility(View.VISIBLE);
            }

            if (roadBookLocalEditorItemEntities.get(focusItem).getType() == 1) {
                roadBookEditAddToolbarPopWin.getSubTextPop().setSize(0);
            } else if (roadBookLocalEditorItemEntities.get(focusItem).getType() == 7) {
                roadBookEditAddToolbarPopWin.getSubTextPop().setSize(roadBookLocalEditorItemEntities.get(focusItem).getRoadbookLocalEditorItemContentFreeTextEntity().getSize());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the toolbar when visible and clears every margin on the body list's layout params.
     */
    private void closeKeyboardTopPopupWindow() {
        if (roadBookEditAddToolbarPopWin != null && roadBookEditAddToolbarPopWin.getVisibility() == View.VISIBLE) {
            roadBookEditAddToolbarPopWin.setVisibility(View.GONE);
        }
        ConstraintLayout.LayoutParams rll = (ConstraintLayout.LayoutParams) rcv_body.getLayoutParams();
        rll.setMargins(0, 0, 0, 0);
        rcv_body.setLayoutParams(rll);
    }

    /**
     * Last keyboard height, kept for onFocusChanged, which gets no height of its own.
     */
    int softKeyHight = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_roadbook_info_edit;
    }

    /**
     * Header view holding title and cover; created in onCreate and added as the adapter header in
     * initData.
     */
    RoadBookInfoTopEditorView roadBookInfoTopEditorView;
    @BindView(R.id.roadBookEditAddToolbarView)
    RoadBookEditAddToolbarView roadBookEditAddToolbarPopWin;
    RoadBookEditorAdapter roadBookEditorAdapter;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initData(intent);
    }

    /**
     * Loads the draft named by the "id" extra or keeps the fresh entity, then cleans and reshapes
     * the body, binds or refreshes the adapter and adds a topic passed as "topicEntity". Runs from
     * both onCreate and onNewIntent.
     */
    private void initData(Intent intent) {
        rbid = intent.getLongExtra("id", -1L);
        if (rbid != -1L) {
            // Looks up by the Rbid column; with no stored row, the current entity is kept and
            // still shown in the header.
            List<RoadBookLocalEditorEntity> stored = GreenDaoManager.getSession().getRoadBookLocalEditorEntityDao().queryBuilder().where(RoadBookLocalEditorEntityDao.Properties.Rbid.eq(rbid)).list();
            if (stored.size() > 0) {
                roadBookLocalEditorEntity = stored.get(0);
                // resetBody and resetTopics clear the entity's cached to-many lists so the
                // following getters read current rows from the database.
                roadBookLocalEditorEntity.resetBody();
                roadBookLocalEditorItemEntities = roadBookLocalEditorEntity.getBody();

                roadBookLocalEditorEntity.resetTopics();
                topics = roadBookLocalEditorEntity.getTopics();
            }
            roadBookInfoTopEditorView.showData(roadBookLocalEditorEntity);
        } else {
            // For a new draft the id is whatever the freshly constructed entity holds.
            rbid = roadBookLocalEditorEntity.getRbid();
        }

        clearUpData();

        formatData();
        // formatData leaves at least one item, so this clamp keeps focusItem between 0 and the
        // last index.
        if (focusItem >= roadBookLocalEditorItemEntities.size()) {
            focusItem = roadBookLocalEditorItemEntities.size() - 1;
        }
        // The first run builds the adapter chain; later runs only hand the new lists to the
        // existing adapter.
        if (rcv_body.getAdapter() == null) {
            roadBookEditorAdapter = new RoadBookEditorAdapter(this);
            roadBookEditorAdapter.setRoadBookInfoEntities(roadBookLocalEditorItemEntities);
            roadBookEditorAdapter.setTopics(topics, onRemoveListener);
            // The adapter reports the body index of the item gaining focus; that index is where
            // every add action inserts.
            roadBookEditorAdapter.setOnItemFocusChangedListener(focusItem -> {
                this.focusItem = focusItem;
                Logger.d("20190528focusItem:" + this.focusItem);
            });
            mRecyclerViewAdapter = new LRecyclerViewAdapter(roadBookEditorAdapter);
            mRecyclerViewAdapter.addHeaderView(roadBookInfoTopEditorView);
            rcv_body.setAdapter(mRecyclerViewAdapter);//设置Adapter
            rcv_body.setPullRefreshEnabled(false);
            rcv_body.setLoadMoreEnabled(false);
        } else {
            roadBookEditorAdapter.setRoadBookInfoEntities(roadBookLocalEditorItemEntities);
            roadBookEditorAdapter.setTopics(topics, onRemoveListener);
            mRecyclerViewAdapter.notifyDataSetChanged();
        }

        // A topic passed from startInstance is added only after the adapter exists, because the
        // notify call needs mRecyclerViewAdapter.
        String topicEntityString = intent.getStringExtra("topicEntity");
        if (!TextUtils.isEmpty(topicEntityString)) {
            try {
                TopicEntity topicEntity = ObjectMapperManager.getInstance().getObjectMapper()
                        .readValue(topicEntityString, TopicEntity.class);
                topics.add(new RoadBookLocalEditorTopicEntity(topicEntity, rbid));
                GreenDaoManager.getSession().getRoadBookLocalEditorTopicEntityDao().insertOrReplaceInTx(topics);
                GreenDaoManager.getSession().getRoadBookLocalEditorEntityDao().insertOrReplace(roadBookLocalEditorEntity);
                mRecyclerViewAdapter.notifyDataSetChanged();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        hideSoftInput();
    }

    /**
     * Drops empty text items and free-text items without text before formatData runs. formatData
     * then puts back only the text slots the layout needs. For type 7 this reads the attached
     * free-text entity's text, so that entity is expected to be present.
     */
    private void clearUpData() {
        //删除不要的数据
        List<RoadBookLocalEditorItemEntity> removeDatas = new ArrayList<>();
        for (RoadBookLocalEditorItemEntity item : roadBookLocalEditorItemEntities) {
            if (item.getType() == 1 && TextUtils.isEmpty(item.getContent())) {
                removeDatas.add(item);
            }
            if (item.getType() == 7 && TextUtils.isEmpty(item.getRoadbookLocalEditorItemContentFreeTextEntity().getText())) {
                removeDatas.add(item);
            }
        }
        roadBookLocalEditorItemEntities.removeAll(removeDatas);
    }

    /**
     * Reshapes the body so the first and last items are text and no two non-text items sit
     * together, restarting the scan by a recursive call after each insert. Example: [image, image]
     * becomes [text, image, image], then [text, image, image, text], then [text, image, text,
     * image, text]. Serials are then reset to the indexes 0, 1, 2 and so on, and every row is
     * saved.
     */
    private void formatData() {


        // A fresh text entity per call, so each insert uses its own instance.
        RoadBookLocalEditorItemEntity roadBookLocalEditorItemEntity = new RoadBookLocalEditorItemEntity();
        roadBookLocalEditorItemEntity.setRbid(roadBookLocalEditorEntity.getRbid());
        roadBookLocalEditorItemEntity.setType(1);
        roadBookLocalEditorItemEntity.setSerialNumber(1);
        //每个图片下面有文本

        for (int i = 0; i < roadBookLocalEditorItemEntities.size(); i++) {
            if (roadBookLocalEditorItemEntities.get(i).getType() != 1) {
                if (i == 0) {
                    roadBookLocalEditorItemEntities.add(0, roadBookLocalEditorItemEntity);
                    formatData();
                } else if (i == roadBookLocalEditorItemEntities.size() - 1) {
                    //最后一个不是文本
                    roadBookLocalEditorItemEntities.add(roadBookLocalEditorItemEntity);
                    formatData();
                } else if (roadBookLocalEditorItemEntities.get(i - 1).getType() != 1) {
                    //中间有图片
                    roadBookLocalEditorItemEntities.add(i, roadBookLocalEditorItemEntity);
                    formatData();
                }
            }
        }
        // An empty body still gets one text item, giving a slot to type into and making focusItem
        // 0 a valid index.
        if (roadBookLocalEditorItemEntities.size() == 0) {
            RoadBookLocalEditorItemEntity theOne = new RoadBookLocalEditorItemEntity();
            theOne.setRbid(roadBookLocalEditorEntity.getRbid());
            theOne.setType(1);
            theOne.setSerialNumber(1);
            roadBookLocalEditorItemEntities.add(theOne);
        }


        // Whole-number serials replace the fractional ones the insert paths produce.
        for (int i = 0; i < roadBookLocalEditorItemEntities.size(); i++) {
            roadBookLocalEditorItemEntities.get(i).setSerialNumber(i);
        }
        GreenDaoManager.getSession().getRoadBookLocalEditorItemEntityDao().insertOrReplaceInTx(roadBookLocalEditorItemEntities);

    }

    /**
     * Removes the topic at the given index from the database and the list, then redraws.
     */
    OnRemoveListener onRemoveListener = new OnRemoveListener() {
        @Override
        public void onItemRemoved(int position) {
            GreenDaoManager.getSession().getRoadBookLocalEditorTopicEntityDao().delete(topics.get(position));
            topics.remove(position);
            mRecyclerViewAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Body index of the focused item, set by the adapter's focus callback and clamped after loads
     * and deletes; new items are inserted right after it.
     */
    int focusItem = 0;

    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // text items and the first two positions return a fixed raw flag value
            if (viewHolder instanceof RoadBookEditorAdapter.TextViewHolder) {
                return 4;
            }
            if (viewHolder.getAdapterPosition() == 0 || viewHolder.getAdapterPosition() == 1) {
                return 4;
            }
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                final int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            } else {
                return 0;
            }
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            if (viewHolder.getAdapterPosition() == 0 || viewHolder.getAdapterPosition() == 1 || target.getAdapterPosition() == 0 || target.getAdapterPosition() == 1) {
                return false;
            }
            Logger.d("ItemTouchHelper:viewHolder.getAdapterPosition(): " + viewHolder.getAdapterPosition());
            Logger.d("ItemTouchHelper:target.getAdapterPosition(): " + target.getAdapterPosition());
            int fromPosition = viewHolder.getAdapterPosition() - 2;//得到拖动ViewHolder的position
            Logger.d("ItemTouchHelper:fromPosition: " + fromPosition);
            int toPosition = target.getAdapterPosition() - 2;//得到目标ViewHolder的position
            Logger.d("ItemTouchHelper:toPosition: " + toPosition);
            if (fromPosition < toPosition) {
                //分别把中间所有的item的位置重新交换
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(roadBookLocalEditorItemEntities, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(roadBookLocalEditorItemEntities, i, i - 1);
                }
            }

            for (int i = 0; i < roadBookLocalEditorItemEntities.size(); i++) {
                roadBookLocalEditorItemEntities.get(i).setSerialNumber(i);
            }

            GreenDaoManager.getSession().getRoadBookLocalEditorItemEntityDao().insertOrReplaceInTx(roadBookLocalEditorItemEntities);

            mRecyclerViewAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());//通知adapter更新ViewHolder的位置
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                // 获取系统震动服务,震动70毫秒
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(70);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }


        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (viewHolder instanceof RoadBookEditorAdapter.TextViewHolder) {
                mRecyclerViewAdapter.notifyDataSetChanged();
            }
        }
    });
}
