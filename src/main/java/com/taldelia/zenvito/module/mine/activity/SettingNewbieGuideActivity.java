/*
 * Guide screen with a toolbar back button and two large square image buttons; its two tappable
 * rows both open FullVideoActivity on the same raw video bundled with the app. The button sizes
 * are set in onCreate from the screen width, before the layout is first measured.
 */
package com.taldelia.zenvito.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class SettingNewbieGuideActivity extends BaseActivity {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @BindView(R.id.guide_primary_btn)
    ImageView guidePrimaryBtn;
    @BindView(R.id.guide_forward_btn)
    ImageView guideForwardBtn;

    public static void startInstance(Context context) {
        Intent intent = new Intent(context, SettingNewbieGuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {

        toolbar.setNavigationIcon(R.drawable.btn_back);
        // The toolbar's own title is blanked so only the toolbarTitle label shows the course name.
        toolbar.setTitle("");
        toolbarTitle.setText(R.string.newbie_course);
        setSupportActionBar(toolbar);

        // The square side is 30% of the screen width, truncated to int; a screen 1080 px wide
        // gives 324 px.
        int side = (int) (MyApplication.screenWidth * 0.3);

        guidePrimaryBtn.getLayoutParams().width = side;
        guidePrimaryBtn.getLayoutParams().height=side;
        guideForwardBtn.getLayoutParams().width = side;
        guideForwardBtn.getLayoutParams().height=side;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_newbie_guide;
    }

    @OnClick({R.id.re_induction, R.id.re_advance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_induction:
                // Both rows build the same android.resource URI for R.raw.qidong in this package,
                // so either row plays that one video.
                FullVideoActivity.startInstance(SettingNewbieGuideActivity.this, "android.resource://" + getPackageName() + "/" + R.raw.qidong, true);
                break;
            case R.id.re_advance:
                FullVideoActivity.startInstance(SettingNewbieGuideActivity.this, "android.resource://" + getPackageName() + "/" + R.raw.qidong, true);
                break;
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Once the toolbar is the support action bar, its navigation icon arrives as
        // android.R.id.home and closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
