/*
 * Presents a bottom sheet for choosing a goods model and quantity before buying now or adding to
 * the cart. A show overload stores the goods id, image, option groups and model list. onCreateView
 * binds the layout, adds one GoodsModeOptView per option group and matches the current selection.
 * matchSelectedModel joins the selected labels of all option views and looks for a model with
 * exactly that string, then updates the chosen model id, the price and a highlighted summary. The
 * confirm button either opens CheckOrderActivity or sends an add-to-cart request; a successful
 * request posts a cart-count event.
 */
package com.taldelia.zenvito.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTAddToCartRequest;
import com.zenvito.api.frontend.response.FTAddToCartResponse;
import com.zenvito.common.goods.GoodsModel;
import com.zenvito.common.goods.GoodsModelOpt;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.activities.WebViewActivity;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventShoppingCartCountChange;
import com.taldelia.zenvito.module.store.view.CheckOrderActivity;
import com.taldelia.zenvito.module.store.widget.GoodsModeOptView;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import java.util.List;
import java.util.Locale;

public class StoreAddOrderDialog extends DialogFragment {

    private static final int DEFAULT_DIALOG_GRAVITY = Gravity.BOTTOM;
    private static final int DEFAULT_DIALOG_ANIM = R.style.ios_bottom_dialog_anim;

