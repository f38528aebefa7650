/*
 * Shows the user's cart in a pull-to-refresh list, keeps a running total of the checked items and
 * hands the checked cart ids to the order screen. A refresh runs loadData, which queries the cart,
 * converts the response into orderModelList and gives that same list to the adapter. The adapter
 * reports check or count changes back through activityListener. goodsCountChange then rebuilds the
 * total price, the checkout count and scidsString from orderModelList, and the checkout button
 * reads scidsString. Event bus messages reload the list after cart changes made on other screens
 * and close this screen once a payment result arrives.
 */
package com.taldelia.zenvito.module.store.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.response.FTCartQueryResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.eventbus.EventOrderPaymentResult;
import com.taldelia.zenvito.eventbus.EventShoppingCartCountChange;
import com.taldelia.zenvito.module.store.adapter.ShoppingCartAdapter;
import com.taldelia.zenvito.module.store.bean.StoreCartBean;
import com.taldelia.zenvito.module.store.bean.StoreTransverter;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.widget.SimpleDividerDecoration;
import com.taldelia.zenvito.widget.WrapContentLinearLayoutManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;

public class ShoppingCartActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.cb_selectAll)
    CheckBox cbSelectAll;
    @BindView(R.id.bt_closeAccount)
    Button btCloseAccount;
    @BindView(R.id.tv_totalPrice)
    TextView tvTotalPrice;

    private ShoppingCartAdapter adapter;
    /**
     * Set only from a non-null cart response and shared by reference with the adapter, so check
     * flags toggled in rows or by select-all are what goodsCountChange reads here; null until the
     * first response arrives.
     */
    private List<StoreCartBean> orderModelList;
    /**
     * Compared with the name CompDeviceInfoUtils reports for the top activity, to tell whether
     * this screen is in front.
     */
    private final String ACTIVITY_NAME = "ShoppingCartActivity";
    /**
     * Comma-terminated list of checked scids. It is rebuilt on every goodsCountChange and read by
     * the checkout button, and it stays empty until a recount has run.
     */
    private SpannableStringBuilder scidsString = new SpannableStringBuilder();

    /**
     * Handed to the adapter. It recomputes everything from the full list rather than applying
     * deltas, so repeated calls give the same result. Example: scid 7 at 12.50 x 2 and scid 9 at
     * 3.00 x 1, both checked, give ¥ 28.00, totalLen 3, totalCount 2 and scidsString "7,9,".
     */
    private ShoppingCartActivityListener activityListener = new ShoppingCartActivityListener() {
        @Override
        public void goodsCountChange() {
            if (orderModelList == null) return;
            int totalCount = 0;//已经选中商品种类
            int totalLen = 0;//已经选中商品总件数
            BigDecimal totalPrice = new BigDecimal("0");
            // Cleared first so that ids of items unchecked since the last count don't linger.
            scidsString.clear();
            for (StoreCartBean shoppingCartModel : orderModelList) {
                if (shoppingCartModel.isChecked()) {
                    // BigDecimal keeps the money sum exact; each checked row adds unit price times
                    // quantity.
                    totalPrice = totalPrice.add(shoppingCartModel.getUnitPrice().multiply(BigDecimal.valueOf(shoppingCartModel.getGoodsCount())));
                    totalLen += shoppingCartModel.getGoodsCount();
                    totalCount++;
                    scidsString.append(String.valueOf(shoppingCartModel.getScid())).append(",");
                }
            }
            tvTotalPrice.setText(String.format(Locale.CHINESE, "¥ %s", String.valueOf(totalPrice)));
            // Checked only when every item is checked and the list isn't empty, so an empty cart
            // leaves select-all unchecked.
            cbSelectAll.setChecked(totalCount == orderModelList.size() && totalCount != 0);
            // The checkout label counts pieces (totalLen), not kinds of goods.
            btCloseAccount.setText(String.format(Locale.CHINESE, "结算(%d)", totalLen));
        }
    };

    public static void startInstance(Context context) {
        Intent intent = new Intent(context, ShoppingCartActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventBus();
        Drawable drawable = getResources().getDrawable(R.drawable.fafafa);
        getWindow().setBackgroundDrawable(drawable);
        initView();
    }

    private void initView() {
        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setTitle("");
        toolbarTitle.setText("购物车");
        setSupportActionBar(toolbar);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setRefreshEnabled(true);
        swipeToLoadLayout.setLoadMoreEnabled(false);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // Adds a 12 dp gap between cart rows, converted to pixels by dp2px.
        recyclerView.addItemDecoration(new SimpleDividerDecoration(this, dp2px(12)));
        // Turning refreshing on starts the first load: the layout calls onRefresh, which runs
        // loadData. For that to happen, the refresh listener must be set before this line.
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    private void loadData() {
        RequestManager.queryCart(new ZenviToCallback<ApiResponse<FTCartQueryResponse>, FTCartQueryResponse>() {
            @Override
            public void onResponse(FTCartQueryResponse response, int id) {
                // A null response only stops the spinner; the previous list and totals stay as
                // they were.
                if (response == null) {
                    swipeToLoadLayout.setRefreshing(false);
                    return;
                }
                // This callback doesn't recount. Totals and scidsString change only when
                // goodsCountChange runs.
                orderModelList = StoreTransverter.getStoreCartBeanList(response.getContent());
                // The adapter is created once, with activityListener so that rows can trigger
                // recounts; later loads reuse it and only swap in the new list.
                if (adapter == null) {
                    adapter = new ShoppingCartAdapter(ShoppingCartActivity.this, activityListener);
                    adapter.setOrderModelList(orderModelList);
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.setOrderModelList(orderModelList);
                    adapter.notifyDataSetChanged();
                }
                swipeToLoadLayout.setRefreshing(false);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request ends the refresh too, so the list can be pulled again.
                super.onError(call, e, id);
                swipeToLoadLayout.setRefreshing(false);
            }
        });
    }

    @Subscribe
    public void onEventMainThread(EventShoppingCartCountChange event) {
        // While this screen is in front, a count change doesn't reload it; while another screen is
        // on top, the list refreshes for when the user comes back.
        if (!ACTIVITY_NAME.equals(CompDeviceInfoUtils.getTopActivityName(this)))
            swipeToLoadLayout.setRefreshing(true);
    }

    @Subscribe
    public void onEventMainThread(EventOrderPaymentResult event) {
        // Any payment result closes the cart screen.
        finish();
    }

    @OnClick({R.id.cb_selectAll, R.id.bt_closeAccount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_selectAll:
                // Before the first load there is nothing to select. adapter is assigned in the
                // same response that sets the list, so this check also keeps adapter from being
                // null below.
                if (orderModelList == null) break;
                for (StoreCartBean shoppingCartModel : orderModelList) {
                    // Copies the box's new state to every item, then redraws the rows and recounts
                    // so the totals and ids match.
                    shoppingCartModel.setChecked(cbSelectAll.isChecked());
                }
                adapter.setOrderModelList(orderModelList);
                adapter.notifyDataSetChanged();
                activityListener.goodsCountChange();
                break;
            case R.id.bt_closeAccount:// 传递scids到下单界面
                // An empty id string means nothing is checked, or nothing has been counted yet, so
                // the user gets a prompt instead.
                if (scidsString.length() > 0) {
                    String scids = scidsString.toString();
                    // Drops the trailing comma, so "7,9," becomes "7,9" before it goes to
                    // CheckOrderActivity.
                    CheckOrderActivity.startInstance(this,scids.substring(0,scids.length()-1));
                }else {
                    Toast.makeText(this, "请勾选需要购买的商品", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
