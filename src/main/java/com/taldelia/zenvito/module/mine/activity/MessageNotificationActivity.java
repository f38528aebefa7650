/*
 * Lists message notifications for one cfid, with pull-to-refresh and load-more paging. initView
 * registers a view-model observer that appends each delivered page to messageDTOList and pushes
 * the list to the adapter. onRefresh and onLoadMore only adjust the page index and anchor, then
 * ask the view model to query. The observer clears both loading indicators on every delivery.
 */
package com.taldelia.zenvito.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvito.api.frontend.dto.MessageDTO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseVMActivity;
import com.taldelia.zenvito.module.mine.adapter.MessageNotificationAdapter;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MessageNotificationActivity extends BaseVMActivity<MessageNotificationVM>
    implements OnLoadMoreListener, OnRefreshListener {

  @BindView(R.id.swipe_target)
  RecyclerView recyclerView;
  @BindView(R.id.swipeToLoadLayout)
  SwipeToLoadLayout swipeToLoadLayout;

  private static final String CFID_KEY = "cfid";
  private static final int PAGE_LIMIT = 20;

  private MessageNotificationAdapter adapter;
  private List<MessageDTO> messageDTOList;
  /**
   * -1 means no anchor, which is the state after a refresh. Otherwise it holds the cmid of the
   * first message of the first page since the last refresh.
   */
  private long dmIdLtEq = -1;
  private long cfid;
  /**
   * Zero after a refresh, and each load-more adds one, so the third request after a refresh asks
   * for page 2.
   */
  private int pageIndex = 0;

  public static void startInstance(Context context, Long cfid) {
    Intent intent = new Intent(context, MessageNotificationActivity.class);
    intent.putExtra(CFID_KEY, cfid);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without the extra, cfid is -1, and that value is then sent with every query.
    cfid = getIntent().getLongExtra(CFID_KEY, -1);
    initView();
  }

  private void initView() {
    setTitle("消息通知");
    swipeToLoadLayout.setOnRefreshListener(this);
    swipeToLoadLayout.setOnLoadMoreListener(this);
    recyclerView.setLayoutManager(RecyclerView.Layout.LINEAR);
    messageDTOList = new ArrayList<>();

    // Shows the refresh indicator before any page has arrived. The finally block below clears it
    // on the next delivery, whether the message is null or not.
    swipeToLoadLayout.setRefreshing(true);
    vm.bindMessage(this, message -> {
      try {
        if (message != null) {
          try {
            if (dmIdLtEq == -1 && message.getContent().size() > 0) {
              // The first non-empty page after a refresh sets the anchor to its first message's
              // cmid, and later queries send that value with a growing page index.
              dmIdLtEq = message.getContent().get(0).getCmid();
            }
            messageDTOList.addAll(message.getContent());
            // The binding clears recyclerView on unbind, so a late delivery stops here after its
            // page has been added; the finally block still runs.
            if (recyclerView == null) {
              return;
            }
            // The adapter is created on the first delivery and reused afterwards with the same
            // list.
            if (recyclerView.getAdapter() == null) {
              adapter = new MessageNotificationAdapter(this);
              adapter.setMessageDTOList(messageDTOList);
              recyclerView.setAdapter(adapter);
            } else {
              adapter.setMessageDTOList(messageDTOList);
              adapter.notifyDataSetChanged();
            }
          } catch (Exception e) {
            // An error while applying a page is logged, and the indicators are still reset in
            // finally.
            Logger.e(e.getMessage());
          }
        }
      } finally {
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
      }
    });
  }

  @Override
  public void onLoadMore() {
    pageIndex++;
    queryMessage();
  }

  private void queryMessage() {
    vm.queryMessage(cfid, dmIdLtEq, pageIndex);
  }

  @Override
  public void onRefresh() {
    pageIndex = 0;
    dmIdLtEq = -1L;
    // Clears the list before querying so that the next page replaces the old rows rather than
    // extending them. The adapter only sees the change on the next delivery.
    messageDTOList.clear();
    queryMessage();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_message_notification;
  }
}
