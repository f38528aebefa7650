/*
 * Dialog that shows the device model from CompDeviceInfoUtils.getSystemModel and a hint naming a
 * settings menu path. tv_replace opens PhoneModelSettingActivity with false, and tv_see_details
 * opens it with true. The dialog cannot be cancelled, so only the cross closes it. ButterKnife
 * binds the views in onCreateView, and onDestroyView releases the binding.
 */
package com.taldelia.zenvito.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.activities.PhoneModelSettingActivity;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;

public class PhoneSettingDialog extends DialogFragment {
    /**
     * Assigned in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_phoneModel)
    TextView tvPhoneModel;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_replace)
    TextView tvReplace;
    @BindView(R.id.tv_see_details)
    TextView tvSeeDetails;
    @BindView(R.id.iv_cross)
    ImageView ivCross;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_phone_setting, container);
        unbinder = ButterKnife.bind(this, view);
        // The span offsets below are tied to this string, which is 23 characters long.
        SpannableString sp = new SpannableString("您也可以在我的-设置-新手引导找到安卓手机设置");
        // Offsets 5 to 7 cover '我的', 8 to 10 cover '设置' and 11 to 15 cover '新手引导'. Together they
        // colour each menu step black and leave the hyphens between them, at 7 and 10, unchanged.
        sp.setSpan(new ForegroundColorSpan(color(R.color.colorBlack)), 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(color(R.color.colorBlack)), 8, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(color(R.color.colorBlack)), 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // From 17 to the end (23) colours '安卓手机设置' black and skips '找到' at 15 and 16.
        sp.setSpan(new ForegroundColorSpan(color(R.color.colorBlack)), 17, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTag.setText(sp);
        tvPhoneModel.setText(CompDeviceInfoUtils.getSystemModel());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(drawable(R.drawable.live_dialog_back));
        // Cancelling is disabled on the dialog itself, so back presses and outside taps leave it
        // open.
        getDialog().setCancelable(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding once the view is gone.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_see_details, R.id.tv_replace, R.id.iv_cross})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cross:
                dismiss();
                break;
            case R.id.tv_replace:
                // Both buttons open the same activity and differ only in the boolean they pass.
                PhoneModelSettingActivity.startInstance(getContext(), false);
                break;
            case R.id.tv_see_details:
                PhoneModelSettingActivity.startInstance(getContext(), true);
                break;
        }
    }
}
