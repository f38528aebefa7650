package com.taldelia.zenvito.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.drasadex.ui.IA;

import com.taldelia.zenvito.base.vm.LifeOwner;
import com.taldelia.zenvito.base.vm.Observable2;
import com.taldelia.zenvito.base.vm.SimpleObservable2;
import com.taldelia.zenvito.base.vm.Supplier;
import com.taldelia.zenvito.dialog.LoadingDialog;
import com.taldelia.zenvito.eventbus.EventBus;

/**
 * Base of the app's fragments: inflates getLayoutId (or the view generateRootView returns), then
 * calls onViewCreated(view, arguments, savedInstanceState), which by default runs initFragment and
 * onInitView. ButterKnife binding and EventBus registration are asked for by the subclass and
 * undone when the view is destroyed.
 */
public class BaseFragment extends Fragment implements IA, LifeOwner {
    private View rootView;
    private Unbinder unbinder;
    private boolean isRegisterEventBus;

    /**
     * 0 means generateRootView is overridden to supply the view.
     */
    protected int getLayoutId() {
        return 0;
    }

    protected View generateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getLayoutId() > 0 ? inflater.inflate(getLayoutId(), container, false) : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = generateRootView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view, getArguments(), savedInstanceState);
    }

    protected void onViewCreated(View rootView, Bundle arguments, Bundle savedInstanceState) {
        initFragment(rootView);
        onInitView(rootView, savedInstanceState);
    }

    protected void initFragment(View view) {
    }

    protected void onInitView(View view, Bundle savedInstanceState) {
    }

    /**
     * Binds the ButterKnife fields and listeners of this fragment to the root view.
     */
    protected void bindView() {
        unbinder = ButterKnife.bind(this, rootView);
    }

    /**
     * Registers once per view; further calls before onDestroyView do nothing.
     */
    protected void registerEventBus() {
        if (isRegisterEventBus) return;
        isRegisterEventBus = true;
        EventBus.register(this);
    }

    protected <V extends LifeOwner, T> Observable2<V, T> bindVM(V v, Supplier<T> supplier) {
        return new SimpleObservable2<>(supplier, v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isRegisterEventBus) EventBus.unregister(this);
        isRegisterEventBus = false;
        if (unbinder != null) unbinder.unbind();
        unbinder = null;
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public boolean isFinish() {
        return getActivity() == null || getActivity().isFinishing();
    }

    @Override
    public <T extends View> T getView(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public LoadingDialog generateLoadingDialog(String content) {
        return new LoadingDialog(requireContext());
    }

    protected void post(Runnable runnable) {
        postDelayed(runnable, 0);
    }

    protected void finish() {
        if (getActivity() != null) getActivity().finish();
    }

    /**
     * Null for ids of 0 or below.
     */
    public String string(int resId) {
        return resId > 0 ? getString(resId) : null;
    }

    /**
     * Shows or hides each of views, given as a View or a view id.
     */
    protected void showView(boolean show, Object... views) {
        for (Object view : views) {
            showView(show, view instanceof Integer ? getView((Integer) view) : (View) view);
        }
    }

    protected void setText(int id, CharSequence text) {
        TextView view = getView(id);
        if (view != null) view.setText(text);
    }

    protected void setImageResource(int id, int resId) {
        ImageView view = getView(id);
        if (view != null) view.setImageResource(resId);
    }
}
