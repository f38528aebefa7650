/*
 * Shows one delivery address as a row in a list of addresses. The constructors inflate the row
 * layout into this view and let ButterKnife fill the annotated fields. loadData copies a
 * DeliveryAddrDTO into the three labels and the default checkbox. Tapping the edit icon opens
 * AddressEditOrAddActivity with that address's values, so loadData has to run first, because the
 * click handler reads the stored addrDTO.
 */
package com.taldelia.zenvito.module.store.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvito.api.frontend.dto.DeliveryAddrDTO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.store.view.AddressEditOrAddActivity;

import java.util.Locale;

/**
 * <p>描述：收货地址选项的view</p>
 */
public class AddressItemView extends LinearLayout  {
    /**
     * Set by loadData and read when the edit icon is clicked.
     */
    private DeliveryAddrDTO addrDTO;
    @BindView(R.id.cb_address)
    CheckBox cbAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    public AddressItemView(Context context) {
        this(context, null);
    }

    public AddressItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AddressItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void initView() {
        // Inflating with this as root makes the row layout children of this view; it must come
        // before the bind, which looks the bound ids up among those children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_address_item,this);
        ButterKnife.bind(this, AddressItemView.this);
    }

    public void loadData(DeliveryAddrDTO addrDTO) {
        this.addrDTO = addrDTO;
        tvName.setText(String.format(Locale.CHINESE, "收件人：%s", addrDTO.getName()));
        tvPhone.setText(String.format(Locale.CHINESE, "电话：%s", addrDTO.getPhone()));
        // The four parts are joined with no separator, so prov "A", city "B", street "C" and
        // detail "D" show as "收货地址：ABCD".
        tvAddress.setText(String.format(Locale.CHINESE, "收货地址：%s%s%s%s", addrDTO.getProv(), addrDTO.getCity(), addrDTO.getStreet(), addrDTO.getDetail()));
        // Only an isDefault of exactly 1 ticks the box; any other value leaves it unticked, and
        // the same test decides the flag passed to the editor.
        cbAddress.setChecked(addrDTO.getIsDefault()==1);
    }

    @OnClick(R.id.iv_editAddress)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_editAddress:
                AddressEditOrAddActivity.startInstance(getContext(), addrDTO.getSdaid(), addrDTO.getName(), addrDTO.getPhone(), addrDTO.getProv(), addrDTO.getCity(), addrDTO.getStreet(), addrDTO.getDetail(), addrDTO.getIsDefault()==1);
                break;
        }
    }
}
