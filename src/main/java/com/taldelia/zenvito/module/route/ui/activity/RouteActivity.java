/*
 * Shows a three-tab pager of route lists together with a search panel that opens and closes from
 * the toolbar menu. Searches from the input box, history labels or hot-keyword labels all go
 * through one path. That path trims the key, stores it once in local history, opens the search
 * results screen and closes the panel. A server request decides whether the follow badge is shown,
 * and it is re-run whenever a refresh event arrives. The first tab and the search panel both
 * require login; when logged out, they open the login screen instead.
 */
package com.taldelia.zenvito.module.route.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.drasadex.widget.FlowLabelAdapter;
import cn.drasadex.widget.FlowLayout;

import com.fasterxml.jackson.core.type.TypeReference;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTGetConfigRequest;
import com.zenvito.api.frontend.request.FTGetLatestNoteRequest;
import com.zenvito.api.frontend.response.FTGetConfigResponse;
import com.zenvito.api.frontend.response.FTGetLatestNoteResponse;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseFragmentPagerAdapter;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.database.AggregateSearchHistoryTableDao;
import com.taldelia.zenvito.eventbus.EventRefreshWildOrNote;
import com.taldelia.zenvito.module.found.widget.ScaleTransitionPagerTitleView;
import com.taldelia.zenvito.module.login.activity.LoginActivity;
import com.taldelia.zenvito.module.route.ui.fragment.RoutePageFragment;
import com.taldelia.zenvito.module.search.model.dao.AggregateSearchHistoryTable;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.LoginUtil;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;

public class RouteActivity extends BaseActivity {
	@BindView(R.id.indicator)
	MagicIndicator indicator;
	@BindView(R.id.viewPager)
	ViewPager viewPager;

	private ArrayList<String> mTitleList;

	@BindView(R.id.badgeFollow)
	ImageView badgeFollow;

	@BindView(R.id.search_view)
	View oldSearchView;

	@BindView(R.id.searchEdit)
	View oldSearchEdit;

	@BindView(R.id.searchHistory_content)
	View oldSearchHistoryContent;

	@BindView(R.id.route_search_view_layout)
	View routeSearchViewContainer;

	@BindView(R.id.search_history_labels)
	FlowLayout newHistoryLayout;

	@BindView(R.id.search_hot_labels)
	FlowLayout newHotLayout;

	@BindView(R.id.et_search_input)
	EditText etSearchInput;

	@BindView(R.id.iv_clear_his)
	ImageView ivClearHistory;

	/**
	 * True only while the search panel is shown. onResume, the menu handler and the back key all
	 * read it, and only toggleSearchUI writes it, after its login check passes.
	 */
	private boolean isNewSearching = false;

