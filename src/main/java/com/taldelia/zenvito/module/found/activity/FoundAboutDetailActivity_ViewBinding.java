/*
 * Connects the detail screen's annotated fields to views in its layout and later clears them. The
 * one-argument constructor searches the activity's decor view, and the two-argument one searches
 * any given root. unbind may run only once; after it, all of the activity's bound fields are null.
 */
package com.taldelia.zenvito.module.found.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.drasadex.widget.FlowLayout;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.likeContentView.LikeContentView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class FoundAboutDetailActivity_ViewBinding implements Unbinder {
  private FoundAboutDetailActivity target;

  public FoundAboutDetailActivity_ViewBinding(FoundAboutDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FoundAboutDetailActivity_ViewBinding(FoundAboutDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bottomTitle = Utils.findRequiredViewAsType(source, R.id.bottom_title, "field 'bottomTitle'", TextView.class);
    target.bottomTime = Utils.findRequiredViewAsType(source, R.id.bottom_time, "field 'bottomTime'", TextView.class);
    target.bottomContentMessage = Utils.findRequiredViewAsType(source, R.id.bottom_ContentMessage, "field 'bottomContentMessage'", TextView.class);
    target.bottomProfile = Utils.findRequiredViewAsType(source, R.id.bottom_profile, "field 'bottomProfile'", TextView.class);
    target.likeContent = Utils.findRequiredViewAsType(source, R.id.likeContent, "field 'likeContent'", LikeContentView.class);
    target.bottomLinear = Utils.findRequiredViewAsType(source, R.id.bottom_Linear, "field 'bottomLinear'", LinearLayout.class);
    target.labelLayout = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labelLayout'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    FoundAboutDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder no longer refers to the activity.
    this.target = null;

    target.toolbar = null;
    target.bottomTitle = null;
    target.bottomTime = null;
    target.bottomContentMessage = null;
    target.bottomProfile = null;
    target.likeContent = null;
    target.bottomLinear = null;
    target.labelLayout = null;
  }
}
