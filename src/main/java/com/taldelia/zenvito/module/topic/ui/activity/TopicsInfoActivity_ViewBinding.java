/*
 * Connects TopicsInfoActivity to its layout by filling the header, image and grid fields. It
 * attaches a click listener to the back, share and add views, and each listener calls
 * onViewClicked with the clicked view. unbind clears those fields and detaches the three
 * listeners, and a second call throws.
 */
package com.taldelia.zenvito.module.topic.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public class TopicsInfoActivity_ViewBinding implements Unbinder {
    private TopicsInfoActivity target;

    private View view2131296889;
    private View view2131297018;
    private View view2131296686;

    public TopicsInfoActivity_ViewBinding(TopicsInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TopicsInfoActivity_ViewBinding(final TopicsInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if its id is missing from the layout or the view has the
        // wrong type, so a layout change breaks binding at once.
        target.lrecycleview = Utils.findRequiredViewAsType(source, R.id.lrecycleview, "field 'lrecycleview'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
        target.tv_updateTime = Utils.findRequiredViewAsType(source, R.id.tv_updateTime, "field 'tv_updateTime'", TextView.class);
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        // The three click views are not fields of the activity; they are held here only so unbind
        // can remove their listeners.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131296889 = view;
        // Debouncing ignores a repeat click until the main thread has handled the previous one, so
        // a double tap on add does not save and open the editor twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        view2131297018 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fab_add_rb, "method 'onViewClicked'");
        view2131296686 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        TopicsInfoActivity target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing both the fields and the listeners leaves no reference from these views back to
        // the activity.
        target.lrecycleview = null;
        target.tv_title = null;
        target.tv_des = null;
        target.tv_updateTime = null;
        target.iv_img = null;

        view2131296889.setOnClickListener(null);
        view2131296889 = null;
        view2131297018.setOnClickListener(null);
        view2131297018 = null;
        view2131296686.setOnClickListener(null);
        view2131296686 = null;
    }
}
