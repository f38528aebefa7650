/*
 * Binds PersonCenterActivity's five view fields by id and clears them again. The one-argument
 * constructor searches the window's decor view, and findRequiredViewAsType throws when an id is
 * missing or the view has another type. unbind clears the target link first, so a second call
 * throws instead of running twice.
 */
package com.taldelia.zenvito.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.mine.widget.PersonCenterHeadView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PersonCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a repeated call.
   */
  private PersonCenterActivity target;

  public PersonCenterActivity_ViewBinding(PersonCenterActivity target) {
    // The window's decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PersonCenterActivity_ViewBinding(PersonCenterActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.personCenterHead = Utils.findRequiredViewAsType(source, R.id.personCenterHead, "field 'personCenterHead'", PersonCenterHeadView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    PersonCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.personCenterHead = null;
    target.viewPager = null;
    target.indicator = null;
  }
}
