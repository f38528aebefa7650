/*
 * Shows and edits the paged comment list for one item, identified by a numeric type and refId
 * taken from the launching Intent. Loading is driven by SwipeToLoadLayout: refreshList puts the
 * layout into refreshing state, onRefresh starts a fresh list at page 0, and onLoadMore advances
 * the page. Both of those go through getComments, whose callback appends results and updates the
 * adapter. After a successful send or delete, refreshList runs again, so the list is rebuilt from
 * page 0. A reply target picked from an item is held in replayUid until the soft keyboard closes.
 */
package com.taldelia.zenvito.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.base.dto.CommentDTO;
import com.zenvito.api.frontend.request.FTAddCommentRequest;
import com.zenvito.api.frontend.request.FTDeleteCommentRequest;
import com.zenvito.api.frontend.request.FTGetCommentsRequest;
import com.zenvito.api.frontend.response.FTAddCommentResponse;
import com.zenvito.api.frontend.response.FTDeleteCommentResponse;
import com.zenvito.api.frontend.response.FTGetCommentsResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.editChat.ChatEditClickListener;
import com.taldelia.zenvito.base.editChat.ChatEditView;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventRefreshMyTrack;
import com.taldelia.zenvito.module.comment.interfaces.CommentItemInterface;
import com.taldelia.zenvito.module.comment.model.bean.CommentBean;
import com.taldelia.zenvito.module.found.activity.FoundDetailActivity;
import com.taldelia.zenvito.module.found.adapter.RouteCommentListAdapter;
import com.taldelia.zenvito.module.location.view.activity.LocationInfoActivity;
import com.taldelia.zenvito.module.roadbook.view.activity.RoadBookReaderActivity;
import com.taldelia.zenvito.module.route.ui.activity.RouteInfoActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.SoftKeyBoardUtils;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends BaseActivity implements OnRefreshListener,
        OnLoadMoreListener {

    /**
     * These view fields are package-private because CommentActivity_ViewBinding assigns them
     * directly; they become null again after unbind.
     */
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.editView)
    ChatEditView editView;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.comment_NoData)
    ImageView commentNoData;


    /**
     * Intent extra keys, written by startInstance and read back in onCreate.
     */
    private static final String ISNEED_BACKBTN_SHOW = "isNeedBackBtnShow";
    private static final String REF_ID = "ref_id";
    private static final String TYPE = "type";
    private static final String TITLE_NAME = "title_Name";

    /**
     * Stays null until the first onRefresh and is replaced by a new list on every refresh.
     * getComments compares against it to drop responses meant for a replaced list.
     */
    private List<CommentBean> commentDTOList;

    /**
     * Sent with every request. onCreate uses 1 when the extra is absent, and both the menu handler
     * and finish branch on it.
     */
    private int type;
    /**
     * -1 means there is no item; getComments then stops both spinners without sending a request.
     */
    private long refId;
    private String titleName;
    private RouteCommentListAdapter adapter;
    /**
     * Non-null only between an @ tap on an item and the next keyboard close; while set, it is
     * attached to the next sent comment.
     */
    private Long replayUid;
    private boolean isNeedBackBtnShow;

    /**
     * Page size and offset step: page n starts at n * 20.
     */
    private final int PAGE_LIMIT = 20;
    /**
     * Stays -1 until the first onRefresh sets it to 0. onLoadMore increments it, and getComments
     * decrements it again when a later page fails or comes back empty, so the next load-more
     * retries the same offset.
     */
    private int pageIndex = -1;

    /**
     * cxt must be an Activity. Otherwise the cast for the transition animation throws
     * ClassCastException, after the new screen has already been started. A null refId is stored as
     * a null extra, which onCreate reads back as -1.
     */
    public static void startInstance(Context cxt, int type, Long refId, String title, boolean isNeedBackBtnShow) {
        final Intent intent = new Intent(cxt, CommentActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(REF_ID, refId);
        intent.putExtra(TITLE_NAME, title);
        intent.putExtra(ISNEED_BACKBTN_SHOW, isNeedBackBtnShow);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        cxt.startActivity(intent);
        ((Activity) cxt).overridePendingTransition(R.anim.eject_in,
                R.anim.eject_out);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra(TYPE, 1);
        refId = getIntent().getLongExtra(REF_ID, -1);
        titleName = getIntent().getStringExtra(TITLE_NAME);
        isNeedBackBtnShow = getIntent().getBooleanExtra(ISNEED_BACKBTN_SHOW, false);
        initView();
        // This only requests a refresh. The first load runs in onRefresh, which is also where
        // commentDTOList is created.
        refreshList();
    }

    private void initView() {
        toolbar.setNavigationIcon(R.mipmap.note_fort);
        toolbar.setTitle("");
        // Null and empty titles are treated alike and both fall back to a fixed title.
        toolbarTitle.setText(!TextUtils.isEmpty(titleName) ? titleName : "评论");
        setSupportActionBar(toolbar);
        toolbar.setOnMenuItemClickListener(onMenuItemClickListener);
        recyclerView.setLayoutManager(RecyclerView.Layout.LINEAR);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        editView.setEditSendInterface(editSendInterface);

        new SoftKeyBoardUtils(findViewById(R.id.route_comment_content)).addSoftKeyboardStateListener(new SoftKeyBoardUtils.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {

            }

            @Override
            public void onSoftKeyboardClosed() {
                // Closing the keyboard ends a reply, so the next comment goes out without a reply
                // uid.
                replayUid = null;
            }
        });
        // Sizes the placeholder to 144/375 of the screen width with a 144:139 aspect. With integer
        // division, a 1080 px screen gives 1080*144/375 = 414 px wide and 414*139/144 = 399 px
        // high.
        commentNoData.getLayoutParams().width = MyApplication.screenWidth * 144 / 375;
        commentNoData.getLayoutParams().height = commentNoData.getLayoutParams().width * 139 / 144;
    }

    private void refreshList() {
        // Clears any load in progress first, so a change made while loading more still ends in a
        // full reload from page 0.
        if (swipeToLoadLayout.isLoadingMore() || swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
            swipeToLoadLayout.setLoadingMore(false);
        }
        swipeToLoadLayout.setRefreshing(true);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_comment, menu);
        // The back-to-item entry is shown only when the launcher asked for it.
        menu.findItem(R.id.menu_backToTheme).setVisible(isNeedBackBtnShow);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Always returns true, consuming the click; a type code without a case here, such as 4, opens
     * nothing.
     */
    private androidx.appcompat.widget.Toolbar.OnMenuItemClickListener onMenuItemClickListener = item -> {
        if (item.getItemId() == R.id.menu_backToTheme) {
            switch (type) {
                case 1: // route
                    RouteInfoActivity.startInstance(this, refId, null, 0, null);
                    break;
                case 2: // location
                    LocationInfoActivity.startInstance(this, refId, true, true, false, null);
                    break;
                case 3: // found post
                    FoundDetailActivity.startInstance(this, refId);
                    break;
                case 5: // road book
                    RoadBookReaderActivity.startInstance(this, refId);
                    break;
                default:
                    break;
            }
        }
        return true;
    };

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.eject_in, R.anim.eject_out);
        // Every close of a type-1 comment screen posts EventRefreshMyTrack, whether or not any
        // comment changed.
        if (1 == type) EventBus.post(new EventRefreshMyTrack());
    }


    /**
     * =====================================================================comment item interface
     **/
    private CommentItemInterface activityInterface = new CommentItemInterface() {
        @Override
        public void clickAtSomeOne(CommentBean commentDTO) {
            // The hint only shows whom the reply targets; the request carries the uid, not the
            // name.
            editView.getSendEdt().setHint("@" + commentDTO.getUname());
            replayUid = commentDTO.getUid();
            CompDeviceInfoUtils.openKeyboard(CommentActivity.this, editView.getSendEdt());
        }

        @Override
        public void deleteComment(CommentBean commentDTO) {
            // The delete request takes the comment's own type, not this screen's type field.
            final FTDeleteCommentRequest request = new FTDeleteCommentRequest();
            request.setType(commentDTO.getType());
            request.setId(commentDTO.getId());
            deleteComments(request);
        }
    };


    /**
     * =====================================================================发送消息interface
     **/
    private ChatEditClickListener editSendInterface = new ChatEditClickListener() {
        @Override
        public void sendClick(Integer y, String content) {
            final FTAddCommentRequest request = new FTAddCommentRequest();
            request.setType(type);
            request.setRefId(refId);
            request.setContent(content);
            // Set only while a reply target is held, so a comment sent after the keyboard closed
            // carries no reply uid.
            if (replayUid != null) request.setReplyUid(replayUid);
            addComments(request);
        }
    };

    /**
     * ==========================================================================net
     **/
    private void addComments(FTAddCommentRequest request) {

        RequestManager.addComments(request,
                new ZenviToCallback<ApiResponse<FTAddCommentResponse>, FTAddCommentResponse>() {
                    @Override
                    public void onResponse(FTAddCommentResponse response, int id) {
                        // On a null response no toast appears and the list is not reloaded.
                        if (response != null) {
                            showToast("评论成功");
                            refreshList();
                        }
                    }
                });
    }

    private void deleteComments(FTDeleteCommentRequest request) {
        RequestManager.delete(request,
                new ZenviToCallback<ApiResponse<FTDeleteCommentResponse>, FTDeleteCommentResponse>() {
                    @Override
                    public void onResponse(FTDeleteCommentResponse response, int id) {
                        if (response != null) {
                            showToast("删除成功");
                            refreshList();
                        }
                    }
                });
    }


    @Override
    public void onLoadMore() {
        pageIndex++;
        getComments();
    }

    private void getComments() {
        if (refId == -1) {
            swipeToLoadLayout.setRefreshing(false);
            swipeToLoadLayout.setLoadingMore(false);
            return;
        }
        // Captured so the callback can tell whether onRefresh replaced the list while this request
        // was in flight.
        final List<CommentBean> targetList = commentDTOList;
        final FTGetCommentsRequest request = new FTGetCommentsRequest();
        request.setType(type);
        request.setRefId(refId);
        request.setLimit(PAGE_LIMIT);
        // For example, page 0 gives offset 0 and page 2 gives offset 40.
        request.setOffset(pageIndex * PAGE_LIMIT);
        RequestManager.getComments(request,
                new ZenviToCallback<ApiResponse<FTGetCommentsResponse>, FTGetCommentsResponse>() {
                    @Override
                    public void onResponse(FTGetCommentsResponse response, int id) {
                        // A response for a list that a later refresh has replaced is dropped.
                        if (targetList != commentDTOList) return;
                        try {
                            if (response == null) {
                                // Undoes the page advance so the next load-more asks for the same
                                // offset; page 0 is never rolled back.
                                if (pageIndex > 0) pageIndex--;
                                if (adapter != null) {
                                    adapter.setCommentDTOList(commentDTOList);
                                    adapter.notifyDataSetChanged();
                                }
                                commentNoData.setVisibility(View.VISIBLE);
                                swipeToLoadLayout.setRefreshing(false);
                                swipeToLoadLayout.setLoadingMore(false);
                                return;
                            }

                            final int sizeBefore = commentDTOList.size();
                            for (CommentDTO commentDTO : response.getContent())
                                commentDTOList.add(new CommentBean(commentDTO));
                            // The same rollback applies when a later page adds nothing. With 45
                            // comments, pages 0 to 2 return 20, 20 and 5. A load-more to page 3
                            // (offset 60) adds nothing, pageIndex returns to 2, and the next
                            // load-more asks for offset 60 again.
                            if (pageIndex > 0 && commentDTOList.size() == sizeBefore) pageIndex--;
                            // The adapter is created on the first successful load. Later loads
                            // pass the list again because a refresh swaps in a new list object.
                            if (recyclerView.getAdapter() == null) {
                                adapter = new RouteCommentListAdapter(activityInterface);
                                adapter.setCommentDTOList(commentDTOList);
                                recyclerView.setAdapter(adapter);
                            } else {
                                adapter.setCommentDTOList(commentDTOList);
                                adapter.notifyDataSetChanged();
                            }
                            // The placeholder follows the adapter's item count, so it hides as
                            // soon as any comment is present.
                            commentNoData.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                            swipeToLoadLayout.setRefreshing(false);
                            swipeToLoadLayout.setLoadingMore(false);
                        } catch (Exception e) {
                            Logger.e(e.getMessage());
                            // If applying the page fails, both spinners are still stopped so the
                            // layout can be used again.
                            swipeToLoadLayout.setRefreshing(false);
                            swipeToLoadLayout.setLoadingMore(false);
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Resets paging and swaps in a new list; any response still pending for the old list is
        // then ignored by getComments.
        pageIndex = 0;
        commentDTOList = new ArrayList<>();
        getComments();
    }


}