	public static void startInstance(Context context) {
		Intent intent = new Intent(context, RouteActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView also installs the search menu entry, so the toolbar entry exists before the
		// search input is wired and before the badge request goes out.
		registerEventBus();
		initView();
		initNewSearchLogic();
		getLatestNote();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// History is reloaded on return only when the panel is open, so rows added or cleared
		// elsewhere appear without reopening the panel.
		if (isNewSearching) {
			refreshNewSearchHistory();
		}
	}

	private void initView() {
		setTitle("路线库");
		updateMenuIcon(false);

		// The tab count comes from this list through commonNavigatorAdapter. Its order must match
		// the three fragments passed to the pager below.
		mTitleList = new ArrayList<>(Arrays.asList("关注", "推荐", "附近"));

		CommonNavigator commonNavigator = new CommonNavigator(this);
		commonNavigator.setScrollPivotX(0.5f);
		commonNavigator.setAdjustMode(true);
		commonNavigator.setAdapter(commonNavigatorAdapter);
		indicator.setNavigator(commonNavigator);
		ViewPagerHelper.bind(indicator, viewPager);

		// Index 0 is the followed tab, which needs login, so the pager starts on index 1 to avoid
		// an immediate login prompt.
		viewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), Arrays.<Fragment>asList(new RoutePageFragment(3), new RoutePageFragment(4), new RoutePageFragment(6))));
		viewPager.setCurrentItem(1);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// the followed tab requires login; bounce back to the recommended tab otherwise
				if (position == 0 && !LoginUtil.isLogin()) {
					startActivity(new Intent(getContext(), LoginActivity.class));
					viewPager.setCurrentItem(1);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	private void initNewSearchLogic() {
		// Only the keyboard's search action is handled and consumed by returning true; any other
		// action returns false and gets the default handling.
		etSearchInput.setOnEditorActionListener((v, actionId, event) -> {
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				String searchKey = etSearchInput.getText().toString();
				performSearchAction(searchKey);
				return true;
			}
			return false;
		});
		loadNewHotKeywords();
	}

	private void refreshNewSearchHistory() {
		// Old labels are removed first, so each rebuild replaces the list instead of adding
		// duplicates.
		newHistoryLayout.removeAllViews();

		List<String> historyList = new ArrayList<>();
		// Rows are read highest Id first. Because saveToAggregateHistory reinserts a key as a new
		// row, the latest search is listed first.
		List<AggregateSearchHistoryTable> mSearchHistoryTables = GreenDaoUserManager.getSession()
				.getAggregateSearchHistoryTableDao()
				.queryBuilder()
				.orderDesc(AggregateSearchHistoryTableDao.Properties.Id)
				.build()
				.list();
		for (AggregateSearchHistoryTable table : mSearchHistoryTables) {
			historyList.add(table.getSearchString());
		}
		newHistoryLayout.setHorizontalSpace(dp2px(5));
		newHistoryLayout.setVerticalSpace(dp2px(5));
		newHistoryLayout.setAdapter(FlowLabelAdapter.createBuilder().setList(historyList)
				.setOnItemClickListener((i, str, view) -> {
					// The index is resolved against the same historyList that built the labels, so
					// the key searched is the label that was tapped.
					performSearchAction(historyList.get(i));
				})
				.option()
				.setTextColor(Color.parseColor("#B6B6B6"))
				.setTextSize(14)
				.setStrokeWidth(1)
				.setStrokeColor(Color.parseColor("#B6B6B6"))
				.setPadding(3, 1)
				.build());
	}

	private void loadNewHotKeywords() {
		FTGetConfigRequest configRequest = new FTGetConfigRequest();
		configRequest.setType(1);
		RequestManager.getConfig(configRequest, new ZenviToCallback<ApiResponse<FTGetConfigResponse>, FTGetConfigResponse>() {
			@Override
			public void onResponse(FTGetConfigResponse response, int id) {
				// Returns without drawing when there is no response or the layout reference is
				// null.
				if (response == null || newHotLayout == null) return;
				try {
					// The config value is expected to be a JSON array of strings. If parsing
					// throws IOException it is ignored, and the hot labels keep whatever they
					// showed before.
					ArrayList<String> words = ObjectMapperManager.getInstance().getObjectMapper().readValue(response.getValue(), new TypeReference<ArrayList<String>>() {
					});
					newHotLayout.setHorizontalSpace(dp2px(5));
					newHotLayout.setVerticalSpace(dp2px(5));
					newHotLayout.setAdapter(FlowLabelAdapter.createBuilder().setList(words)
							.setOnItemClickListener((i, str, view) -> {
								performSearchAction((String) str);
							})
							.option()
							.setTextColor(Color.parseColor("#B6B6B6"))
							.setTextSize(14)
							.setStrokeWidth(1)
							.setStrokeColor(Color.parseColor("#B6B6B6"))
							.setPadding(3, 1)
							.build());
				} catch (IOException ignore) {
				}
			}
		});
	}

	private void performSearchAction(String key) {
		// Trimming comes first so whitespace-only input counts as empty. For example, "  " becomes
		// "", which shows the toast, and nothing is saved or launched.
		key = key.trim();
		if (TextUtils.isEmpty(key)) {
			showToast("搜索内容关键字不能为空");
		} else {
			// The key is saved before the results screen opens, and the panel is hidden afterwards
			// so returning lands on the tab view.
			saveToAggregateHistory(key);
			SearchRouteActivity.startInstance(this, key);
			toggleSearchUI(false);
		}
	}

	/**
	 * Deletes every row whose text equals the key and then inserts a fresh row. Each key is
	 * therefore stored once and moves to the top. For example, history [b, a] becomes [a, b] after
	 * searching "a".
	 */
	private void saveToAggregateHistory(String key) {
		List<AggregateSearchHistoryTable> mSearchHistoryTables = GreenDaoUserManager.getSession()
				.getAggregateSearchHistoryTableDao()
				.queryBuilder()
				.where(AggregateSearchHistoryTableDao.Properties.SearchString.eq(key))
				.list();
		GreenDaoUserManager.getSession().getAggregateSearchHistoryTableDao().deleteInTx(mSearchHistoryTables);

		AggregateSearchHistoryTable searchHistoryTable = new AggregateSearchHistoryTable(null, key);
		GreenDaoUserManager.getSession().getAggregateSearchHistoryTableDao().insert(searchHistoryTable);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Menu id 1 is the single entry that updateMenuIcon installs. It opens the panel when
		// closed and closes it when open.
		if (item.getItemId() == 1) {
			toggleSearchUI(!isNewSearching);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	private void toggleSearchUI(boolean show) {
		// When logged out, the login screen opens and both isNewSearching and the panel's
		// visibility stay unchanged.
		if (!LoginUtil.isLogin()) {
			getContext().startActivity(new Intent(getContext(), LoginActivity.class));
			return;
		}
		isNewSearching = show;
		routeSearchViewContainer.setVisibility(show ? View.VISIBLE : View.GONE);
		updateMenuIcon(show);
		// Each time the panel opens, the input takes focus, the keyboard opens, and the history
		// list is rebuilt.
		if (show) {
			etSearchInput.requestFocus();
			CompDeviceInfoUtils.openKeyboard(this, etSearchInput);
			refreshNewSearchHistory();
		} else {
			CompDeviceInfoUtils.hideKeyboard(this, etSearchInput);
		}
	}

	/**
	 * Replaces the only menu entry, keeping the same id 1 so onOptionsItemSelected handles both
	 * states. It shows a back icon while searching and the text label otherwise. If the reflective
	 * access fails, the exception is swallowed and the menu is left as it was.
	 */
	private void updateMenuIcon(boolean isSearching) {
		try {
			// menuList is private in BaseActivity, so it is cleared via reflection
			Field field = BaseActivity.class.getDeclaredField("menuList");
			field.setAccessible(true);
			List menu = (List) field.get(this);
			menu.clear();
			if (isSearching) {
				addMenu(1, R.drawable.top_back);
			} else {
				addMenu(1, "搜索");
			}
			// Forces the toolbar to rebuild so the changed entry appears.
			invalidateOptionsMenu();
		} catch (Exception ignore) {
		}
	}

	private void getLatestNote() {
		RequestManager.getLatestNote(new FTGetLatestNoteRequest(), new ZenviToCallback<ApiResponse<FTGetLatestNoteResponse>, FTGetLatestNoteResponse>() {
			@Override
			public void onResponse(FTGetLatestNoteResponse response, int id) {
				if (response == null || badgeFollow == null) {
					return;
				}
				// The badge is hidden when the response has no lid or the stored "route_last_id"
				// equals it, and shown when they differ.
				badgeFollow.setVisibility(response.getLid() == null || PandoraBox.getLong("route_last_id") == response.getLid() ? View.GONE : View.VISIBLE);
			}
		});
	}

	@OnClick(R.id.iv_clear_his)
	public void onNewSearchCompClick(View view) {
		int vid = view.getId();
		if (vid == R.id.iv_clear_his) {
			// Deletes all history rows and then rebuilds the labels, so the list shows as empty.
			GreenDaoUserManager.getSession().getAggregateSearchHistoryTableDao().deleteAll();
			refreshNewSearchHistory();
		}
	}

	@Subscribe
	public void onEventMainThread(EventRefreshWildOrNote refreshWildOrNote) {
		getLatestNote();
	}

	private CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
		@Override
		public int getCount() {
			// Must equal the number of pager fragments, or titles and pages fall out of step.
			return mTitleList.size();
		}

		@Override
		public IPagerTitleView getTitleView(Context context, final int index) {
			SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
			simplePagerTitleView.setNormalColor(Common.getColor(RouteActivity.this, R.color.colorText));
			simplePagerTitleView.setSelectedColor(Common.getColor(RouteActivity.this, R.color.colorYellow));
			simplePagerTitleView.setText(mTitleList.get(index));
			simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			// Tapping the first title while logged out only opens login and leaves the current
			// page unchanged. This matches the swipe check in onPageSelected.
			simplePagerTitleView.setOnClickListener(v -> {
				if (index == 0 && !LoginUtil.isLogin()) {
					startActivity(new Intent(getContext(), LoginActivity.class));
				} else {
					viewPager.setCurrentItem(index);
				}
			});
			return simplePagerTitleView;
		}

		@Override
		public IPagerIndicator getIndicator(Context context) {
			// Returning null means no indicator shape is drawn, so the selected tab is marked only
			// by its title view's selected color.
			return null;
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes an open search panel and consumes the key. Otherwise the default back
		// handling runs.
		if (keyCode == KeyEvent.KEYCODE_BACK && isNewSearching) {
			toggleSearchUI(false);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_route;
	}
}
