/*
 * Lets the user edit and submit a shipping address: recipient name, phone, district and street.
 * initView fills the four fields from the locally stored user record. onViewClicked checks the
 * trimmed inputs and stops at the first failure with a toast. uploadUserInfo then sends the values
 * through RequestManager.update. Only after a non-null response does the callback copy the same
 * values into the stored user record, persist it, and post an EventUploadUserInfoSuccess on the
 * EventBus.
 */
package com.taldelia.zenvito.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTUserInfoUpdateRequest;
import com.zenvito.api.frontend.response.FTUserInfoUpdateResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.database_entity.UserTable;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventUploadUserInfoSuccess;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.RegexValidateUtil;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class ShippingAddressBindActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.shipping_edit_name)
    EditText shippingEditName;
    @BindView(R.id.shipping_edit_phone)
    EditText shippingEditPhone;
    @BindView(R.id.shipping_edit_location)
    EditText shippingEditLocation;
    @BindView(R.id.shipping_edit_address)
    EditText shippingEditAddress;
    @BindView(R.id.bind_setting)
    TextView bindSetting;

    /**
     * Static entry point that starts this activity with a plain intent carrying no extras.
     */
    public static void startInstance(Context context) {
        context.startActivity(new Intent(context, ShippingAddressBindActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // Reads the stored user record and pre-fills each field only when its stored value is
        // non-empty, so a null or empty value leaves that field as the layout defines it.
        UserTable userTable= GreenDaoManager.getUserInfo();
        if(!TextUtils.isEmpty(userTable.getAddrName())){
            shippingEditName.setText(userTable.getAddrName());
        }
        if(!TextUtils.isEmpty(userTable.getAddrPhone())){
            shippingEditPhone.setText(userTable.getAddrPhone());
        }
        if(!TextUtils.isEmpty(userTable.getAddrDistrict())){
            shippingEditLocation.setText(userTable.getAddrDistrict());
        }
        if(!TextUtils.isEmpty(userTable.getAddrStreet())){
            shippingEditAddress.setText(userTable.getAddrStreet());
        }
    }

    @OnClick(R.id.bind_setting)
    public void onViewClicked() {
        // Checks run in screen order: name, phone, district, street. The first failing check shows
        // its toast and returns, so each tap shows at most one message. The phone is not checked
        // for emptiness; it only has to pass RegexValidateUtil.checkCellphone.
        if (TextUtils.isEmpty(shippingEditName.getText().toString().trim())) {
            showToast("收货人不能为空");
            return;
        }
        if (!RegexValidateUtil.checkCellphone(shippingEditPhone.getText().toString().trim())) {
            showToast("请确认手机号有效性");
            return;
        }
        if (TextUtils.isEmpty(shippingEditLocation.getText().toString().trim())) {
            showToast("收货所在地区不能为空");
            return;
        }
        if (TextUtils.isEmpty(shippingEditAddress.getText().toString().trim())) {
            showToast("收货地址不能为空");
            return;
        }
        // Values are trimmed here the same way as in the checks, so what is uploaded is exactly
        // what was validated.
        uploadUserInfo(shippingEditName.getText().toString().trim(),
                shippingEditPhone.getText().toString().trim(),
                shippingEditLocation.getText().toString().trim(),
                shippingEditAddress.getText().toString().trim());
    }

    /**
     * Parameters are final because the anonymous callback captures them and later writes them into
     * the local user record.
     */
    private void uploadUserInfo(final String name,final String phone,final String location,final String address) {
        FTUserInfoUpdateRequest request = new FTUserInfoUpdateRequest();
        request.setAddrName(name);
        request.setAddrPhone(phone);
        request.setAddrDistrict(location);
        request.setAddrStreet(address);
        RequestManager.update(request, new ZenviToCallback<ApiResponse<FTUserInfoUpdateResponse>, FTUserInfoUpdateResponse>() {
            @Override
            public void onResponse(FTUserInfoUpdateResponse responseBody, int code) {
                // A null body ends the callback with no toast and no local change, so the stored
                // address keeps its previous values.
                if (responseBody == null) {
                    return;
                }
                try {
                    // updateUserInfo takes no argument, so all edits to the record returned by
                    // getUserInfo must be made before it is called. setBindAddr(true) marks that
                    // an address is now set.
                    UserTable userTable= GreenDaoManager.getUserInfo();
                    userTable.setBindAddr(true);
                    userTable.setAddrName(name);
                    userTable.setAddrPhone(phone);
                    userTable.setAddrDistrict(location);
                    userTable.setAddrStreet(address);
                    GreenDaoManager.updateUserInfo();
                    ShippingAddressBindActivity.this.showToast("设置收货信息成功");
                    EventBus.post(new EventUploadUserInfoSuccess());
                } catch (Exception e) {
                    Logger.e(e.getMessage());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_shipping_address;
    }
}
