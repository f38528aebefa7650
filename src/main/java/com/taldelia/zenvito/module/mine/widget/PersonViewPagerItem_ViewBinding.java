/*
 * Links the three views that PersonViewPagerItem marks with @BindView to their ids in the inflated
 * layout, and sets them back to null on unbind.
 */
package com.taldelia.zenvito.module.mine.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.CustomOnloadFooterView;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public class PersonViewPagerItem_ViewBinding implements Unbinder {
  private PersonViewPagerItem target;

  public PersonViewPagerItem_ViewBinding(PersonViewPagerItem target) {
    // The one-argument form searches the item itself for the views, which matches the
    // ButterKnife.bind(this, this) call in initView.
    this(target, target);
  }

  public PersonViewPagerItem_ViewBinding(PersonViewPagerItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout must contain all three ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", CustomOnloadFooterView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  public void unbind() {
    PersonViewPagerItem target = this.target;
    // Each binding can be cleared only once; a second unbind throws because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeLoadMoreFooter = null;
    target.swipeToLoadLayout = null;
  }
}
