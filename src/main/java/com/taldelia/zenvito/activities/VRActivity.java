package com.taldelia.zenvito.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.just.agentweb.AgentWeb;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

/**
 * A point's VR panorama: the page at its VR link, shown in a web view.
 */
public class VRActivity extends BaseActivity {
    private static final String VR_URL = "vr_url";

    TextView toolbarTitle;
    Toolbar toolbar;
    LinearLayout linearWeb;

    private AgentWeb mAgentWeb;

    public static void startInstance(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(context, "无效链接", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(context, VRActivity.class);
        intent.putExtra(VR_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbarTitle.setText("VR全景");
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(linearWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .go(getIntent().getStringExtra(VR_URL));
    }

    @Override
    public void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vr;
    }

    @Override
    public void onBackPressed() {
        if (!mAgentWeb.back()) {
            super.onBackPressed();
        }
    }
}
