/*
 * Shows one tab of the user's orders in a pull-to-refresh list, filtered by an order status code
 * passed in the arguments. Setup binds views, enables refresh only, and scales the empty-state
 * image to screen width (100/375 of it, so a 1080 px screen gives 288 px). It then sets the layout
 * refreshing, which is what starts onRefresh here. onRefresh queries every order of that status
 * and hands the result to a model; the observer fills or updates the adapter and toggles the empty
 * view. Order-status and payment events restart the refresh.
 */
package com.taldelia.zenvito.module.store.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTOrderQueryRequest;
import com.zenvito.api.frontend.response.FTOrderQueryResponse;
import com.zenvito.common.type.OrderStatus;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.ui.BaseVMFragment;
import com.taldelia.zenvito.base.ui.SimpleVM;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventOrderPaymentResult;
import com.taldelia.zenvito.eventbus.EventOrderStatusChange;
import com.taldelia.zenvito.eventbus.EventWaitPayOrderCount;
import com.taldelia.zenvito.module.store.adapter.OrderFragmentAdapter;
import com.taldelia.zenvito.module.store.bean.OrderBean;
import com.taldelia.zenvito.module.store.bean.StoreTransverter;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.widget.WrapContentLinearLayoutManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 我的订单
 */
public class OrderFragment extends BaseVMFragment<SimpleVM<FTOrderQueryResponse>> implements OnRefreshListener {

  /**
   * Argument key whose int value is an OrderStatus code.
   */
  public static final String ORDER_TYPE = "OrderStatus";

  @BindView(R.id.swipe_target)
  RecyclerView recyclerView;
  private OrderFragmentAdapter adapter;
  @BindView(R.id.swipeToLoadLayout)
  SwipeToLoadLayout swipeToLoadLayout;
  @BindView(R.id.iv_no_data)
  ImageView ivNoData;
  @BindView(R.id.ll_no_data)
  LinearLayout llNoData;

  /**
   * Stays null when no arguments were given, and the request then carries a null status.
   */
  private Integer orderType;


  @Override
  protected int getLayoutId() {
    return R.layout.fragment_order;
  }


  @Override
  protected void onViewCreated(View rootView, Bundle arguments, Bundle savedState) {
    registerEventBus();
    bindView();
    recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
    //swipe
    swipeToLoadLayout.setOnRefreshListener(this);
    swipeToLoadLayout.setRefreshEnabled(true);
    // Load-more stays off because one request fetches the whole list.
    swipeToLoadLayout.setLoadMoreEnabled(false);

    //没有数据
    ivNoData.getLayoutParams().width = (MyApplication.screenWidth * 100) / 375;

    if (arguments != null) {
      // When the key is absent, the PAID code is used.
      orderType = arguments.getInt(ORDER_TYPE, OrderStatus.PAID.getCode());
    }
    swipeToLoadLayout.setRefreshing(true);
  }

  @Subscribe
  public void onEventMainThread(EventOrderStatusChange eventOrderStatusChange) {
    // The null check covers events that arrive while the views are not bound. A refresh already in
    // progress is left alone instead of being restarted.
    if (swipeToLoadLayout != null && !swipeToLoadLayout.isRefreshing()) {
      swipeToLoadLayout.setRefreshing(true);
    }
  }

  @Subscribe
  public void onEventMainThread(EventOrderPaymentResult eventPaymentResult) {
    if (swipeToLoadLayout != null && !swipeToLoadLayout.isRefreshing()) {
      swipeToLoadLayout.setRefreshing(true);
    }
  }

  @Override
  public void onRefresh() {
    // The first lambda sends the request and posts the response into model; the second lambda
    // handles the response delivered from it.
    vm.apply(this, model -> {
      FTOrderQueryRequest request = new FTOrderQueryRequest();
      request.setStatus(orderType);
      // Offset 0 with a limit of one billion asks for all matching orders in a single page.
      request.setLimit(1000000000);
      request.setOffset(0);
      RequestManager.orderQuery(request, new ZenviToCallback<ApiResponse<FTOrderQueryResponse>, FTOrderQueryResponse>() {
        @Override
        public void onResponse(FTOrderQueryResponse response, int httpStatusCode) {
          model.postValue(response);
        }
      });
    }, (FTOrderQueryResponse response) -> {
      // The spinner is stopped before the null check, so a null response does not leave it
      // spinning.
      swipeToLoadLayout.setRefreshing(false);
      if (response == null) {
        return;
      }
      List<OrderBean> listOrder = StoreTransverter.getOrderBeanList(response.getContent());
      // Only the CREATE tab reports its count, as the number of orders awaiting payment.
      if (orderType != null && orderType.equals(OrderStatus.CREATE.getCode())) {
        EventBus.post(new EventWaitPayOrderCount(listOrder.size()));
      }
      showView(listOrder.size() == 0, llNoData);
      // The adapter is built on the first response; later responses replace its list in place.
      if (recyclerView.getAdapter() == null) {
        adapter = new OrderFragmentAdapter(listOrder);
        recyclerView.setAdapter(adapter);
      } else {
        adapter.updateList(listOrder);
      }
    });
  }
}
