/*
 * Binds RouteEditAddDotsActivity's views by id into its fields and routes clicks on the close icon
 * and the go-back and continue buttons to onViewClicked. unbind then clears those fields and
 * listeners.
 */
package com.taldelia.zenvito.module.found.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class RouteEditAddDotsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target means the bindings are already released.
     */
    private RouteEditAddDotsActivity target;

    /**
     * Clickable views kept so that unbind can remove their listeners.
     */
    private View view7f090284;
    private View view7f090665;
    private View view7f09062b;

    @UiThread
    public RouteEditAddDotsActivity_ViewBinding(RouteEditAddDotsActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RouteEditAddDotsActivity_ViewBinding(final RouteEditAddDotsActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing from the layout or the view has the wrong
        // type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_closeFlag, "field 'ivCloseFlag' and method 'onViewClicked'");
        target.ivCloseFlag = Utils.castView(view, R.id.iv_closeFlag, "field 'ivCloseFlag'", ImageView.class);
        view7f090284 = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlFlag = Utils.findRequiredViewAsType(source, R.id.rl_flag, "field 'rlFlag'", RelativeLayout.class);
        target.rlUploadSuccess = Utils.findRequiredViewAsType(source, R.id.rl_uploadSuccess, "field 'rlUploadSuccess'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_goBackEdit, "method 'onViewClicked'");
        view7f090665 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_continueUpload, "method 'onViewClicked'");
        view7f09062b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RouteEditAddDotsActivity target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.ivCloseFlag = null;
        target.rlFlag = null;
        target.rlUploadSuccess = null;

        // Removing the listeners stops clicks from reaching the released activity.
        view7f090284.setOnClickListener(null);
        view7f090284 = null;
        view7f090665.setOnClickListener(null);
        view7f090665 = null;
        view7f09062b.setOnClickListener(null);
        view7f09062b = null;
    }
}
