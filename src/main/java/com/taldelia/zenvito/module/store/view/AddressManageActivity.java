/*
 * A screen that lists the user's delivery addresses and returns one address id to the activity
 * that opened it for a result. The list is fetched from the server on every onResume, so it also
 * refreshes after returning from the add screen started by the toolbar menu. The adapter is
 * created on the first successful response and refilled afterwards. Leaving through back or the
 * toolbar's home button returns the sdaid of the first address marked default, or null if none is
 * marked. An address click in the adapter returns that address's id through the same listener,
 * which sets the result and finishes.
 */
package com.taldelia.zenvito.module.store.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.DeliveryAddrDTO;
import com.zenvito.api.frontend.response.FTGetDeliveryAddrsResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.module.store.adapter.AddressManageAdapter;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.StatusBarUtils;
import com.taldelia.zenvito.widget.WrapContentLinearLayoutManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

import java.util.List;

public class AddressManageActivity extends BaseActivity {
    /**
     * The caller starts this screen with REQUEST_CODE, and the result comes back with RESULT_CODE
     * and the chosen id under the "sdaid" extra.
     */
    public static final int REQUEST_CODE = 123;
    public static final int RESULT_CODE = 1231;


    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private AddressManageAdapter adapter;

    /**
     * The context is cast to BaseActivity so the screen can be started for a result. Passing any
     * other kind of context throws ClassCastException.
     */
    public static void startInstance(Context context) {
        Intent intent = new Intent(context, AddressManageActivity.class);
        ((BaseActivity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.with(this).setColor(Common.getColor(this, R.color.color_keep)).init();

        initView();
    }

    /**
     * The list is fetched on each resume, not just in onCreate, so additions made in the add
     * screen appear when the user returns here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestData();
    }

    private void requestData() {
        RequestManager.getDeliveryAddrs(new ZenviToCallback<ApiResponse<FTGetDeliveryAddrsResponse>, FTGetDeliveryAddrsResponse>() {
            @Override
            public void onResponse(FTGetDeliveryAddrsResponse response, int httpCode) {
                if (response == null) {
                    return;
                }
                // The adapter is created on the first non-null response. Later responses replace
                // its list and notify it, so the RecyclerView keeps the same adapter.
                if (adapter == null) {
                    adapter = new AddressManageAdapter(AddressManageActivity.this, addressManageActivityListener);
                    adapter.setAddrDTOList(response.getContent());
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.setAddrDTOList(response.getContent());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            clickBackBtn();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The toolbar's home button and the system back button both end up here, so both return the
     * same result.
     */
    public void clickBackBtn() {
        // The adapter only exists once the address list has been loaded
        if (adapter != null) {
            List<DeliveryAddrDTO> addrDTOS = adapter.getAddrDTOList();
            // The scan stops at the first entry whose isDefault equals 1 and returns its sdaid.
            for (DeliveryAddrDTO item : addrDTOS) {
                if (item.getIsDefault() == 1) {
                    addressManageActivityListener.onAddressClick(item.getSdaid());
                    AddressManageActivity.this.finish();
                    return;
                }
            }
        }
        // If the list has not loaded yet or no address is marked default, the result still carries
        // the "sdaid" key, with a null value.
        addressManageActivityListener.onAddressClick(null);
    }

    private void initView() {
        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setTitle("");
        toolbarTitle.setText("地址管理");
        toolbar.setBackgroundColor(Common.getColor(this, R.color.color_keep));
        setSupportActionBar(toolbar);
        toolbar.setOnMenuItemClickListener(onMenuItemClickListener);

        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
    }

    /**
     * Returning false leaves the menu event unhandled by this listener, after it has opened the
     * add screen for the add item.
     */
    private androidx.appcompat.widget.Toolbar.OnMenuItemClickListener onMenuItemClickListener = item -> {
        if (item.getItemId() == R.id.menu_add) {
            AddressEditOrAddActivity.startInstance(AddressManageActivity.this);
        }
        return false;
    };

    /**
     * This listener is shared by the adapter and by clickBackBtn. It always sets RESULT_CODE with
     * the given id, which may be null, and then finishes.
     */
    private AddressManageActivityListener addressManageActivityListener = new AddressManageActivityListener() {
        @Override
        public void onAddressClick(Long sdaid) {
            Intent intent = new Intent();
            intent.putExtra("sdaid", sdaid);
            setResult(RESULT_CODE, intent);
            finish();
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_address_manage, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        clickBackBtn();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_manage;
    }

}
