/*
 * Builds the header of the goods detail page. The constructor inflates the layout, binds its child
 * views with ButterKnife and sizes the image carousel from the screen width. It also makes the
 * shipping-region row open an address picker. loadData later fills the carousel, name, prices,
 * sales count and intro from one GoodsDetailInfoBean. Binding has to finish in the constructor
 * before any field is touched, so loadData is only usable on a fully constructed view.
 */
package com.taldelia.zenvito.module.store.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.dialog.AddressSelectDialog;
import com.taldelia.zenvito.module.store.bean.GoodsDetailInfoBean;
import com.taldelia.zenvito.widget.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.Locale;

/**
 * 商品详情topview
 */
public class StoreDetailTopView extends LinearLayout {

    @BindView(R.id.banner_goodsImage)
    Banner bannerGoodsImage;
    @BindView(R.id.tv_goodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_sellingPrice)
    TextView tvSellingPrice;
    @BindView(R.id.tv_originalPrice)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_salesVolume)
    TextView tvSalesVolume;
    @BindView(R.id.tv_goodsIntroTitle)
    TextView tvGoodsIntroTitle;
    @BindView(R.id.tv_goodsIntro)
    TextView tvGoodsIntro;
    @BindView(R.id.v_divider1)
    View vDivider1;
    @BindView(R.id.tv_shippingRegionTitle)
    TextView tvShippingRegionTitle;
    @BindView(R.id.iv_shippingRegionNext)
    ImageView ivShippingRegionNext;
    @BindView(R.id.tv_shippingRegion)
    TextView tvShippingRegion;
    @BindView(R.id.tv_canDistribution)
    TextView tvCanDistribution;
    @BindView(R.id.v_divider2)
    View vDivider2;
    @BindView(R.id.cl_shippingRegion)
    ConstraintLayout clShippingRegion;

    public StoreDetailTopView(Context context) {
        this(context, null);
    }

    public StoreDetailTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_store_detail_top, this);
        ButterKnife.bind(this, this);

        //设置轮播图宽高比 450:480
        bannerGoodsImage.getLayoutParams().height = MyApplication.screenWidth * 16 / 15;

        clShippingRegion.setOnClickListener(v -> {
            // The picker callback joins province, city and district with no separator and
            // overwrites whatever region text was shown before; the choice is kept only in the
            // TextView.
            AddressSelectDialog dialog = new AddressSelectDialog(getContext(), (province, city, district) -> {
                tvShippingRegion.setText(province + city + district);
            });
            dialog.show();
        });
    }

    public StoreDetailTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public void loadData(GoodsDetailInfoBean data){
        // start() comes last in the chain, so the style, indicator position, 4000 ms auto-play
        // delay, image list and Glide loader are all applied before the carousel begins showing
        // images.
        bannerGoodsImage.setBannerStyle(1)
                .setIndicatorGravity(6)
                .isAutoPlay(true)
                .setDelayTime(4000)
                .setImages(data.getBannerImageList())
                .setImageLoader(new GlideImageLoader())
                .start();
        tvGoodsName.setText(data.getGoodsName());
        // The price goes through %s, so it is printed as its string form after a ¥ sign, with no
        // rounding or decimal formatting here.
        tvSellingPrice.setText(String.format(Locale.CHINESE,"¥%s", data.getSellingPrice()));

        SpannableString spanString = new SpannableString(String.format(Locale.CHINESE,"¥%s", data.getOriginalPrice()));
        StrikethroughSpan span = new StrikethroughSpan();
        // The strikethrough starts at index 1, so the leading ¥ stays plain and only the digits
        // are struck. For example, "¥99" gets the span over "99" (indices 1 to 3).
        spanString.setSpan(span, 1, spanString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvOriginalPrice.setText(spanString);
        // %d prints the sales volume as a whole number after the fixed label text.
        tvSalesVolume.setText(String.format(Locale.CHINESE, "销量 %d", data.getSalesVolume()));
        tvGoodsIntro.setText(data.getGoodsIntro());
    }
}
