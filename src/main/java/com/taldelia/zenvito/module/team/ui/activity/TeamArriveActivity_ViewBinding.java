/*
 * Finds the magic indicator and the view pager in the given view and stores them in
 * TeamArriveActivity's fields. unbind clears them again, and a second call throws.
 */
package com.taldelia.zenvito.module.team.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TeamArriveActivity_ViewBinding implements Unbinder {
  private TeamArriveActivity target;

  public TeamArriveActivity_ViewBinding(TeamArriveActivity target) {
    // With no view given, the search uses the window's decor view as its root.
    this(target, target.getWindow().getDecorView());
  }

  public TeamArriveActivity_ViewBinding(TeamArriveActivity target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TeamArriveActivity target = this.target;
    // Clearing target first turns any repeated unbind into an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}
