/*
 * Shows the user's collected routes and locations as two tabs whose titles carry item counts. The
 * tabs start with a count of zero, and the two fragments report their counts through update
 * events, after which both titles are rebuilt from the stored counts. The activity listens for
 * these events from the end of initView until onDestroy.
 */
package com.taldelia.zenvito.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.base.ui.RefreshLoadFragment;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventUpdateCollectCount;
import com.taldelia.zenvito.module.location.view.fragment.MyCollectLocationFragment;
import com.taldelia.zenvito.module.route.ui.fragment.MyCollectRouteFragment;
import com.taldelia.zenvito.widget.NavigatorPageLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectActivity extends BaseActivity {
    /**
     * Counts shown in the tab titles; both stay 0 until an update event arrives.
     */
    private long locationCount = 0L;
    private long routeCount = 0L;
    private NavigatorPageLayout pageLayout;

    public static void startInstance(Context context) {
        Intent intent = new Intent(context, CollectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setTitle(R.string.collection);
        pageLayout = findViewById(R.id.common_navigator);
        pageLayout.setTitleSize(14);
        pageLayout.setScrollPivotX(0.85f);
        // The fragment order must match the title order from getTabTitle: routes first, locations
        // second.
        pageLayout.init(getSupportFragmentManager(), getTabTitle(), Arrays.<RefreshLoadFragment>asList(
                new MyCollectRouteFragment(),
                new MyCollectLocationFragment()));
        // Registering after init means the events always find pageLayout set.
        EventBus.register(this);
    }

    private List<String> getTabTitle() {
        List<String> list = new ArrayList<>();
        // Titles read, for example, "轨迹(3)" when three routes are counted.
        list.add(String.format(Locale.CHINESE, "轨迹(%d)", routeCount));
        list.add(String.format(Locale.CHINESE, "打点(%d)", locationCount));
        return list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUpdateCollectCount countEvent) {
        // Type 1 updates the route count and type 2 the location count; any other type changes no
        // count but still rebuilds the titles.
        if (countEvent.getType() == 1) {
            routeCount = countEvent.getCount();
        } else if (countEvent.getType() == 2) {
            locationCount = countEvent.getCount();
        }
        if (pageLayout != null) {
            pageLayout.updateTitle(getTabTitle());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_navigator;
    }

    @Override
    protected void onDestroy() {
        // Unregistering before the base teardown stops events from reaching a screen that is being
        // destroyed.
        EventBus.unregister(this);
        super.onDestroy();
    }
}
