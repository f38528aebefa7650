/*
 * Renders an auto-playing image banner above a row of menu icons, and opens a different activity
 * for each tapped icon or banner. The constructor fills mList with five fixed menus. initView then
 * inflates the layout, binds the views and wires an adapter that draws and handles mList.
 * setOliSwitch later inserts or removes a sixth entry in that list and asks the adapter to
 * refresh. displayView keeps the ad data in foundAdBeans and starts the banner, whose click
 * handler reads that field back by position.
 */
package com.taldelia.zenvito.module.main.ui.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.activities.WebViewActivity;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.ui.IRecyclerAdapter;
import com.taldelia.zenvito.module.found.activity.NoteActivity;
import com.taldelia.zenvito.module.found.activity.PathfinderActivity;
import com.taldelia.zenvito.module.location.view.activity.NewFindActivity;
import com.taldelia.zenvito.module.main.model.bean.FoundAdBean;
import com.taldelia.zenvito.module.route.ui.activity.RouteActivity;
import com.taldelia.zenvito.module.store.view.StoreActivity;
import com.taldelia.zenvito.util.ClickUtil;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.UrlStyleEnum;
import com.taldelia.zenvito.widget.GlideImageLoader;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FoundBannerItemView extends LinearLayout {
    private Context mContext;
    @BindView(R.id.found_banner)
    Banner foundBanner;
    @BindView(R.id.found_banner_recycle)
    RecyclerView recyclerView;
    /**
     * Menu entries shown in the icon row, in display order; setOliSwitch edits it and then asks
     * the adapter to refresh.
     */
    private List<Menu> mList = new ArrayList<>();

    /**
     * Ads from the last successful displayView call; the banner click handler reads link and title
     * from it at the clicked position, so its order must match the images list.
     */
    private List<FoundAdBean> foundAdBeans;
    /**
     * Link opened by the 特惠加油 entry; setOliSwitch replaces it only when given a non-empty url.
     */
    private String oilCardUrl = "http://www.oilcard.example";


    public FoundBannerItemView(Context context) {
        this(context, null);
    }

    public FoundBannerItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The five menus are added before initView so the adapter starts with them.
     */
    public FoundBannerItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        this.mContext = context;
        // Labels double as keys: onClickItem switches on them and Menu.equals compares them, so
        // renaming a label here needs the matching case changed too.
        mList.add(new Menu("路线库", R.drawable.found_icon_route));
        mList.add(new Menu("搜周边", R.drawable.found_icon_newfind));
        mList.add(new Menu("商城", R.drawable.found_icon_store));
        mList.add(new Menu("勘路者", R.drawable.found_icon_reccer));
        mList.add(new Menu("勘路笔记", R.drawable.found_icon_note));
        initView();
    }

    private void initView(){
        // Inflates into this view itself, so the ButterKnife bind that follows can find
        // found_banner and found_banner_recycle among its children; binding before inflating would
        // find neither.
        LayoutInflater.from(mContext).inflate(R.layout.view_found_banner,this);
        ButterKnife.bind(this,this);
        // Banner height is 45.2% of screen width in integer math, e.g. 1080 * 452 / 1000 = 488 px;
        // multiplying first keeps 452/1000 from truncating to zero.
        foundBanner.getLayoutParams().height = MyApplication.screenWidth * 452/1000;
        // Each menu cell gets a quarter of the screen width, e.g. 1080 / 4 = 270 px, so four cells
        // span the screen width.
        int width = MyApplication.screenWidth /4;
        recyclerView.setLayoutManager(RecyclerView.Layout.LINEAR, false);
        recyclerView.setAdapter(new IRecyclerAdapter<Menu>(mList, R.layout.item_found_banner) {
            @Override
            protected void convert(View viewHolder, Object item, int position, Menu bean) {
                // The cell width is set on every bind, overriding whatever width the item layout
                // declares.
                viewHolder.getLayoutParams().width = width;
                ((ImageView)getView(R.id.image)).setImageResource(bean.icon);
                ((TextView)getView(R.id.text)).setText(bean.name);
            }

            @Override
            public void onClickItem(View v, int position, Menu bean) {
                if (ClickUtil.isFastClick())
                    return;

                // Dispatch is by label, so a name with no matching case does nothing.
                switch (bean.name) {
                    case "路线库":
                        RouteActivity.startInstance(FoundBannerItemView.this.mContext);
                        break;
                    case "搜周边":
                        NewFindActivity.startInstance(FoundBannerItemView.this.mContext);
                        break;
                    case "勘路者":
                        PathfinderActivity.startInstance(FoundBannerItemView.this.mContext);
                        break;
                    case "勘路笔记":
                        NoteActivity.startInstance(FoundBannerItemView.this.mContext);
                        break;
                    case "商城":
                        StoreActivity.startInstance(FoundBannerItemView.this.mContext);
                        break;
                    // Reachable only after setOliSwitch(true, …) has inserted this entry;
                    // oilCardUrl is read at tap time, so a later url change applies to the next
                    // tap.
                    case "特惠加油":
                        WebViewActivity.startInstance(FoundBannerItemView.this.mContext,
                                FoundBannerItemView.this.oilCardUrl, "特惠加油");
                        break;
                }
            }
        });
    }

    /**
     * Builds image URLs in the same order as banners, so one banner position indexes both lists.
     * Any exception, such as the one a null list raises in the loop, is caught and only its
     * message is logged.
     */
    public void displayView(List<FoundAdBean> banners){
        try {
            List<Object> images = new ArrayList<>();
            for (FoundAdBean bean : banners) {
                images.add(CompDeviceInfoUtils.getFinalUrl(
                        UrlStyleEnum.IMG, bean.getImg(), true));
            }
            // Assigned only after every URL has been built, so a failure in the loop keeps the
            // previous ads for clicks.
            this.foundAdBeans = banners;
            // Images advance automatically every 4000 ms.
            foundBanner.setBannerStyle(1)
                    .setIndicatorGravity(6)
                    .isAutoPlay(true)
                    .setDelayTime(4000)
                    .setImages(images)
                    .setImageLoader(new GlideImageLoader())
                    .setOnBannerListener(position -> {
                        // position comes from the banner and indexes foundAdBeans, which holds one
                        // entry per image.
                        WebViewActivity.startInstance(mContext, foundAdBeans.get(position).getLink(),
                                foundAdBeans.get(position).getTitle());
                    })
                    .start();
        }catch (Exception e){
            Logger.e(e.getMessage());
        }
    }

    /**
     * A fresh Menu is built only for comparison; equals looks at the name alone, so its icon does
     * not affect contains or remove.
     */
    public void setOliSwitch(boolean show,String url){
        Menu menu = new Menu("特惠加油", R.drawable.found_icon_oli);
        if (show){
            if (!mList.contains(menu)){
                // Index 3 puts it after 路线库, 搜周边 and 商城 and before 勘路者, which needs at least three
                // entries already present; the contains check keeps it from being added twice.
                mList.add(3,menu);
            }
        }else {
            mList.remove(menu);
        }
        // The refresh runs on every call, even when the list did not change.
        Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();
        // A null or empty url keeps the current link, so callers can toggle visibility without
        // repeating it.
        if (!TextUtils.isEmpty(url)){
            this.oilCardUrl = url;
        }
    }

    /**
     * Label and icon for one cell; two entries with the same label count as equal for contains and
     * remove.
     */
    private static class Menu{
        String name;
        int icon;

        private Menu(String name, int icon) {
            this.name = name;
            this.icon = icon;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            Menu menu = (Menu) o;
            return Objects.equals(name, menu.name);
        }
    }
}
