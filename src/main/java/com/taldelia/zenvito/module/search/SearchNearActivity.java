/*
 * Shows a nearby search screen with two tabs, one for routes and one for locations. Both are built
 * from the longitude and latitude passed in the intent. startInstance sends the coordinates as
 * serializable extras, and onCreate reads them back before creating the two fragments.
 */
package com.taldelia.zenvito.module.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.base.ui.RefreshLoadFragment;
import com.taldelia.zenvito.module.location.view.fragment.SearchLocationFragment;
import com.taldelia.zenvito.module.route.ui.fragment.SearchRouteFragment;
import com.taldelia.zenvito.utils.StatusBarUtil;
import com.taldelia.zenvito.widget.NavigatorPageLayout;

import java.math.BigDecimal;
import java.util.Arrays;

public class SearchNearActivity extends BaseActivity {
    public static final String TITLE = "title";

    /**
     * Null when the intent carries no coordinate extras; in that case null is passed on to both
     * fragments.
     */
    private BigDecimal lng;
    private BigDecimal lat;

    /**
     * The title goes in as a plain string extra, and the coordinates go in a bundle that is merged
     * into the same intent.
     */
    public static void startInstance(Context context, String title, BigDecimal lng, BigDecimal lat) {
        Intent intent = new Intent(context, SearchNearActivity.class);
        intent.putExtra(TITLE, title);
        Bundle bundle = new Bundle();
        bundle.putSerializable("lng", lng);
        bundle.putSerializable("lat", lat);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this, false);
        // This default is kept only when there is no intent; an intent without a title extra sets
        // the title to null.
        String title = "搜索附近";
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra(TITLE);
            lng = (BigDecimal) intent.getSerializableExtra("lng");
            lat = (BigDecimal) intent.getSerializableExtra("lat");
        }
        setTitle(title);

        // The two fragments are created with the different type arguments 3 and 6 but with the
        // same coordinates.
        SearchLocationFragment locationFragment = SearchLocationFragment.newInstance(3, lng, lat);
        SearchRouteFragment routeFragment = SearchRouteFragment.newInstance(6, lng, lat);

        NavigatorPageLayout layout = findViewById(R.id.common_navigator);
        // Route fragment first, to line up with the titles, whose first entry is the nearby routes
        // tab.
        layout.init(getSupportFragmentManager(), Arrays.asList("附近的轨迹", "附近的打点"), Arrays.asList(new RefreshLoadFragment[]{routeFragment, locationFragment}));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_navigator;
    }


}
