package com.taldelia.zenvito.module.main.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.dialog.MainExploreDialog;
import com.taldelia.zenvito.eventbus.EventGoToMap;
import com.taldelia.zenvito.module.main.ui.fragment.FoundFragment;
import com.taldelia.zenvito.module.map.view.fragment.MapFragment;
import com.taldelia.zenvito.module.message.ui.fragment.MessageFragment;
import com.taldelia.zenvito.module.mine.fragment.MyFragment;
import com.taldelia.zenvito.module.store.view.StoreFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen. The bottom bar switches fl_main_content between the discover, store, map,
 * message and mine fragments; each is added the first time its tab is chosen and is then shown
 * and hidden. rb_map, the bar's centre button, and rb_explore both choose the map.
 */
public class MainActivity extends BaseActivity {
    /**
     * The extra that names the tab to show, as the recording notification also puts it.
     */
    private static final String TO_PAGE_TYPE = "toPageType";
    /**
     * The tab shown after a track, a planned route or a road book is saved: mine, which lists
     * them.
     */
    public static final int TAB_MINE = 1;
    public static final int TAB_MAP = 2;

    /**
     * Created with the activity, since MapFragment sets its listener while it is set up.
     */
    public MainExploreDialog exploreDialog = new MainExploreDialog();

    private RadioGroup rgNavigation;
    private View ivAddPoint;

    /**
     * Opens the main screen on tab (TAB_MINE or, for any other value, the map). A running main
     * screen is brought forward, with the screens above it closed, and switches to that tab; a
     * context that is no activity starts it in a new task.
     */
    public static void startInstance(Context context, int tab) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(TO_PAGE_TYPE, tab);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventBus();
        rgNavigation = findViewById(R.id.rg_navigation);
        ivAddPoint = findViewById(R.id.iv_addPoint);
        rgNavigation.setOnCheckedChangeListener((group, checkedId) -> showFragment(checkedId));
        findViewById(R.id.rb_map).setOnClickListener(v -> showMap());
        showPage(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showPage(intent);
    }

    private void showPage(Intent intent) {
        int tab = intent.getIntExtra(TO_PAGE_TYPE, TAB_MAP);
        rgNavigation.check(tab == TAB_MINE ? R.id.rb_mine : R.id.rb_explore);
    }

    /**
     * Shows the fragment of the tab checkedId and hides the other tabs' fragments; dialogs and
     * other fragments outside fl_main_content are left alone. The discover tab's list is loaded
     * again from its first page each time the tab is shown.
     */
    private void showFragment(int checkedId) {
        if (checkedId == View.NO_ID) return;
        FragmentManager fm = getSupportFragmentManager();
        String tag = "tab_" + getResources().getResourceEntryName(checkedId);
        Fragment fragment = fm.findFragmentByTag(tag);
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment f : fm.getFragments()) {
            if (f != fragment && f.getId() == R.id.fl_main_content) ft.hide(f);
        }
        if (fragment == null) {
            ft.add(R.id.fl_main_content, newFragment(checkedId), tag);
        } else {
            ft.show(fragment);
        }
        // At once: RadioGroup.check reports the change twice, and the second call must find the
        // fragment that the first one added.
        ft.commitNowAllowingStateLoss();
        if (checkedId == R.id.rb_faxian) ((FoundFragment) fm.findFragmentByTag(tag)).clickOnRefresh();
    }

    private Fragment newFragment(int checkedId) {
        switch (checkedId) {
            case R.id.rb_faxian:
                return new FoundFragment();
            case R.id.rb_store:
                return new StoreFragment();
            case R.id.rb_message:
                return new MessageFragment();
            case R.id.rb_mine:
                return new MyFragment();
            default:
                return new MapFragment();
        }
    }

    public void showMap() {
        rgNavigation.check(R.id.rb_explore);
    }

    /**
     * Shows or hides the bottom bar and its add button, as the map shows or hides its controls.
     */
    public void showTab(boolean show) {
        showView(show, rgNavigation, ivAddPoint);
    }

    /**
     * iv_addPoint opens the explore dialog.
     */
    public void onViewClicked(View view) {
        if (!exploreDialog.isAdded()) {
            exploreDialog.show(getSupportFragmentManager(), "explore_dialog");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventGoToMap event) {
        showMap();
    }
}
