/*
 * Binds ShareRouterActivity's four view fields by id from a source view, by default the window's
 * decor view, and clears them again on unbind; no click listeners are installed.
 */
package com.taldelia.zenvito.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShareRouterActivity_ViewBinding implements Unbinder {
  private ShareRouterActivity target;

  public ShareRouterActivity_ViewBinding(ShareRouterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareRouterActivity_ViewBinding(ShareRouterActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.vpRouter = Utils.findRequiredViewAsType(source, R.id.vp_router, "field 'vpRouter'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShareRouterActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.indicator = null;
    target.vpRouter = null;
  }
}
