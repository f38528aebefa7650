/*
 * Shows a centred, undimmed prompt with a hint line and an action button, whose texts and click
 * callback come from setNegativeButton. onCreateView binds the views and copies the stored texts
 * into them. onStart sizes and styles the window each time the dialog starts, and onDestroyView
 * releases the bindings. The cancel view dismisses the dialog, while the action view only calls
 * the listener, which receives this dialog and must dismiss it itself if wanted.
 */
package com.taldelia.zenvito.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.utils.DensityUtil;

public class GetDialogFragment extends DialogFragment {

    private static final int DEFAULT_DIALOG_GRAVITY = Gravity.CENTER;
    private static final int DEFAULT_DIALOG_ANIM = R.style.ios_bottom_dialog_anim;

    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_backout)
    TextView tvBackout;
    private Unbinder unbinder;

    /**
     * Read only in onCreateView, so setNegativeButton must be called before the view is created; a
     * null text leaves the TextView empty.
     */
    private String hintText;
    private String btnText;
    private OnClickListener listener;

    public interface OnClickListener {
        void onClick(DialogFragment dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_get, container);
        unbinder = ButterKnife.bind(this, view);

        // 设置属性
        tvHint.setText(hintText);
        tvBackout.setText(btnText);

        return view;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(true);  //外部点击事件
        getDialog().setCancelable(true);    //是否可以按"返回键消失"
        Window window = getDialog().getWindow();
        window.setGravity(DEFAULT_DIALOG_GRAVITY);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setWindowAnimations(DEFAULT_DIALOG_ANIM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is the stored screen width minus DensityUtil.dp2px(100); for example, 1080 with
        // dp2px returning 300 gives 780.
        layoutParams.width = MyApplication.screenWidth - DensityUtil.dp2px(100);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // A dimAmount of 0 leaves the screen behind the dialog undimmed.
        layoutParams.dimAmount = 0f;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and click listeners; onCreateView stores a fresh Unbinder each
        // time the view is recreated.
        unbinder.unbind();
    }

    /**
     * Returns this for chaining, as in new GetDialogFragment().setNegativeButton(hint, text,
     * l).show(manager, tag).
     */
    public GetDialogFragment setNegativeButton(String hintText, String btnText, OnClickListener l) {
        this.hintText = hintText;
        this.btnText = btnText;
        listener = l;
        return this;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_backout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_backout:
                if (listener != null) listener.onClick(this);
                break;
        }
    }
}
