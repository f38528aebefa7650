/*
 * Wires a PhoneSettingDialog's views from a given root view. The constructor looks up five
 * required views and stores them in the dialog's fields. It sends clicks on the cross, see-details
 * and replace views to the dialog's single onViewClicked handler, and keeps those three views so
 * unbind can detach their listeners. unbind may run only once: it clears the dialog fields,
 * removes the listeners and drops the references.
 */
package com.taldelia.zenvito.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class PhoneSettingDialog_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private PhoneSettingDialog target;

  private View crossView;

  private View seeDetailsView;

  private View replaceView;

  public PhoneSettingDialog_ViewBinding(PhoneSettingDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description text if the id is absent under source, so the
    // layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.iv_cross, "field 'ivCross' and method 'onViewClicked'");
    target.ivCross = Utils.castView(view, R.id.iv_cross, "field 'ivCross'", ImageView.class);
    crossView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhoneModel = Utils.findRequiredViewAsType(source, R.id.tv_phoneModel, "field 'tvPhoneModel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_details, "field 'tvSeeDetails' and method 'onViewClicked'");
    target.tvSeeDetails = Utils.castView(view, R.id.tv_see_details, "field 'tvSeeDetails'", TextView.class);
    seeDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_replace, "field 'tvReplace' and method 'onViewClicked'");
    target.tvReplace = Utils.castView(view, R.id.tv_replace, "field 'tvReplace'", TextView.class);
    replaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    PhoneSettingDialog target = this.target;
    // Unbinding twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCross = null;
    target.tvPhoneModel = null;
    target.tvSeeDetails = null;
    target.tvReplace = null;
    target.tvTag = null;

    crossView.setOnClickListener(null);
    crossView = null;
    seeDetailsView.setOnClickListener(null);
    seeDetailsView = null;
    replaceView.setOnClickListener(null);
    replaceView = null;
  }
}
