/*
 * Shows one store item, identified by an sgid extra, and fetches its details when it starts and
 * again on each cart-count-change event. Each response replaces the cached bean, fills the top
 * view, loads the HTML description into the WebView, sets the cart badge count and creates a fresh
 * order dialog. Until the first response arrives, bean and dialog are null, and the click and
 * share handlers do nothing. The toolbar's opacity follows the scroll position of the top scroll
 * view and the open or closed state of the slide layout. onDestroy tears down the WebView and sets
 * its field to null, and the response callback checks for that null.
 */
package com.taldelia.zenvito.module.store.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTGetGoodsInfoRequest;
import com.zenvito.api.frontend.response.FTGetGoodsInfoResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseStatusBarView;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.dialog.AppShareDialog;
import com.taldelia.zenvito.dialog.StoreAddOrderDialog;
import com.taldelia.zenvito.eventbus.EventShoppingCartCountChange;
import com.taldelia.zenvito.module.mine.activity.ChatActivity;
import com.taldelia.zenvito.module.store.bean.GoodsDetailInfoBean;
import com.taldelia.zenvito.module.store.bean.StoreTransverter;
import com.taldelia.zenvito.module.store.widget.ShoppingCartBreView;
import com.taldelia.zenvito.module.store.widget.StoreDetailTopView;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.StatusBarUtils;
import com.taldelia.zenvito.widget.SlideDetailsLayout;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.Toolbar;
import com.umeng.socialize.media.UMImage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

