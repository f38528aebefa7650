package com.taldelia.zenvito.module.login.fragment;

import android.view.View;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseFragment;
import com.taldelia.zenvito.module.login.activity.LoginActivity;

/**
 * LoginActivity's first page: sign in with WeChat, or switch to phone login or registration. The
 * activity handles its clicks.
 */
public class WXLoginFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_wx;
    }

    @Override
    protected void initFragment(View view) {
        View.OnClickListener toActivity = v -> ((LoginActivity) requireActivity()).onViewClicked(v);
        view.findViewById(R.id.login_wx).setOnClickListener(toActivity);
        view.findViewById(R.id.login_switch_phone).setOnClickListener(toActivity);
        view.findViewById(R.id.login_switch_register).setOnClickListener(toActivity);
    }
}
