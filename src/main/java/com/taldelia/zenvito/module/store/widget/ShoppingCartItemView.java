/*
 * Shows one cart entry with a select checkbox and plus and minus buttons, and keeps the quantity
 * in step with the server. loadData stores the StoreCartBean and listener and fills the views.
 * Clicks then flow through onViewClicked: toggling selection changes the bean directly, while
 * count changes go through updateCart. updateCart disables both count buttons, sends the new count
 * for the entry's scid, and writes the count into the bean and text only on a non-null response.
 * The listener's goodsCountChange runs after a selection toggle or a successful count update.
 */
package com.taldelia.zenvito.module.store.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTUpdateCartRequest;
import com.zenvito.api.frontend.response.FTUpdateCartResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.module.store.bean.StoreCartBean;
import com.taldelia.zenvito.module.store.view.ShoppingCartActivityListener;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import java.text.DecimalFormat;
import java.util.Locale;

import okhttp3.Call;

public class ShoppingCartItemView extends LinearLayout {
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.iv_goodsImage)
    ImageView ivGoodsImage;
    @BindView(R.id.tv_goodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_goodsSpecification)
    TextView tvGoodsSpecification;
    @BindView(R.id.tv_goodsPrice)
    TextView tvGoodsPrice;
    @BindView(R.id.iv_addCount)
    ImageView ivAddCount;
    @BindView(R.id.iv_subtractCount)
    ImageView ivSubtractCount;
    @BindView(R.id.tv_selectGoodsCount)
    TextView tvSelectGoodsCount;

    /**
     * The bean is changed in place (its checked flag and count), so any holder of the same object
     * sees these changes.
     */
    private StoreCartBean orderModel;
    private DecimalFormat priceFormat;
    /**
     * May be null; each notification site checks it before calling.
     */
    private ShoppingCartActivityListener activityListener;

    public ShoppingCartItemView(Context context) {
        this(context, null);
    }

    public ShoppingCartItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShoppingCartItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_shoppingcart_item, this);
        ButterKnife.bind(this, this);
        priceFormat = new DecimalFormat("#.##");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the width offered by the parent and always measures at the full screen width,
        // while the height follows the parent's spec.
        int modWidth = MeasureSpec.makeMeasureSpec(MyApplication.screenWidth, MeasureSpec.EXACTLY);
        super.onMeasure(modWidth, heightMeasureSpec);
    }

    /**
     * Must be called before any click is handled, since onViewClicked reads orderModel directly.
     */
    public void loadData(StoreCartBean model, ShoppingCartActivityListener listener) {
        orderModel = model;
        activityListener = listener;
        cbSelect.setChecked(model.isChecked());
        ImageLoadUtil.setImageResource(getContext(), orderModel.getGoodsImage(), ivGoodsImage, R.drawable.icon_explore_default);
        tvGoodsName.setText(orderModel.getGoodsName());
        // The material text is shown after a fixed label prefix.
        tvGoodsSpecification.setText(String.format(Locale.CHINESE, "材质：%s", orderModel.getGoodsMessage()));
        tvSelectGoodsCount.setText(String.valueOf(orderModel.getGoodsCount()));
        tvGoodsPrice.setText(String.format(Locale.CHINESE, "¥ %s", String.valueOf(orderModel.getUnitPrice())));
    }

    @OnClick({R.id.cb_select, R.id.iv_addCount, R.id.iv_subtractCount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_select:
                // Flips the bean's flag instead of reading cbSelect, so it relies on loadData
                // having set the checkbox from the same flag.
                orderModel.setChecked(!orderModel.isChecked());
                if (activityListener != null) {
                    activityListener.goodsCountChange();
                }
                break;
            case R.id.iv_addCount:
                // No upper bound is checked locally; the new count is applied only once the server
                // answers.
                updateCart(orderModel.getGoodsCount() + 1);
                break;
            case R.id.iv_subtractCount:
                // A count of 1 cannot go lower. For example, 2 becomes 1, but a click at 1 sends
                // no request.
                if (orderModel.getGoodsCount() > 1) {
                    updateCart(orderModel.getGoodsCount() - 1);
                }
                break;
        }
    }

    private void updateCart(int count) {
        // Both buttons stay unclickable until the request ends, so quick taps cannot start
        // overlapping updates computed from a stale count.
        ivAddCount.setClickable(false);
        ivSubtractCount.setClickable(false);
        FTUpdateCartRequest request = new FTUpdateCartRequest();
        request.setCount(count);
        request.setScid(orderModel.getScid());
        RequestManager.updateCart(request, new ZenviToCallback<ApiResponse<FTUpdateCartResponse>, FTUpdateCartResponse>() {
            @Override
            public void onResponse(FTUpdateCartResponse data, int id) {
                // A null payload counts as failure: the buttons are re-enabled, but the bean and
                // text keep the old count.
                if (data == null) {
                    ivAddCount.setClickable(true);
                    ivSubtractCount.setClickable(true);
                    return;
                }
                // count is the value captured when the request was built. For example, tapping
                // plus at 3 sends 4, and 4 is stored here only after the response arrives.
                orderModel.setGoodsCount(count);
                tvSelectGoodsCount.setText(String.valueOf(orderModel.getGoodsCount()));
                ivAddCount.setClickable(true);
                ivSubtractCount.setClickable(true);
                if (activityListener != null) {
                    activityListener.goodsCountChange();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // The base callback's error handling runs first, then the buttons are re-enabled
                // with the count unchanged.
                super.onError(call, e, id);
                ivAddCount.setClickable(true);
                ivSubtractCount.setClickable(true);
            }
        });
    }
}
