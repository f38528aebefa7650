/*
 * Builds a FrameLayout holding an image Banner, with a 20 dp strip laid over its bottom edge.
 * displayView feeds the banner the image values from a list of StoreBannerBean and opens the goods
 * detail screen for the tapped item. The constructors create the banner in initView, so it exists
 * before displayView can be called.
 */
package com.taldelia.zenvito.module.store.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.module.store.bean.StoreBannerBean;
import com.taldelia.zenvito.module.store.view.GoodsDetailActivity;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.DensityUtil;
import com.taldelia.zenvito.widget.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class StoreBannerView extends FrameLayout {
    Banner foundBanner;

    public StoreBannerView(Context context) {
        this(context, null);
    }

    public StoreBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoreBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View mask = new View(getContext());
        mask.setBackgroundResource(R.drawable.shape_found_ad_banner_mask);
        // The strip is added first, full width, with its height converted from 20 dp to pixels.
        addView(mask, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(20.0F));
        LayoutParams maskParam = (LayoutParams) mask.getLayoutParams();
        // Pins the strip to the bottom of the frame.
        maskParam.gravity = Gravity.BOTTOM;

        foundBanner = new Banner(getContext());
        // Inserted at index 0 so it is drawn beneath the strip that was added earlier.
        addView(foundBanner, 0);
        // The height is 60% of the screen width: a 1080 px wide screen gives a 648 px tall banner.
        // The width is left as addView's default params set it.
        foundBanner.getLayoutParams().height = MyApplication.screenWidth * 6 / 10;
    }

    public void displayView(List<StoreBannerBean> adList) {
        try {
            List<String> dataList = new ArrayList<>();
            // Images are collected in the same order as adList, so a banner position indexes
            // straight back into adList.
            for (StoreBannerBean v : adList) {
                dataList.add(v.getImg());
            }

            // The chain sets the banner style and indicator position, auto-play with a 4000 ms
            // delay, the images and a Glide-based loader, then starts the banner.
            foundBanner.setBannerStyle(1)
                    .setIndicatorGravity(6)
                    .isAutoPlay(true)
                    .setDelayTime(4000)
                    .setImages(dataList)
                    .setImageLoader(new GlideImageLoader())
                    .setOnBannerListener(position -> {
                        // The clicked position is used as an index into the original list, which
                        // relies on the order kept above.
                        StoreBannerBean model = adList.get(position);
                        GoodsDetailActivity.startInstance(getContext(), model.getSgid());
                    })
                    .start();
        } catch (Exception ex) {
            // Any exception, including one from a null adList, is only logged, and the banner may
            // then not be started.
            Logger.e(ex.getMessage());
        }
    }
}
