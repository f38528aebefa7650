/*
 * Binds the address edit screen's views into the activity's fields and routes clicks to its
 * handler. The constructor looks up each view id under a root view and casts it to the field's
 * type. The province-select label and the save button get DebouncingOnClickListeners that both
 * call onViewClicked, and references to them are kept. unbind later clears all the fields and
 * detaches those two listeners, and it can run only once.
 */
package com.taldelia.zenvito.module.store.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class AddressEditOrAddActivity_ViewBinding implements Unbinder {
  private AddressEditOrAddActivity target;

  private View viewTvProvinceSelect;

  private View viewTvSave;

  /**
   * With no root given, the activity window's decor view is used as the root for every lookup.
   */
  public AddressEditOrAddActivity_ViewBinding(AddressEditOrAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressEditOrAddActivity_ViewBinding(final AddressEditOrAddActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvProvinceSelectTitle = Utils.findRequiredViewAsType(source, R.id.tv_provinceSelectTitle, "field 'tvProvinceSelectTitle'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    // The province-select label is fetched as a plain View first, so it can both be cast into the
    // field and keep its click listener, stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_provinceSelect, "field 'tvProvinceSelect' and method 'onViewClicked'");
    target.tvProvinceSelect = Utils.castView(view, R.id.tv_provinceSelect, "field 'tvProvinceSelect'", TextView.class);
    viewTvProvinceSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etDetailedAddress = Utils.findRequiredViewAsType(source, R.id.et_detailedAddress, "field 'etDetailedAddress'", EditText.class);
    target.swDefault = Utils.findRequiredViewAsType(source, R.id.sw_default, "field 'swDefault'", Switch.class);
    // The save button is bound like the province label, and both clickable views call the same
    // onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddressEditOrAddActivity target = this.target;
    // A second unbind throws here because target was cleared to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.etName = null;
    target.etPhone = null;
    target.tvProvinceSelectTitle = null;
    target.ivNext = null;
    target.tvProvinceSelect = null;
    target.etDetailedAddress = null;
    target.swDefault = null;
    target.tvSave = null;

    // The stored views drop their listeners so the click handlers no longer reference the
    // activity.
    viewTvProvinceSelect.setOnClickListener(null);
    viewTvProvinceSelect = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
