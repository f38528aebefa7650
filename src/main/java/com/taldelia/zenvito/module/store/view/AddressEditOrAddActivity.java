/*
 * A screen that either adds a new delivery address or edits an existing one, depending on whether
 * the launching intent carried an sdaid. onCreate reads the extras into fields, prefills the form
 * when editing, and then sets the save button's enabled state. A TextWatcher on the three text
 * inputs, together with the region dialog's callback, runs checkSaveCondition again so the button
 * follows the form. Saving sends an add request or an update request, built from the current
 * inputs and the stored province, city and street, and closes the screen once a non-null response
 * arrives.
 */
package com.taldelia.zenvito.module.store.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTAddDeliveryAddrRequest;
import com.zenvito.api.frontend.request.FTDeliveryUpdateRequest;
import com.zenvito.api.frontend.response.FTAddDeliveryAddrResponse;
import com.zenvito.api.frontend.response.FTDeliveryUpdateResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.dialog.AddressSelectDialog;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.StatusBarUtils;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

/**
 * The prov, city and street fields are filled only from the intent or from the region dialog,
 * never from typed text.
 */
public class AddressEditOrAddActivity extends BaseActivity {

    /*
     * id，新增地址无id
     */
    private static final String KEY_SDAID = "sdaid";

    /*
     * 联系人
     */
    private static final String KEY_NAME = "name";

    /*
     * 联系人电话
     */
    private static final String KEY_PHONE = "phone";

    /*
     * 省
     */
    private static final String KEY_PROV = "prov";

    /*
     * 市
     */
    private static final String KEY_CITY = "city";

    /*
     * 区
     */
    private static final String KEY_STREET = "street";

    /*
     * 详细地址，包含小区信息，楼号，门牌号等信息
     */
    private static final String KEY_DETAIL = "detail";

