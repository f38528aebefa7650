/*
 * Shows a bottom dialog with a three-column province, city and area picker loaded from the
 * province.json asset. The JSON is parsed with Jackson into ProvBean objects. Picking a province
 * reloads the city column, and picking a city reloads the area column. The picker's select
 * listener keeps selectResult current, and the OK button hands the three names to the
 * OnSelectListener and then dismisses. The first entry of each level is preselected, so OK works
 * without any touch.
 */
package com.taldelia.zenvito.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.drasadex.widget.R;
import cn.drasadex.widget.piker.LinearPicker;

import com.fasterxml.jackson.core.type.TypeReference;
import com.taldelia.zenvito.module.store.bean.ProvBean;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.widget.ToastUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class AddressSelectDialog extends Dialog {

    private OnSelectListener listener;
    /**
     * Replaced wholesale by the picker's array on each selection; it stays null if loading failed.
     */
    private Object[] selectResult; //0 选中的 Province , 1 选中的 CityBean, 2 选中的 area String

    /**
     * The listener may be null, in which case OK only dismisses.
     */
    public AddressSelectDialog(@NonNull Context context, @Nullable OnSelectListener listener) {
        this(context);
        setOnSelectListener(listener);
    }

    public AddressSelectDialog(@NonNull Context context) {
        // The theme comes from the widget library's R class, while the layout and ids come from
        // the app's own R.
        super(context, R.style.dialog_theme_bottom);
        setContentView(com.taldelia.zenvito.R.layout.dialog_address_select);
        findViewById(com.taldelia.zenvito.R.id.dialog_cancel).setOnClickListener(v -> dismiss());
        findViewById(com.taldelia.zenvito.R.id.dialog_ok).setOnClickListener(v -> {
            // selectResult is null when the asset failed to load. The casts rely on the index
            // order noted at the field.
            if (listener != null && selectResult != null) {
                listener.onSelect(((ProvBean) selectResult[0]).getName(),
                        ((ProvBean.CityBean) selectResult[1]).getName(),
                        selectResult[2].toString());
            }
            dismiss();
        });
        ((TextView) findViewById(com.taldelia.zenvito.R.id.dialog_title)).setText("城市选择");
        initPickerView();
    }

    private void initPickerView() {
        List<ProvBean> provBeans = null;
        // Reads the whole asset into a buffer sized by available() and decodes it with the
        // platform default charset. The try-with-resources block closes the stream.
        try (InputStream inputStream = getContext().getAssets().open("province.json")) {
            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            String json = new String(bytes);
            provBeans = ObjectMapperManager.getMapper().readValue(
                    json, new TypeReference<List<ProvBean>>() {
            });
        } catch (IOException e) {
            Logger.e(e.getMessage());
        }
        if (provBeans == null) {
            // The picker stays empty and selectResult stays null, so OK just dismisses.
            ToastUtil.showToast("无法获取地区信息");
            return;
        }
        LinearPicker linearPicker = findViewById(com.taldelia.zenvito.R.id.linear_picker);
        linearPicker.setPickerCount(3); //设置3列选择器
        linearPicker.setOnSelectListener(
                (view, finished, selectResult) -> AddressSelectDialog.this.selectResult = selectResult);
        // A change in column 0 swaps in that province's cities; the next listener does the same
        // for areas when the city changes.
        linearPicker.setOnSingleSelectListener(0, (view, position, data) -> {
            ProvBean prov = (ProvBean) data;
            linearPicker.setDataList(1, prov.getCity()); //更新市列表数据
        });
        linearPicker.setOnSingleSelectListener(1, (view, position, data) -> {
            ProvBean.CityBean city = (ProvBean.CityBean) data;
            linearPicker.setDataList(2, city.getArea()); //更新区列表数据
        });
        //初始化数据,选中第一个
        Object[] selectResult = new Object[3];
        // Needs at least one province, one city in it and one area in that city; an empty list
        // makes get(0) throw.
        ProvBean firstProvince = provBeans.get(0);
        selectResult[0] = firstProvince;
        ProvBean.CityBean firstCity = firstProvince.getCity().get(0);
        selectResult[1] = firstCity;
        // Columns are filled left to right so that each column's data matches the preselected
        // parent.
        linearPicker.setDataList(0, provBeans);
        linearPicker.setDataList(1, firstProvince.getCity());
        linearPicker.setDataList(2, firstCity.getArea());
        selectResult[2] = firstCity.getArea().get(0);
        this.selectResult = selectResult;
    }

    /**
     * Bottom gravity is set just before showing.
     */
    public void show() {
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        super.show();
    }


    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        void onSelect(String prov, String city, String area);
    }
}