public class GoodsDetailActivity extends BaseActivity {
    @BindView(R.id.storeTopView)
    StoreDetailTopView storeTopView;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.dragLay_good)
    SlideDetailsLayout dragLayGood;
    @BindView(R.id.ll_OnlineService)
    LinearLayout llOnlineService;
    @BindView(R.id.tv_addToCart)
    TextView tvAddToCart;
    @BindView(R.id.tv_buyNow)
    TextView tvBuyNow;
    @BindView(R.id.ll_bottomMenu)
    LinearLayout llBottomMenu;
    @BindView(R.id.sv_topView)
    NestedScrollView svTopView;
    @BindView(R.id.baseStatusBar)
    BaseStatusBarView baseStatusBar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.shoppingCartView)
    ShoppingCartBreView shoppingCartView;
    @BindView(R.id.iv_backTop)
    ImageView ivBackTop;

    /**
     * Built from the latest response; the service, cart, buy and share actions read it and skip
     * their work while it is still null.
     */
    private GoodsDetailInfoBean bean;
    /**
     * Replaced with a new instance on every response, so each refetch after a cart change gets a
     * fresh dialog.
     */
    private StoreAddOrderDialog dialog;

    private static final String KEY_SGID = "sgid";
    /**
     * Stays -1 when the intent has no sgid extra, and in that case getGoodsInfo returns without
     * sending a request.
     */
    private long sgid;

    /**
     * Puts the goods id into the intent under KEY_SGID, which onCreate reads back.
     */
    public static void startInstance(Context context, long sgid) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra(KEY_SGID, sgid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for events before the first fetch, so a cart-count change can trigger
        // onEventMainThread and a refetch.
        registerEventBus();

        StatusBarUtils.with(this).init();

        sgid = getIntent().getLongExtra(KEY_SGID, -1);

        // The toolbar and listeners are set up before the request, because the response callback
        // writes into these views.
        initView();

        initEvent();

        getGoodsInfo();
    }

    private void initView() {
        toolbar.setNavigationIcon(R.drawable.trans_back_icon);
        toolbar.setTitle("");

        toolbarTitle.setText("商品详情");

        // Making the toolbar the action bar is what lets onCreateOptionsMenu place the share menu
        // in it.
        setSupportActionBar(toolbar);

        toolbar.setOnMenuItemClickListener(onMenuItemClickListener);
    }

    private void initEvent() {
        // Opening the detail panel forces the toolbar fully opaque and shows the back-to-top
        // button; closing it only hides the button and leaves the opacity to the next scroll
        // event.
        dragLayGood.setOnSlideDetailsListener(status -> {
            if (status == SlideDetailsLayout.Status.OPEN) {
                changeToolbarAlpha(1f);
                ivBackTop.setVisibility(View.VISIBLE);
            } else {
                ivBackTop.setVisibility(View.GONE);
            }
        });

        // Fade the toolbar in over the first 230px of scrolling
        svTopView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // For example, scrollY 115 gives an alpha of 115 / 230 = 0.5, and any scroll past 230
            // keeps it at 1.
            if (scrollY <= 230) {
                changeToolbarAlpha(1f * scrollY / 230f);
            } else {
                changeToolbarAlpha(1f);
            }
        });
    }

    private void getGoodsInfo() {
        if (sgid == -1) return;
        FTGetGoodsInfoRequest request = new FTGetGoodsInfoRequest();
        request.setSgid(sgid);

        RequestManager.getGoodsInfo(request, new ZenviToCallback<ApiResponse<FTGetGoodsInfoResponse>, FTGetGoodsInfoResponse>() {
            @Override
            public void onResponse(FTGetGoodsInfoResponse response, int id) {
                // onDestroy sets webView to null, so a response that arrives after the screen is
                // gone is ignored here.
                if (response == null || webView == null) return;

                bean = StoreTransverter.getGoodsDetailInfoBean(response);

                storeTopView.loadData(bean);

                // The style block is put before the server's HTML so its elements, images
                // included, have no default border, margin or padding.
                String body = "<style>*,body,html,div,p,img{border:0;margin:0;padding:0;} </style>" + bean.getHtmlText();
                // The HTML is passed as-is with UTF-8 encoding, not as URL-encoded text.
                webView.loadDataWithBaseURL(null, body
                        , "text/html", "UTF-8", null);

                shoppingCartView.setGoodsCount(response.getCartCount());

                dialog = new StoreAddOrderDialog();
            }
        });
    }

    /**
     * Applies percent (0 to 1 from the shown callers) as the alpha of the status bar and title,
     * and as the alpha byte of the toolbar's ARGB background color. For example, 0.5 becomes 127,
     * then "7f", giving "#7f110d1c". Any parsing error is caught and logged, and the background is
     * left as it was.
     */
    private void changeToolbarAlpha(float percent) {
        try {
            baseStatusBar.setAlpha(percent);
            toolbarTitle.setAlpha(percent);

            // The cast truncates toward zero, so 1.0 gives 255 ("ff") and 0.004 gives 1.
            int i = (int) (percent * 255f);
            String alpha = Integer.toHexString(i);

            // Small values have only one hex digit, for example 1 becomes "1", so a zero is added
            // to keep eight hex digits that Color.parseColor reads as ARGB.
            if (alpha.length() == 1) {
                alpha = "0" + alpha;
            }

            String colorValue = String.format(Locale.CHINESE, "#%s110d1c", alpha);
            Logger.d(colorValue);
            toolbar.setBackgroundColor(Color.parseColor(colorValue));
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    @OnClick({R.id.ll_OnlineService, R.id.tv_addToCart, R.id.tv_buyNow, R.id.iv_backTop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_OnlineService:
                if (bean != null) {
                    // Opens a chat with the item's service user id; nothing happens until the
                    // details have loaded.
                    ChatActivity.startInstance(this, bean.getServUid(), null, "客服");
                }
                break;
            case R.id.tv_addToCart:
                if (bean == null || dialog == null) break;
                // Add to cart and buy now open the same dialog with the same data and differ only
                // in the boolean flag, which is false here and true below.
                dialog.show(getSupportFragmentManager(), false, sgid, bean.getSmallImage(), bean.getModelOpts(), bean.getModelList());
                break;
            case R.id.tv_buyNow:
                if (bean == null || dialog == null) break;
                dialog.show(getSupportFragmentManager(), true, sgid, bean.getSmallImage(), bean.getModelOpts(), bean.getModelList());
                break;
            case R.id.iv_backTop:
                // Closes the detail panel with animation, then 310 ms later scrolls the top view
                // back to the start; the timer runs on the io scheduler, but the scroll is
                // delivered on the main thread, as views require.
                dragLayGood.smoothClose(true);
                Observable.timer(310, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> svTopView.scrollTo(0, 0));
                break;
        }
    }

    /**
     * Every cart-count change refetches the whole item, which refreshes the badge count and also
     * replaces bean and dialog.
     */
    @Subscribe
    public void onEventMainThread(EventShoppingCartCountChange event) {
        getGoodsInfo();
    }

    /**
     * Returns true for every menu item, so all of them count as handled; only share does anything,
     * and only after bean has loaded. The shared link is SHARE_GOODS_URL followed by the sgid.
     */
    private androidx.appcompat.widget.Toolbar.OnMenuItemClickListener onMenuItemClickListener = (item -> {
        int id = item.getItemId();
        if (id == R.id.menu_share) {
            if (bean != null) {
                new AppShareDialog(this)
                        .setShareType(AppShareDialog.ShareType.WEB)
                        .setShareParameter(bean.getGoodsName(), String.format(Locale.CHINESE, "我发现一个好东西，赶快来看看吧。%s", bean.getGoodsIntro())
                                , new UMImage(GoodsDetailActivity.this, bean.getSmallImage()), RequestManager.SHARE_GOODS_URL + sgid)
                        .show();
            }
        }
        return true;
    });

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_goods_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void onDestroy() {
        // Stops and clears the WebView, blanks it, pauses timers and destroys it, then nulls the
        // field so later callbacks skip it. WebView.pauseTimers acts on every WebView in the
        // process, not just this one.
        if (webView != null) {
            webView.stopLoading();
            webView.clearHistory();
            webView.clearCache(true);
            webView.loadUrl("about:blank");
            webView.pauseTimers();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
