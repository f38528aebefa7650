/*
 * Links PhoneModelSettingActivity's title text, toolbar and web container fields to the views with
 * matching ids, searched under either the window's decor view or a given root view.
 * findRequiredViewAsType fails if a view is absent or has another type, so the layout must contain
 * all three ids. unbind nulls the same fields, and a second call throws because the target
 * reference is cleared on the first.
 */
package com.taldelia.zenvito.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class PhoneModelSettingActivity_ViewBinding implements Unbinder {
  private PhoneModelSettingActivity target;

  public PhoneModelSettingActivity_ViewBinding(PhoneModelSettingActivity target) {
    // The one-argument form searches the whole window, so it must run after the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneModelSettingActivity_ViewBinding(PhoneModelSettingActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.linearWeb = Utils.findRequiredViewAsType(source, R.id.linearWeb, "field 'linearWeb'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PhoneModelSettingActivity target = this.target;
    // Guards against unbinding twice: target is nulled below, so a repeat call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.linearWeb = null;
  }
}