    /*
     * 是否设为默认地址
     */
    private static final String KEY_ISDEFAULT = "isDefault";

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_provinceSelectTitle)
    TextView tvProvinceSelectTitle;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.tv_provinceSelect)
    TextView tvProvinceSelect;

    @BindView(R.id.et_detailedAddress)
    EditText etDetailedAddress;

    @BindView(R.id.sw_default)
    Switch swDefault;

    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Null means add mode. It becomes null in onCreate when the intent carried no sdaid, or
     * carried -1.
     */
    private Long sdaid;
    private String name;
    private String phone;
    private String prov;
    private String city;
    private String street;
    private String detail;
    private boolean isDefault;

    /**
     * Opens the screen in edit mode. An sdaid of -1 would be read back as "no id", so the screen
     * would treat it as a new address.
     */
    public static void startInstance(Context context, long sdaid, String name, String phone, String prov, String city, String street, String detail, boolean isDefault) {
        Intent intent = new Intent(context, AddressEditOrAddActivity.class);
        intent.putExtra(KEY_SDAID, sdaid);
        intent.putExtra(KEY_NAME, name);
        intent.putExtra(KEY_PHONE, phone);
        intent.putExtra(KEY_PROV, prov);
        intent.putExtra(KEY_CITY, city);
        intent.putExtra(KEY_STREET, street);
        intent.putExtra(KEY_DETAIL, detail);
        intent.putExtra(KEY_ISDEFAULT, isDefault);
        context.startActivity(intent);
    }

    /**
     * Opens the screen in add mode. With no extras, sdaid falls back to -1 and becomes null, and
     * every string field starts as null.
     */
    public static void startInstance(Context context) {
        Intent intent = new Intent(context, AddressEditOrAddActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.with(this).setColor(Common.getColor(this, R.color.color_keep)).init();

        // getLongExtra returns the default -1 when the key is absent. The boxed value is unboxed
        // for the comparison, and -1 is then replaced with null.
        sdaid = getIntent().getLongExtra(KEY_SDAID, -1);
        if (sdaid == -1) {
            sdaid = null;
        }

        name = getIntent().getStringExtra(KEY_NAME);
        phone = getIntent().getStringExtra(KEY_PHONE);
        prov = getIntent().getStringExtra(KEY_PROV);
        city = getIntent().getStringExtra(KEY_CITY);
        street = getIntent().getStringExtra(KEY_STREET);
        detail = getIntent().getStringExtra(KEY_DETAIL);
        isDefault = getIntent().getBooleanExtra(KEY_ISDEFAULT, false);

        // initView sets the prefilled text before initEvent attaches the watcher, so the prefill
        // does not trigger it. The explicit checkSaveCondition call afterwards is what enables the
        // save button for an already complete address.
        initView();

        initEvent();

        checkSaveCondition();
    }

    private void initView() {
        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setTitle("");
        toolbarTitle.setText("地址管理");
        toolbar.setBackgroundColor(Common.getColor(this, R.color.color_keep));
        setSupportActionBar(toolbar);

        // The form is prefilled only in edit mode. In add mode every view keeps its layout
        // defaults, including the region placeholder.
        if (sdaid != null) {
            if (!TextUtils.isEmpty(name)) {
                etName.setText(name);
            }

            if (!TextUtils.isEmpty(phone)) {
                etPhone.setText(phone);
            }

            // The region label is replaced only when all three parts are present, and they are
            // joined with no separator, for example "P", "C", "S" becomes "PCS". Otherwise the
            // label keeps its placeholder, and save stays disabled.
            if (!(TextUtils.isEmpty(prov) || TextUtils.isEmpty(city) || TextUtils.isEmpty(street))) {
                tvProvinceSelect.setText(prov + city + street);
                tvProvinceSelect.setTextColor(Common.getColor(this, R.color.color_like_black));
            }

            if (!TextUtils.isEmpty(detail)) {
                etDetailedAddress.setText(detail);
            }

            swDefault.setChecked(isDefault);
        }
    }

    private void initEvent() {
        etName.addTextChangedListener(textWatcher);
        etPhone.addTextChangedListener(textWatcher);
        etDetailedAddress.addTextChangedListener(textWatcher);
    }

    /**
     * Only afterTextChanged does any work, running the save-button check after every edit in any
     * of the three inputs.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkSaveCondition();
        }
    };

    /**
     * This check also copies the current input text into the name, phone and detail fields, so
     * those fields follow every edit.
     */
    private void checkSaveCondition() {
        name = etName.getText().toString();
        boolean isNameNotEmpty = !TextUtils.isEmpty(etName.getText().toString());
        phone = etPhone.getText().toString();
        boolean isPhoneNotEmpty = !TextUtils.isEmpty(etPhone.getText().toString());
        detail = etDetailedAddress.getText().toString();
        boolean isDetailAddrNotEmpty = !TextUtils.isEmpty(etDetailedAddress.getText().toString());
        // The region counts as chosen once the label's text differs from this exact placeholder
        // string, which happens after a prefill or after a choice in the dialog.
        boolean isProvNotEmpty = !tvProvinceSelect.getText().toString().equals("请选择省/市/区");

        // Save is enabled only when name, phone and detailed address are all non-empty and a
        // region has been chosen.
        boolean isSaveEnabled = isNameNotEmpty && isPhoneNotEmpty && isDetailAddrNotEmpty && isProvNotEmpty;

        tvSave.setEnabled(isSaveEnabled);
    }

    @OnClick({R.id.tv_provinceSelect, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_provinceSelect:
                // The keyboard is hidden for each of the three inputs, whichever one has focus,
                // before the region dialog opens.
                CompDeviceInfoUtils.hideKeyboard(this, etDetailedAddress);
                CompDeviceInfoUtils.hideKeyboard(this, etName);
                CompDeviceInfoUtils.hideKeyboard(this, etPhone);
                // The callback stores the three chosen parts for the request, shows them in the
                // label and checks again, because the region condition has just changed.
                new AddressSelectDialog(getContext(), (prov, city, street) -> {
                    this.prov = prov;
                    this.city = city;
                    this.street = street;
                    tvProvinceSelect.setText(prov + city + this.street);
                    tvProvinceSelect.setTextColor(Common.getColor(this, R.color.color_like_black));
                    checkSaveCondition();
                }).show();
                break;
            case R.id.tv_save:
                saveAddress();
                break;
        }
    }

    private void saveAddress() {
        // No sdaid sends an add request, and an existing sdaid sends an update request for that
        // address. Both take the same fields from the current inputs.
        if (sdaid == null) {
            FTAddDeliveryAddrRequest request = new FTAddDeliveryAddrRequest();
            request.setName(etName.getText().toString());
            request.setPhone(etPhone.getText().toString());
            request.setProv(prov);
            request.setCity(city);
            request.setStreet(street);
            request.setDetail(etDetailedAddress.getText().toString());
            // The switch state is sent as an integer flag: 1 when checked and 0 otherwise.
            request.setIsDefault(swDefault.isChecked() ? 1 : 0);
            RequestManager.addDeliveryAddr(request, new ZenviToCallback<ApiResponse<FTAddDeliveryAddrResponse>, FTAddDeliveryAddrResponse>() {
                @Override
                public void onResponse(FTAddDeliveryAddrResponse response, int httpCode) {
                    // On a null response the screen stays open with its input intact, so the user
                    // can press save again.
                    if (response == null) {
                        return;
                    }
                    showToast("保存成功");
                    finish();
                }
            });
        } else {
            FTDeliveryUpdateRequest request = new FTDeliveryUpdateRequest();
            request.setSdaid(sdaid);
            request.setName(etName.getText().toString());
            request.setPhone(etPhone.getText().toString());
            request.setProv(prov);
            request.setCity(city);
            request.setStreet(street);
            request.setDetail(etDetailedAddress.getText().toString());
            request.setIsDefault(swDefault.isChecked() ? 1 : 0);

            // The update request carries the sdaid, so the edited address is updated rather than a
            // new one created.
            RequestManager.updateDelivery(request, new ZenviToCallback<ApiResponse<FTDeliveryUpdateResponse>, FTDeliveryUpdateResponse>() {
                @Override
                public void onResponse(FTDeliveryUpdateResponse response, int httpCode) {
                    if (response == null) {
                        return;
                    }
                    showToast("修改成功");
                    finish();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout that BaseActivity inflates, which must contain every view id bound
        // below.
        return R.layout.activity_address_edit_or_add;
    }
}
