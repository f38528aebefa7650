/*
 * Connects AddressItemView to the children of its inflated layout. The constructor looks up each
 * annotated id in source, casts it into the matching field and routes clicks on the edit icon to
 * onViewClicked, and unbind undoes all of it. ButterKnife.bind(this, this) in the view reaches
 * this class, so target and source are the same view there.
 */
package com.taldelia.zenvito.module.store.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class AddressItemView_ViewBinding implements Unbinder {
  private AddressItemView target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View view7f0904b4;

  public AddressItemView_ViewBinding(AddressItemView target) {
    this(target, target);
  }

  public AddressItemView_ViewBinding(final AddressItemView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from source, and
    // also fails when the view found is of another type.
    target.cbAddress = Utils.findRequiredViewAsType(source, R.id.cb_address, "field 'cbAddress'", CheckBox.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_editAddress, "method 'onViewClicked'");
    view7f0904b4 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // opens the editor only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressItemView target = this.target;
    // A second unbind throws here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;

    view7f0904b4.setOnClickListener(null);
    view7f0904b4 = null;
  }
}
