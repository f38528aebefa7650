/*
 * Binds FeedbackActivity's views by id and routes clicks on the upload button and data-retrieval
 * link to onViewClicked. The clickable views are remembered so unbind can detach their listeners.
 */
package com.taldelia.zenvito.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners after the target is
   * cleared.
   */
  private View tvUploadView;
  private View tvDataFindView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // With no view given, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and be of the given type. The description string
    // names the field in the failure message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'tvLabel1'", TextView.class);
    target.etIdea = Utils.findRequiredViewAsType(source, R.id.et_idea, "field 'etIdea'", EditText.class);
    target.tvPicNum = Utils.findRequiredViewAsType(source, R.id.tv_picNum, "field 'tvPicNum'", TextView.class);
    target.rlLabel2 = Utils.findRequiredViewAsType(source, R.id.rl_label2, "field 'rlLabel2'", RelativeLayout.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    View view;
    // The view is fetched once and used both to set the field and to attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onViewClicked'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    tvUploadView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before calling onViewClicked.
    // That method tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_find, "field 'tv_data_find' and method 'onViewClicked'");
    target.tv_data_find = Utils.castView(view, R.id.tv_data_find, "field 'tv_data_find'", TextView.class);
    tvDataFindView = view;
    // The data-retrieval link shares the same handler as the upload button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // The target is nulled first, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvLabel1 = null;
    target.etIdea = null;
    target.tvPicNum = null;
    target.rlLabel2 = null;
    target.rvPic = null;
    target.tvUpload = null;
    target.tv_data_find = null;

    // The listeners are removed so the views no longer call back into the released activity.
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
    tvDataFindView.setOnClickListener(null);
    tvDataFindView = null;
  }
}
