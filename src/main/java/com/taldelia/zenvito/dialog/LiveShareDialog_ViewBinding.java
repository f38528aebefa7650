/*
 * Binds the share dialog's three fields and sends clicks on the WEIXIN, moments, know and router
 * views to onViewClicked; unbind clears the fields and listeners. iv_router gets only a click
 * listener because the dialog has no field for it. Its view is still kept, so unbind can remove
 * that listener. A missing required view makes the lookup throw, naming the field or method.
 */
package com.taldelia.zenvito.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class LiveShareDialog_ViewBinding implements Unbinder {
    private LiveShareDialog target;

    private View viewWeichat;
    private View viewMoments;
    private View viewKnow;
    private View viewRouter;

    public LiveShareDialog_ViewBinding(LiveShareDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_weichat, "field 'ivWeichat' and method 'onViewClicked'");
        target.ivWeichat = Utils.castView(view, R.id.iv_weichat, "field 'ivWeichat'", ImageView.class);
        viewWeichat = view;
        // ButterKnife's debouncing listener drops a click that arrives before its previous one has
        // been reset on the main thread, which limits repeated shares from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_moments, "field 'ivMoments' and method 'onViewClicked'");
        target.ivMoments = Utils.castView(view, R.id.iv_moments, "field 'ivMoments'", ImageView.class);
        viewMoments = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_know, "field 'tvKnow' and method 'onViewClicked'");
        target.tvKnow = Utils.castView(view, R.id.tv_know, "field 'tvKnow'", TextView.class);
        viewKnow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The description names only the method, because no field is bound to this id.
        view = Utils.findRequiredView(source, R.id.iv_router, "method 'onViewClicked'");
        viewRouter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LiveShareDialog target = this.target;
        // A second unbind throws; onDestroyView calls it once for the binding made in
        // onCreateView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivWeichat = null;
        target.ivMoments = null;
        target.tvKnow = null;

        // Clearing the listeners stops the old views from calling onViewClicked after the
        // fragment's view is destroyed.
        viewWeichat.setOnClickListener(null);
        viewWeichat = null;
        viewMoments.setOnClickListener(null);
        viewMoments = null;
        viewKnow.setOnClickListener(null);
        viewKnow = null;
        viewRouter.setOnClickListener(null);
        viewRouter = null;
    }
}
