/*
 * Connects InviteMemberActivity's annotated view fields and click handlers to views found under a
 * root view, and undoes those connections in unbind. Clicks on the search field and the send
 * button go through debouncing listeners, which call onSearchClick and onSendInviteClick.
 */
package com.taldelia.zenvito.module.team.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class InviteMemberActivity_ViewBinding implements Unbinder {
  private InviteMemberActivity target;

  private View etSearchView;

  private View btnSendInviteView;

  public InviteMemberActivity_ViewBinding(InviteMemberActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InviteMemberActivity_ViewBinding(final InviteMemberActivity target, View source) {
    this.target = target;

    // The required-view lookups throw if an ID is missing or has the wrong view type, and the
    // message names the field.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onSearchClick'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", TextView.class);
    // The view is kept so that unbind can remove its click listener.
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_send_invite, "method 'onSendInviteClick'");
    btnSendInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendInviteClick();
      }
    });
  }

  @Override
  public void unbind() {
    InviteMemberActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
    target.etSearch = null;
    target.toolbar = null;
    target.cbAll = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding.
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    btnSendInviteView.setOnClickListener(null);
    btnSendInviteView = null;
  }
}
