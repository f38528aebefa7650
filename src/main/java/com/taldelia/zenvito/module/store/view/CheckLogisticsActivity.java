/*
 * Shows shipment tracking for one order: the order number arrives as an intent extra, onCreate
 * sets up the toolbar and an empty list, and one express-info request fills the list when its
 * reply arrives. No adapter is attached until then, so a null reply leaves the list blank.
 */
package com.taldelia.zenvito.module.store.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTGetExpressInfoRequest;
import com.zenvito.api.frontend.response.FTGetExpressInfoResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.module.store.adapter.CheckLogisticsAdapter;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.widget.WrapContentLinearLayoutManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class CheckLogisticsActivity extends BaseActivity {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_logistics)
    RecyclerView rvLogistics;

    private static final String KEY_ORDERNUM = "orderNum";

    private String orderNum;
    private CheckLogisticsAdapter adapter;

    /**
     * The order number travels under KEY_ORDERNUM and is read back in onCreate; if the extra is
     * missing, orderNum is null and that null goes into the request.
     */
    public static void startInstance(Context context, String orderNum) {
        Intent intent = new Intent(context, CheckLogisticsActivity.class);
        intent.putExtra(KEY_ORDERNUM, orderNum);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_logistics;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderNum = getIntent().getStringExtra(KEY_ORDERNUM);
        initView();
        requestData();
    }

    private void initView() {

        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setTitle("");
        toolbarTitle.setText("物流信息");
        setSupportActionBar(toolbar);

        // The layout manager is installed before any data exists, so the adapter set later in
        // requestData can display as soon as it is attached.
        rvLogistics.setLayoutManager(new WrapContentLinearLayoutManager(this));


    }

    private void requestData() {
        FTGetExpressInfoRequest request = new FTGetExpressInfoRequest();
        request.setOrderNum(orderNum);
        RequestManager.getExpressInfo(request, new ZenviToCallback<ApiResponse<FTGetExpressInfoResponse>, FTGetExpressInfoResponse>() {
            @Override
            public void onResponse(FTGetExpressInfoResponse apiResponse, int arg1) {
                if (apiResponse == null) {
                    return;
                }

                // Each reply builds a new adapter from the whole response instead of updating an
                // existing one; the field only keeps a reference to the latest adapter.
                adapter = new CheckLogisticsAdapter(CheckLogisticsActivity.this, apiResponse);
                rvLogistics.setAdapter(adapter);
            }
        });
    }

}
