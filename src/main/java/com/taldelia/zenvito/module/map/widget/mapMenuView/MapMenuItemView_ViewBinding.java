/*
 * Binds the four MapMenuItemView view fields by id from a source view; the one-argument
 * constructor uses the item view itself as the source. findRequiredViewAsType throws if an id is
 * missing or has the wrong type. unbind clears the fields and throws IllegalStateException if
 * called a second time.
 */
package com.taldelia.zenvito.module.map.widget.mapMenuView;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class MapMenuItemView_ViewBinding implements Unbinder {
  private MapMenuItemView target;

  public MapMenuItemView_ViewBinding(MapMenuItemView target) {
    this(target, target);
  }

  public MapMenuItemView_ViewBinding(MapMenuItemView target, View source) {
    this.target = target;

    target.cbSwitch = Utils.findRequiredViewAsType(source, R.id.cb_switch, "field 'cbSwitch'", CheckBox.class);
    target.flSwitch = Utils.findRequiredViewAsType(source, R.id.fl_switch, "field 'flSwitch'", FrameLayout.class);
    target.tvMenuName = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'tvMenuName'", TextView.class);
    target.tvMenuCount = Utils.findRequiredViewAsType(source, R.id.tv_menu_count, "field 'tvMenuCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MapMenuItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the already-cleared check.
    this.target = null;

    target.cbSwitch = null;
    target.flSwitch = null;
    target.tvMenuName = null;
    target.tvMenuCount = null;
  }
}
