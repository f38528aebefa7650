/*
 * Builds a screen with three tabs of PathfinderFragment, one each for the follow, recommend and
 * nearBy types, hosted in a NavigatorPageLayout. A toolbar search icon opens SearchResultActivity
 * with the reccer result type.
 */
package com.taldelia.zenvito.module.found.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.module.found.widget.PathfinderFragment;
import com.taldelia.zenvito.module.map.activity.SearchResultActivity;
import com.taldelia.zenvito.widget.NavigatorPageLayout;

import java.util.Arrays;
import java.util.List;

public class PathfinderActivity extends BaseActivity {

  public static void startInstance(Context context) {
    Intent intent = new Intent(context, PathfinderActivity.class);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initView();

  }

  private void initView() {
    setTitle("勘路者");
    addMenu(Menu.FIRST, R.mipmap.icon_search);
    NavigatorPageLayout common_navigator = findViewById(R.id.common_navigator);
    // Titles and fragments are paired by position, so both lists must stay in the same order and
    // length.
    List<String> titles = Arrays.asList("关注","推荐", "附近");
    List<PathfinderFragment> fragments = Arrays.asList(
        PathfinderFragment.create(PathfinderFragment.Type.follow),
        PathfinderFragment.create(PathfinderFragment.Type.recommend),
        PathfinderFragment.create(PathfinderFragment.Type.nearBy)
    );
    // The last argument, 1, is passed through to NavigatorPageLayout.init unchanged.
    common_navigator.init(getSupportFragmentManager(), titles, fragments, 1);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch(item.getItemId()) {
      // Matches the item added with Menu.FIRST in initView. After opening the search screen it
      // still falls through to super, so the item is not reported as consumed here.
      case Menu.FIRST:
        SearchResultActivity.startInstance(this, SearchResultActivity.ResultType.reccer);
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_common_navigator;
  }
}
