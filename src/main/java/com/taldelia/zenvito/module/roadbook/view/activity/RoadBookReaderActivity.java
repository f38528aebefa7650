/*
 * Shows one road book, chosen by an id passed in the Intent, as a scrolling list with a header
 * view, a body of content and video items, comments and a footer image, and handles its menu
 * actions. onCreate reads the id and calls getData, which fetches the book from the server, caches
 * it and passes it to showUIData; when that request fails, getLocalData reads the cached copy back
 * instead. Comments are paged by getComments, which keeps pageIndex, haveNoData and commentBeans
 * between calls, writes every loaded comment to the local database and falls back to
 * getLocalComments on failure. Scroll state changes drive autoPlayVideo, and pausing the screen or
 * opening another book releases all videos. Share, favorite, edit and delete come from a popup
 * menu, with edit and delete added only when an id check passes.
 */
package com.taldelia.zenvito.module.roadbook.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.base.dto.CommentDTO;
import com.zenvito.api.frontend.dto.TopicDTO;
import com.zenvito.api.frontend.request.FTDeleteCommentRequest;
import com.zenvito.api.frontend.request.FTFavoriteRequest;
import com.zenvito.api.frontend.request.FTGetCommentsRequest;
import com.zenvito.api.frontend.request.FTGetRoadBookInfoRequest;
import com.zenvito.api.frontend.request.FTRoadBookDeleteRequest;
import com.zenvito.api.frontend.response.FTDeleteCommentResponse;
import com.zenvito.api.frontend.response.FTFavoriteResponse;
import com.zenvito.api.frontend.response.FTGetCommentsResponse;
import com.zenvito.api.frontend.response.FTGetRoadBookInfoResponse;
import com.zenvito.api.frontend.response.FTRoadBookDeleteResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.database.CommentEntityDao;
import com.taldelia.zenvito.database.RoadBookCloudEntityDao;
import com.taldelia.zenvito.database.RoadBookLocalEditorItemEntityDao;
import com.taldelia.zenvito.database.RoadbookLocalEditorItemContentImageEntityDao;
import com.taldelia.zenvito.dialog.AppShareDialog;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventRoadBookUpadteSuccess;
import com.taldelia.zenvito.module.comment.interfaces.CommentItemInterface;
import com.taldelia.zenvito.module.comment.model.bean.CommentBean;
import com.taldelia.zenvito.module.comment.model.entity.CommentEntity;
import com.taldelia.zenvito.module.found.activity.NewCommentActivity;
import com.taldelia.zenvito.module.found.widget.RoadBookBodyVideoItemView;
import com.taldelia.zenvito.module.roadbook.model.bean.RoadbookBean;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookCloudEntity;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorEntity;
import com.taldelia.zenvito.module.roadbook.view.adapter.RoadBookReaderAdapter;
import com.taldelia.zenvito.module.roadbook.view.layout.RoadBookTopView;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.StatusBarUtil;
import com.taldelia.zenvito.utils.ThreadUtils;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.ResizableImageView;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.popupwindowMenu.PopUpMenuBean;
import com.taldelia.zenvito.widget.popupwindowMenu.PopupWindowMenuUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RoadBookReaderActivity extends BaseActivity {
    /**
     * Intent extra key under which startInstance stores the book id and onCreate reads it back.
     */
    private static final String RB_ID = "rb_id";
    @BindView(R.id.rcv_body)
    LRecyclerView rcv_body;
    /**
     * Set once a comment page comes back empty; while true, load-more only shows the no-more
     * footer and sends no request. Only getComments(true) clears it again.
     */
    boolean haveNoData = false;
    /**
     * Body sections from the last server response, passed to the adapter and the editor entity;
     * getLocalData does not restore it, so a cache-only display keeps whatever it held, normally
     * this empty list.
     */
    List<TopicDTO> topics = new ArrayList<>();
    /**
     * -1 when the Intent carried no id; every request on this screen uses this value.
     */
    private long rbid;
    private AppShareDialog appShareDialog;
    private final int PAGE_LIMIT = 20;//评论默认每次返回的评论数量
    /**
     * Counts pages received rather than requested: it grows after every parsed response, including
     * an empty one, and the next offset is pageIndex times PAGE_LIMIT.
     */
    private int pageIndex = 0;//评论页数
    /**
     * Comments handed to the adapter; replaced on a reload or a local fallback, appended to on
     * load-more.
     */
    private List<CommentBean> commentBeans = new ArrayList<>();
    @Override	public int getLayoutId() {
        return R.layout.activity_roadbook_info;
    }
    /**
     * view
     */
    public int firstVisibleItem;//当前第一个view的index
    public int lastVisibleItem;//最后一个view的index
    public int visibleCount;//可见view的数量
    LinearLayoutManager layoutManager;
    protected LRecyclerViewAdapter mRecyclerViewAdapter;
    /**
     * Starts as an empty bean so the menu and share dialog have an object to read before data
     * arrives; getData and getLocalData replace it.
     */
    RoadbookBean roadbookBean = new RoadbookBean();
    /**
     * Created with the activity and kept for its lifetime; showUIData wraps it in a new
     * LRecyclerViewAdapter each call, while comment updates go to it directly.
     */
    private RoadBookReaderAdapter roadBookReaderAdapter = new RoadBookReaderAdapter(this);
    /**
     * Releases every video first, so one playing on the calling screen stops before this screen
     * opens.
     */
    public static void startInstance(Context context, Long rbid) {
        JZVideoPlayer.releaseAllVideos();
        Intent intent = new Intent(context, RoadBookReaderActivity.class);
        intent.putExtra(RB_ID, rbid);
        context.startActivity(intent);
    }


    /**
     * Builds entries in a fixed order: share, favorite with a label from the current isFav state,
     * then edit and delete when allowed. The click handler picks the action by label text, not by
     * position, so the strings set here and the case labels below must stay identical.
     */
    private void openMenu() {
        final List<PopUpMenuBean> mPopupItems = new ArrayList<>();

        PopUpMenuBean shareBean = new PopUpMenuBean();
        shareBean.setItemStr("分享");
        mPopupItems.add(shareBean);

        PopUpMenuBean collectBean = new PopUpMenuBean();
        collectBean.setItemStr(roadbookBean.isFav()?"已收藏":"收藏");
        mPopupItems.add(collectBean);

        long selfId = GreenDaoManager.getUserInfo().getId();
        // Because && binds tighter than ||, this reads as (getUid() is present and equals selfId)
        // or (selfId equals the fixed id), so in the second case edit and delete are added even
        // when getUid() is null.
        if (roadbookBean.getUid() != null &&
                roadbookBean.getUid().longValue() == selfId || 139868L == selfId) {


            PopUpMenuBean editBean = new PopUpMenuBean();
            editBean.setItemStr("编辑");
            mPopupItems.add(editBean);


            PopUpMenuBean deleteBean = new PopUpMenuBean();
            deleteBean.setItemStr("删除");
            mPopupItems.add(deleteBean);



        }

        PopupWindowMenuUtil.showPopupWindows(
                this, findViewById(R.id.iv_menu), mPopupItems, new PopupWindowMenuUtil.PopUpWindowCallback() {

                    @Override
                    public void popWindowCallBack(int position) {
                        // -1 returns without any action; any other value indexes mPopupItems.
                        if (position == -1) {
                            return;
                        }
                        switch (mPopupItems.get(position).getItemStr()) {
                            case "分享":
                                getShareDialog().show();
                                break;
                            case "删除":
                                deleteRoadBook();
                                break;
                            // Both favorite labels call the same request; the server reply, not
                            // the label, decides whether the book ends up favorited.
                            case "收藏":
                            case "已收藏":
                                requestCollect();
                                break;
                            case "编辑":
                                goEditActivity();
                                break;
                            default:
                                break;
                        }

                    }

                });
    }

    /**
     * Builds the dialog once and reuses it, but sets the share parameters on every call so they
     * follow the current roadbookBean, which may have been replaced since. The image is
     * getCoverUrl() when getCover() is 1 and getCoverVframe() otherwise; the link is
     * SHARE_ROADBOOK_URL with rbid appended.
     */
    private AppShareDialog getShareDialog() {
        if (appShareDialog == null) {
            appShareDialog = new AppShareDialog(this)
                    .setShareType(AppShareDialog.ShareType.WEB);
        }
        appShareDialog.setShareParameter(roadbookBean.getTitle(),
                roadbookBean.getShareText(),
                new UMImage(this, roadbookBean.getCover() == 1 ? roadbookBean.getCoverUrl() : roadbookBean.getCoverVframe()), RequestManager.SHARE_ROADBOOK_URL + rbid);
        return appShareDialog;
    }

    /**
     * Bound by ButterKnife to the back and menu icons; the back icon finishes directly and skips
     * the video handling in onBackPressed.
     */
    @OnClick({R.id.iv_back, R.id.iv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_menu:
                openMenu();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        rbid = getIntent().getLongExtra(RB_ID, -1);
        layoutManager = new LinearLayoutManager(this);
        rcv_body.setLayoutManager(layoutManager);
        // Pull-to-refresh is off, so only the bottom load-more triggers requests; getData never
        // asks for comments, so the first page is requested from this listener.
        rcv_body.setPullRefreshEnabled(false);
        rcv_body.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // After an empty page the footer switches to its no-more state and no request is
                // sent.
                if (haveNoData) {
                    rcv_body.setNoMore(true);
                } else {
                    getComments(false);
                }
            }
        });

        rcv_body.setFooterViewColor(R.color.colorYellow, R.color.colorText, R.color.white);
        // Footer texts for the loading, all-loaded and network-error states, in that order.
        rcv_body.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        initListener();
        getData();
    }

    private void initListener() {
        // Only state changes do anything: settling and idle both run autoPlayVideo, so a video can
        // start while a fling is still coasting and be checked again once it stops.
        rcv_body.setLScrollListener(new LRecyclerView.LScrollListener() {
            boolean scrollState = false;

            @Override
            public void onScrolled(int dx, int dy) {

            }

            @Override
            public void onScrollDown() {

            }

            @Override
            public void onScrollUp() {

            }

            @Override
            public void onScrollStateChanged(int state) {
                switch (state) {
                    case RecyclerView.SCROLL_STATE_IDLE://0
                        scrollState = false;
                        autoPlayVideo();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING://1
                        scrollState = true;
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING://2
                        scrollState = true;
                        autoPlayVideo();
                        break;
                }
            }
        });
    }

    /**
     * Starts at most one video: the first fully visible video item whose player is idle or in
     * error. A visible child that is not a video item releases all videos, unless a video item is
     * fully visible, so that one plays on. visibleCount is last minus first plus one; for example,
     * positions 3 to 6 give 4, so children 0 to 3 are checked.
     * getChildAt takes a child index among attached views, not an adapter position.
     */
    private void autoPlayVideo() {
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();//当前第一个view
        lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        visibleCount = lastVisibleItem - firstVisibleItem + 1;//可见view数量
        Logger.d("startVideo:visibleCount" + visibleCount);
        boolean hasStart = false;
        boolean release = false;
        for (int i = 0; i < visibleCount; i++) {
            // Returning here as soon as one video counts as started also skips the release check
            // after the loop.
            if (hasStart) return;

            if (layoutManager != null &&
                    layoutManager.getChildAt(i) != null) {
                if (layoutManager.getChildAt(i) instanceof RoadBookBodyVideoItemView) {
                    JZVideoPlayerStandard jcVideoPlayer = layoutManager.getChildAt(i).findViewById(R.id.jzvps_video);
                    if (jcVideoPlayer != null) {
                        Rect localRect = new Rect();
                        jcVideoPlayer.getLocalVisibleRect(localRect);
                        int measuredHeight = jcVideoPlayer.getHeight();
                        if (localRect.top == 0 && localRect.bottom == measuredHeight) {//在完全显示区域top为0,bottom为自身height
                            // A player already running or paused still sets hasStart, so the loop
                            // ends without restarting it.
                            if (jcVideoPlayer.currentState == JZVideoPlayer.CURRENT_STATE_NORMAL || jcVideoPlayer.currentState == JZVideoPlayer.CURRENT_STATE_ERROR) {
                                jcVideoPlayer.startVideo();
                            }
                            hasStart = true;
                        }
                    }
                } else
                    release = true;
            }
        }
        if (release && !hasStart)
            JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player when the screen leaves the foreground; onResume restarts nothing,
        // so playback resumes only on a later scroll state change through autoPlayVideo.
        JZVideoPlayer.releaseAllVideos();

    }

    @Override
    public void onBackPressed() {
        // When the video player consumes the back press, the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 根据id获取路书详细信息
     */
    private void getData() {
        // A null response is dropped with no fallback; errors and failures both switch to the
        // cached copy.
        FTGetRoadBookInfoRequest request = new FTGetRoadBookInfoRequest();
        request.setRbid(rbid);

        RequestManager.getRoadBookInfo(request, new ZenviToCallback<ApiResponse<FTGetRoadBookInfoResponse>, FTGetRoadBookInfoResponse>() {
            @Override
            public void onResponse(FTGetRoadBookInfoResponse response, int requestId) {
                if (response == null) {
                    return;
                }
                // Set before showUIData so the adapter body gets the sections from this same
                // response.
                topics = response.getTopics();
                roadbookBean = new RoadbookBean(response);
                // Stored so getLocalData can show the book when a later request fails.
                GreenDaoManager.getSession().getRoadBookCloudEntityDao().insertOrReplaceInTx(roadbookBean.toRoadBookCloudEntity());
                showUIData(roadbookBean);
            }

            @Override
            public void onError(Call call, Exception e, int requestId) {
                super.onError(call, e, requestId);
                getLocalData();
            }

            @Override
            public void onFail(Exception e, int requestId) {
                super.onFail(e, requestId);
                getLocalData();
            }
        });
    }

    /**
     * 获取本地路书的详细信息
     */
    private void getLocalData() {
        // Queries the cache on an I/O thread and fills the task's own list; onSuccess then shows
        // the first match. With no cached row nothing is shown and the list stays empty.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
            List<RoadBookCloudEntity> roadBookCloudEntities = new ArrayList<>();

            @Override
            public Void doInBackground() throws Throwable {
                roadBookCloudEntities = GreenDaoManager.getSession().getRoadBookCloudEntityDao().queryBuilder()
                        .where(RoadBookCloudEntityDao.Properties.Rbid.eq(rbid)).list();
                return null;
            }

            @Override
            public void onSuccess(Void result) {
                if (roadBookCloudEntities.size() > 0) {
                    roadbookBean = new RoadbookBean(roadBookCloudEntities.get(0));
                    showUIData(roadbookBean);

                }
            }
        });
    }

    /**
     * 获取本地评论详情
     */
    private void getLocalComments() {
        // Selects cached comments by the same type 5 and rbid used in getComments and replaces
        // commentBeans with them whole, so after a failed load-more the list shows the cached set
        // rather than the pages loaded so far.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
            List<CommentEntity> commentEntities = new ArrayList<>();

            @Override
            public Void doInBackground() throws Throwable {
                commentEntities = GreenDaoManager.getSession().getCommentEntityDao().queryBuilder()
                        .where(CommentEntityDao.Properties.Type.eq(5),
                                CommentEntityDao.Properties.RefId.eq(rbid)).list();
                return null;
            }

            @Override
            public void onSuccess(Void result) {
                List<CommentBean> commentBeanList = new ArrayList<>();
                for (CommentEntity commentEntity : commentEntities) {
                    CommentBean commentBean = new CommentBean(commentEntity);
                    commentBeanList.add(commentBean);
                }
                commentBeans = commentBeanList;
                roadBookReaderAdapter.setCommentDTOList(commentBeans, activityInterface);
                roadBookReaderAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取评论列表
     */
    private void getComments(boolean isUpdate) {
        // A reload resets paging so the request below asks for offset 0 and load-more is enabled
        // again.
        if (isUpdate) {
            pageIndex = 0;
            haveNoData = false;
        }
        FTGetCommentsRequest request = new FTGetCommentsRequest();
        request.setType(5);
        request.setRefId(rbid);
        request.setLimit(PAGE_LIMIT);
        // Offset counts items, not pages: with PAGE_LIMIT 20 and pageIndex 2 the request asks for
        // 20 comments starting at item 40.
        request.setOffset(pageIndex * PAGE_LIMIT);
        RequestManager.getComments(request, new ZenviToCallback<ApiResponse<FTGetCommentsResponse>, FTGetCommentsResponse>() {
            @Override
            public void onResponse(FTGetCommentsResponse response, int requestId) {
                if (response == null) {
                    return;
                }
                try {
                    List<CommentBean> list = new ArrayList<>();
                    for (CommentDTO commentDTO : response.getContent()) {
                        CommentBean commentBean = new CommentBean(commentDTO);
                        commentBean.setRefId(rbid);
                        list.add(commentBean);
                    }
                    // A reload swaps in the new first page; a load-more appends, so commentBeans
                    // holds every page received since the last reload.
                    if (isUpdate) {
                        commentBeans.clear();
                        commentBeans = list;
                    } else {
                        commentBeans.addAll(list);
                    }

                    //commentBeans 转 commentEntity
                    List<CommentEntity> commentEntityList = new ArrayList<>();
                    // Every accumulated comment, not just this page, is converted and written with
                    // insert-or-replace, so rows with an existing key are overwritten.
                    for (CommentBean commentBean : commentBeans) {
                        commentEntityList.add(commentBean.toCommentEntity());
                    }

                    // Advanced for every parsed response, even an empty one.
                    pageIndex++;
                    GreenDaoManager.getSession().getCommentEntityDao().insertOrReplaceInTx(commentEntityList);

                    roadBookReaderAdapter.setCommentDTOList(commentBeans, activityInterface);
                    roadBookReaderAdapter.notifyDataSetChanged();
                    // Tells the list view the load finished so its footer leaves the loading
                    // state.
                    rcv_body.refreshComplete(PAGE_LIMIT);

                    //无更多评论
                    if (response.getContent().size() == 0) {
                        // Only an empty page marks the end: a short page such as 7 of 20 leaves
                        // load-more on, and the next request, at the following offset, gets the
                        // empty page that sets this flag.
                        haveNoData = true;
                    }

                } catch (Exception e) {
                    // Any exception while converting or storing is only logged; the steps before
                    // it stay done.
                    Logger.e(e.getMessage(), e);
                }
            }

            @Override
            public void onError(Call call, Exception e, int requestId) {
                super.onError(call, e, requestId);
                // Resets the footer and shows the cached comments in place of the failed page.
                rcv_body.refreshComplete(PAGE_LIMIT);
                getLocalComments();
            }

            @Override
            public void onFail(Exception e, int requestId) {
                super.onFail(e, requestId);
                // onFail runs on the network thread.
                runOnUiThread(() -> rcv_body.refreshComplete(PAGE_LIMIT));
                getLocalComments();
            }
        });
    }

    /**
     * 展示路书详情
     */
    private void showUIData(RoadbookBean roadbookBean) {
        // Posted to the UI thread so both the network callback and the cache task can call it.
        // Each call builds a fresh LRecyclerViewAdapter with its own header and footer and sets it
        // on the list, so a second call replaces the first instead of adding more views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //body
                roadBookReaderAdapter.setCommentDTOList(commentBeans, activityInterface);
                roadBookReaderAdapter.setBody(roadbookBean, topics);
                mRecyclerViewAdapter = new LRecyclerViewAdapter(roadBookReaderAdapter);

                //header
                RoadBookTopView headerView = new RoadBookTopView(RoadBookReaderActivity.this);
                headerView.showData(roadbookBean);
                mRecyclerViewAdapter.addHeaderView(headerView);

                //footer
                ResizableImageView partner = new ResizableImageView(RoadBookReaderActivity.this);
                // dp2px converts the padding: 10 dp at the sides, 20 dp above and below.
                partner.setPadding(dp2px(10), dp2px(20), dp2px(10), dp2px(20));
                // dontTransform keeps Glide from applying any transformation to the partner image.
                Glide.with(RoadBookReaderActivity.this)
                        .load(roadbookBean.getPartnerImg())
                        .apply(new RequestOptions().dontTransform())
                        .into(partner);
                mRecyclerViewAdapter.addFooterView(partner);
                rcv_body.setAdapter(mRecyclerViewAdapter);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded to the share SDK so it receives results from share targets opened by the share
        // dialog.
        UMShareAPI.get(MyApplication.myApplication).onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // NewCommentActivity's result code on its request reloads the comments from the first
            // page.
            case NewCommentActivity.requestCode:
                if (resultCode == NewCommentActivity.resultCode) {
                    //发表评论后 及时更新点评列表
                    getComments(true);
                }
                break;
        }
    }

    /**
     * 删除评论
     */
    private void deleteComments(FTDeleteCommentRequest request) {
        // On a non-null reply shows a toast and reloads comments from the first page; a null reply
        // changes nothing.
        RequestManager.delete(request, new ZenviToCallback<ApiResponse<FTDeleteCommentResponse>, FTDeleteCommentResponse>() {
            @Override
            public void onResponse(FTDeleteCommentResponse response, int requestId) {
                if (response == null) {
                    return;
                }
                showToast("删除成功");
                getComments(true);
            }
        });
    }

    /**
     * 收藏
     */
    private void requestCollect() {
        // Type 3 with rbid names this book in the favorite request. The reply's isResult() is
        // stored with setFav so the next openMenu shows the matching label; the rest of the screen
        // is not redrawn.
        FTFavoriteRequest request = new FTFavoriteRequest();
        request.setType(3);
        request.setRefId(rbid);
        RequestManager.favorite(request, new ZenviToCallback<ApiResponse<FTFavoriteResponse>, FTFavoriteResponse>() {
            @Override
            public void onResponse(FTFavoriteResponse response, int requestId) {
                if (response == null) {
                    return;
                }
                showToast(response.isResult() ? "收藏成功" : "取消收藏成功");
                roadbookBean.setFav(response.isResult());

            }
        });
    }

    /**
     * Opens the editor by id and closes this reader, so leaving the editor returns to the screen
     * below rather than to this one.
     */
    private void goEditActivity() {
        RoadBookLocalEditorEntity roadBookLocalEditor = new RoadBookLocalEditorEntity(roadbookBean, topics);
        RoadbookEditorActivity.startInstance(this, roadbookBean.getRbid());
        finish();
    }

    /**
     * Removes local drafts and list entries first, posts an update event, then asks the server;
     * the screen finishes only after a non-null reply. The local deletes run on the calling thread
     * before the request is sent.
     */
    private void deleteRoadBook() {
        /**
         * 删除本地草稿
         */
        GreenDaoManager.getSession().getRoadBookLocalEditorEntityDao().deleteByKey(roadbookBean.getRbid());
        GreenDaoManager.getSession().getRoadBookLocalEditorItemEntityDao()
                .queryBuilder()
                .where(RoadBookLocalEditorItemEntityDao.Properties.Rbid.eq(roadbookBean.getRbid())).buildDelete()
                .executeDeleteWithoutDetachingEntities();
        GreenDaoManager.getSession().getRoadbookLocalEditorItemContentImageEntityDao()
                .queryBuilder()
                .where(RoadbookLocalEditorItemContentImageEntityDao.Properties.Rbid.eq(roadbookBean.getRbid()))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        // Posted before the server request, so listeners see the local state already changed
        // above.
        EventBus.post(new EventRoadBookUpadteSuccess());

        GreenDaoManager.getSession().getMyCreateRoadBookDTODao().deleteByKey(roadbookBean.getRbid());
        GreenDaoManager.getSession().getMyCollectionRoadBookEntityDao().deleteByKey(roadbookBean.getRbid());


        FTRoadBookDeleteRequest request = new FTRoadBookDeleteRequest();
        request.setRbid(roadbookBean.getRbid());
        RequestManager.deleteRoadBook(request, new ZenviToCallback<ApiResponse<FTRoadBookDeleteResponse>, FTRoadBookDeleteResponse>() {
            @Override
            public void onResponse(FTRoadBookDeleteResponse response, int requestId) {
                if (response == null) {
                    return;
                }
                finish();
            }
        });
    }

    /**
     * Handed to the adapter with each comment list so item actions call back here: delete builds a
     * request from the comment's type and id and goes through deleteComments.
     */
    private CommentItemInterface activityInterface = new CommentItemInterface() {
        @Override
        public void deleteComment(CommentBean commentBean) {
            FTDeleteCommentRequest ftDeleteCommentRequest = new FTDeleteCommentRequest();
            ftDeleteCommentRequest.setType(commentBean.getType());
            ftDeleteCommentRequest.setId(commentBean.getId());
            deleteComments(ftDeleteCommentRequest);
        }

        @Override
        public void clickAtSomeOne(CommentBean commentBean) {
            // Opens a reply addressed to the comment's author; 5 and rbid match the type and
            // reference id used to fetch comments, and onActivityResult reloads the list when
            // NewCommentActivity returns its result code.
            NewCommentActivity.startInstance(RoadBookReaderActivity.this,
                    5,
                    rbid,
                    commentBean.getUid(),
                    commentBean.getUname());
        }
    };
}