    @BindView(R.id.tv_selectedGoods)
    TextView tvSelectedGoods;
    @BindView(R.id.tv_sellingPrice)
    TextView tvSellingPrice;
    @BindView(R.id.iv_subtractCount)
    ImageView ivSubtractCount;
    @BindView(R.id.tv_selectGoodsCount)
    TextView tvSelectGoodsCount;
    @BindView(R.id.iv_addCount)
    ImageView ivAddCount;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.tv_orderGoodsCountTitle)
    TextView tvOrderGoodsCountTitle;
    @BindView(R.id.goods_image)
    ImageView ivGoods;
    @BindView(R.id.ll_goodsModelOpt)
    LinearLayout llGoodsModelOpt;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;
    @BindView(R.id.iv_fork)
    ImageView ivFork;
    @BindView(R.id.goods_name)
    TextView tvGoodsName;
    @BindView(R.id.goods_summary)
    TextView tvGoodsSummary;

    /**
     * Set only by the second show overload; with the first they stay null, so the name and summary
     * views show nothing and tapping the summary does nothing.
     */
    private String name, desc;
    private String image;
    private List<GoodsModelOpt> modelOpts;
    private List<GoodsModel> models;
    Unbinder unbinder;

    /**
     * Model id of the last matched selection; it stays null until a selection matches a model, and
     * keeps its old value when a later selection matches none.
     */
    private Long sgid;
    private Long sgmid;
    /**
     * isBugNow picks buy-now over add-to-cart on confirm; hideCount hides the quantity controls,
     * leaving the count at its layout value.
     */
    private boolean isBugNow, hideCount;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_store_add_order, container, false);
        // The returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        tvGoodsName.setText(name);
        tvGoodsSummary.setText(desc);
        ImageLoadUtil.setImageResource(getContext(), image, ivGoods, R.drawable.icon_explore_default);
        if (hideCount) {
            showView(false, tvOrderGoodsCountTitle, ivAddCount, ivSubtractCount, tvSelectGoodsCount);
        }
        // After the system recreates the fragment the data from show is gone, so close the sheet.
        if (modelOpts == null) {
            dismiss();
            return view;
        }
        // Any change in an option view reruns the match, so the price and summary follow the
        // current choice.
        for (GoodsModelOpt goodsModelOpt : modelOpts) {
            llGoodsModelOpt.addView(new GoodsModeOptView(getContext(), goodsModelOpt,
                    (index, labelVOpt, labelVOptView) -> {
                        matchSelectedModel();
                    }));
        }
        matchSelectedModel();
        return view;
    }

    private void matchSelectedModel() {
        final int count = llGoodsModelOpt.getChildCount();
        // With no option views, for example from an empty modelOpts list, there is nothing to
        // match.
        if (count == 0) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        // Child order follows modelOpts order, so the joined string must list the options in the
        // same order the model strings use.
        for (int index = 0; index < count; ++index) {
            GoodsModeOptView childAt = (GoodsModeOptView) llGoodsModelOpt.getChildAt(index);
            builder.append(childAt.getLabelVOptSelect());
        }
        String content = builder.toString();
        // Only the first model whose string equals the selection is used; if none equals it, the
        // price and summary keep their earlier text. A price of 19.9 shows as ¥ 19.9.
        for (GoodsModel model : models) {
            if (content.equals(model.getModel())) {
                sgmid = model.getSgmid();
                tvSellingPrice.setText(String.format(Locale.CHINESE, "¥ %s", model.getPrice()));

                // Each ;-separated part must contain a colon, and only the text after it is shown.
                // For example, model color:red;size:L with a count of 2 gives 已选择 red L 2件.
                String[] modelSplit = model.getModel().split(";");
                SpannableStringBuilder spannableString = new SpannableStringBuilder("已选择");
                for (String s : modelSplit) {
                    String[] split = s.split(":");
                    spannableString.append(" ").append(split[1]);
                }
                spannableString.append(" ").append(tvSelectGoodsCount.getText().toString()).append("件");
                // highlight everything after the label and its following space
                spannableString.setSpan(new ForegroundColorSpan(color(R.color.colorGreen)), "已选择".length() + 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvSelectedGoods.setText(spannableString);
                break;
            }
        }
    }

    /**
     * This overload leaves name, desc and hideCount at their defaults, so the quantity controls
     * stay visible.
     */
    public void show(FragmentManager manager, boolean isBugNow, long sgid, String image, List<GoodsModelOpt> modelOpts, List<GoodsModel> models) {
        super.show(manager, "");

        this.isBugNow = isBugNow;
        this.sgid = sgid;
        this.image = image;
        this.modelOpts = modelOpts;
        this.models = models;
    }

    /**
     * Always a buy-now sheet with the quantity controls hidden, so confirming orders the count the
     * layout starts with.
     */
    public void show(FragmentManager manager, long sgid, String image, List<GoodsModelOpt> modelOpts, List<GoodsModel> models, String name, String desc) {
        super.show(manager, "");

        this.isBugNow = true;
        this.sgid = sgid;
        this.image = image;
        this.modelOpts = modelOpts;
        this.models = models;
        this.hideCount = true;
        this.name = name;
        this.desc = desc;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        Window dialogWindow = getDialog().getWindow();
        // Removing the background and later the decor padding lets the sheet span the full width
        // at the bottom edge; the attributes then set the height to wrap content, overriding the
        // MATCH_PARENT from setLayout.
        dialogWindow.setBackgroundDrawable(null);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogWindow.setGravity(DEFAULT_DIALOG_GRAVITY);
        dialogWindow.setWindowAnimations(DEFAULT_DIALOG_ANIM);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(lp);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_subtractCount, R.id.iv_addCount, R.id.tv_ensure, R.id.iv_fork, R.id.goods_summary})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_subtractCount:
                String subtractString = tvSelectGoodsCount.getText().toString();
                int subtractInt = Integer.parseInt(subtractString);
                // The count never drops below 1; pressing at 1 leaves it unchanged but still
                // reruns the match.
                if (subtractInt > 1) {
                    tvSelectGoodsCount.setText(String.valueOf(subtractInt - 1));
                }
                matchSelectedModel();
                break;

            case R.id.iv_addCount:
                String addString = tvSelectGoodsCount.getText().toString();
                int addInt = Integer.parseInt(addString);
                // No upper limit is applied; the match reruns because the summary text includes
                // the count.
                tvSelectGoodsCount.setText(String.valueOf(addInt + 1));
                matchSelectedModel();
                break;

            case R.id.tv_ensure:
                if (isBugNow) {
                    // Passes the count shown in the view and the id of the last matched model.
                    CheckOrderActivity.startInstance(getContext(), sgid, sgmid, Integer.parseInt(tvSelectGoodsCount.getText().toString()));
                    dismiss();
                } else {
                    // The sheet stays open until the request returns a body.
                    addToCart();
                }
                break;

            case R.id.iv_fork:
                dismiss();
                break;

            case R.id.goods_summary:
                if (desc != null) {
                    WebViewActivity.startInstance(getContext(), desc, name);
                }
                break;

            default:
                break;
        }
    }

    private void addToCart() {
        FTAddToCartRequest request = new FTAddToCartRequest();
        request.setCount(Integer.valueOf(tvSelectGoodsCount.getText().toString()));
        request.setSgid(sgid);
        request.setSgmid(sgmid);

        RequestManager.addToCart(request, new ZenviToCallback<ApiResponse<FTAddToCartResponse>, FTAddToCartResponse>() {
            @Override
            public void onResponse(FTAddToCartResponse ftAddToCartResponse, int what) {
                // A null body leaves the sheet open and posts no event; otherwise the cart-count
                // change event is posted and the sheet closes.
                if (ftAddToCartResponse == null) {
                    return;
                }
                EventBus.post(new EventShoppingCartCountChange());
                StoreAddOrderDialog.this.dismiss();
            }
        });
    }
}
