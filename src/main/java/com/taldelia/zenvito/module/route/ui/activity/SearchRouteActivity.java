/*
 * Opens a keyword search screen: startInstance puts the keyword in the intent, onCreate reads it
 * back, shows it as the title and hands it to a SearchRouteFragment placed in fragment_container.
 */
package com.taldelia.zenvito.module.route.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.module.route.ui.fragment.SearchRouteFragment;

public class SearchRouteActivity extends BaseActivity {

    private String keyword;

    public static void startInstance(Context context, String keyword) {
        Intent intent = new Intent(context, SearchRouteActivity.class);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields null, which then flows into both the title and the fragment.
        keyword = getIntent().getStringExtra("keyword");
        initView();
    }

    private void initView() {
        setTitle(keyword);
        SearchRouteFragment fragment = new SearchRouteFragment();
        fragment.setKeyword(keyword);
        // replace runs on every onCreate, including recreation, so a fresh fragment takes the
        // place of any restored one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_route;
    }

}
