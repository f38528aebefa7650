/*
 * Connects NewFindItemView to its layout. It finds each child by ID in source, stores it in the
 * view's fields, and routes the avatar, name and map clicks to onViewClicked through ButterKnife's
 * debouncing listener, which drops rapid repeat clicks. The single-argument constructor searches
 * the view itself. The "required" lookups fail with an error naming the field when an ID is
 * missing or has the wrong type. unbind undoes all of this, and only once.
 */
package com.taldelia.zenvito.module.found.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewFindItemView_ViewBinding implements Unbinder {
  private NewFindItemView target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View ciUserHeadClickView;

  private View tvUserNameClickView;

  private View ivMapClickView;

  public NewFindItemView_ViewBinding(NewFindItemView target) {
    this(target, target);
  }

  public NewFindItemView_ViewBinding(final NewFindItemView target, View source) {
    this.target = target;

    View view;
    target.ivPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'ivPoint'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // One lookup serves both the field and the click listener. The description string is what
    // appears in the error if the ID is not found.
    view = Utils.findRequiredView(source, R.id.ci_userHead, "field 'ciUserHead' and method 'onViewClicked'");
    target.ciUserHead = Utils.castView(view, R.id.ci_userHead, "field 'ciUserHead'", CircleImageView.class);
    ciUserHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_userName, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    tvUserNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'constraintLayout'", ConstraintLayout.class);
    // The map button gets only a listener, because NewFindItemView has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_map, "method 'onViewClicked'");
    ivMapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewFindItemView target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoint = null;
    target.tvMessage = null;
    target.ciUserHead = null;
    target.tvUserName = null;
    target.checkbox = null;
    target.constraintLayout = null;

    // Removing the listeners drops the anonymous classes' references to the old target view.
    ciUserHeadClickView.setOnClickListener(null);
    ciUserHeadClickView = null;
    tvUserNameClickView.setOnClickListener(null);
    tvUserNameClickView = null;
    ivMapClickView.setOnClickListener(null);
    ivMapClickView = null;
  }
}
