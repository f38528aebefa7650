/*
 * Binds NewCommentActivity's eight view fields from a layout and sends clicks on the emoji toggle
 * and the submit button to its onViewClicked. Lookups throw at bind time if an id is missing.
 * unbind may run only once; it clears the fields and detaches both listeners.
 */
package com.taldelia.zenvito.module.found.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewCommentActivity_ViewBinding implements Unbinder {
  private NewCommentActivity target;

  private View view7f0c006c;

  private View view7f0c034c;

  public NewCommentActivity_ViewBinding(NewCommentActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewCommentActivity_ViewBinding(final NewCommentActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    // Looked up as a plain View so one instance can fill the field and also take the listener;
    // view7f0c006c and view7f0c034c keep the only two views whose listeners unbind detaches.
    view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'ivEmoji' and method 'onViewClicked'");
    target.ivEmoji = Utils.castView(view, R.id.iv_emoji, "field 'ivEmoji'", ImageView.class);
    view7f0c006c = view;
    // Forwards to onViewClicked, which switches on the view id; debouncing drops repeat clicks
    // that arrive before the previous click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpEmoji = Utils.findRequiredViewAsType(source, R.id.vp_emoji, "field 'vpEmoji'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.flEmoji = Utils.findRequiredViewAsType(source, R.id.fl_emoji, "field 'flEmoji'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f0c034c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewCommentActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.etComment = null;
    target.ivEmoji = null;
    target.vpEmoji = null;
    target.magicIndicator = null;
    target.flEmoji = null;
    target.tvSubmit = null;

    // Removing the listeners drops the references to the activity that each anonymous listener
    // captured.
    view7f0c006c.setOnClickListener(null);
    view7f0c006c = null;
    view7f0c034c.setOnClickListener(null);
    view7f0c034c = null;
  }
}
