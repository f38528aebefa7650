/*
 * Hosts a search screen with three tabbed fragments that share one keyword. A single search dialog
 * is created with the activity and shown as soon as the tabs are set up. When a keyword is
 * submitted, it is saved to search history and handed to all three fragments, and only the
 * fragments that are currently visible refresh. Menu item 0 reopens the dialog.
 */
package com.taldelia.zenvito.module.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.base.ui.RefreshLoadFragment;
import com.taldelia.zenvito.module.location.view.fragment.SearchLocationFragment;
import com.taldelia.zenvito.module.route.ui.fragment.SearchRouteFragment;
import com.taldelia.zenvito.module.search.dialog.SearchDialog;
import com.taldelia.zenvito.module.search.fragment.SearchReccerFragment;
import com.taldelia.zenvito.module.search.model.dao.SearchHistoryDao;
import com.taldelia.zenvito.utils.StatusBarUtil;
import com.taldelia.zenvito.widget.NavigatorPageLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchAggregateActivity extends BaseActivity {
    /**
     * Intent extra carrying the value passed to the navigator layout together with the fragment
     * list.
     */
    public static final String TO_PAGE_TYPE = "toPageType";

    private SearchLocationFragment locationFragment;
    private SearchRouteFragment routeFragment;
    private SearchReccerFragment searchReccerFragment;
    private SearchDialog searchDialog;

    /**
     * Opens the screen with page type 0.
     */
    public static void startInstance(Context context) {
        startInstance(context, 0);
    }


    public static void startInstance(Context context, int toPageType) {
        Intent intent = new Intent(context, SearchAggregateActivity.class);
        intent.putExtra(TO_PAGE_TYPE, toPageType);
        context.startActivity(intent);
    }

    /**
     * The dialog is created once here and reused on every show, so the listener set in initView
     * stays attached.
     */
    public SearchAggregateActivity() {
        searchDialog = new SearchDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this, false);
        setTitle("搜索");
        addMenu(0, R.mipmap.icon_search);
        initView();
    }

    public void initView() {
        // Fragments are listed in the order route, location, reccer, which matches the order of
        // the three tab titles.
        List<RefreshLoadFragment> fragments = new ArrayList<>();
        locationFragment = new SearchLocationFragment();
        routeFragment = new SearchRouteFragment();
        searchReccerFragment = new SearchReccerFragment();
        fragments.add(routeFragment);
        fragments.add(locationFragment);
        fragments.add(searchReccerFragment);

        int toPageType = getIntent().getIntExtra(TO_PAGE_TYPE, 0);
        NavigatorPageLayout layout = findViewById(R.id.common_navigator);
        layout.init(getSupportFragmentManager(), Arrays.asList("轨迹", "打点", "勘路者"), fragments, toPageType);

        searchDialog.show(getSupportFragmentManager(), "");
        searchDialog.setSearchDialogListener(keyWord -> {
            SearchHistoryDao.saveSearchHistoryToDB(keyWord);
            locationFragment.setKeyword(keyWord);
            routeFragment.setKeyword(keyWord);
            searchReccerFragment.setKeyword(keyWord);
            // Hidden fragments only receive the keyword here and are not refreshed.
            for (RefreshLoadFragment f : fragments) {
                if (f.isVisible()) {
                    f.refresh();
                }
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            // Skips the show when this dialog instance is already attached, so it is never added
            // twice.
            if (!searchDialog.isAdded()) {
                searchDialog.show(getSupportFragmentManager(), "");
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_navigator;
    }


}
