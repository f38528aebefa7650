/*
 * Binds the invite member layout: a ConstraintLayout root with a search row, a select-all checkbox
 * and label, a send button, a tab indicator paired with a ViewPager, and an included action bar.
 * Bind looks up each child by id in a fixed order and stops at the first one that is missing. The
 * included action bar is found as a plain View and then handed to
 * ActionbarLayoutBlackBinding.bind, so this binding holds a nested binding for it rather than the
 * view itself. Inflate creates the tree and delegates to bind.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taldelia.zenvito.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityInviteMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field holds the nested binding of the included action bar layout, so its views are reached
   * through actionbar's own fields, not as fields of this class.
   */
  @NonNull
  public final ActionbarLayoutBlackBinding actionbar;

  @NonNull
  public final ImageView btnSendInvite;

  @NonNull
  public final CheckBox cbAll;

  /**
   * Although the name suggests an edit box, the field type is TextView, so only TextView methods
   * are available without a cast.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final FrameLayout frameContent;

  /**
   * The bottom bar is typed as a ConstraintLayout despite its ll prefix; the layout must declare
   * it as one.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is private; bind is the only path here that creates instances, and it only
   * does so after every lookup has succeeded.
   */
  private ActivityInviteMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarLayoutBlackBinding actionbar, @NonNull ImageView btnSendInvite,
      @NonNull CheckBox cbAll, @NonNull TextView etSearch, @NonNull FrameLayout frameContent,
      @NonNull ConstraintLayout llBottom, @NonNull LinearLayout llSearch,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvAll, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.btnSendInvite = btnSendInvite;
    this.cbAll = cbAll;
    this.etSearch = etSearch;
    this.frameContent = frameContent;
    this.llBottom = llBottom;
    this.llSearch = llSearch;
    this.magicIndicator = magicIndicator;
    this.tvAll = tvAll;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is attached by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.actionbar;
      // The lookup returns a generic View because the included layout's root type belongs to the
      // nested binding, which checks it itself.
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes up uncaught, so a fault inside the included
      // layout surfaces before the later views of this layout are looked up.
      ActionbarLayoutBlackBinding binding_actionbar = ActionbarLayoutBlackBinding.bind(actionbar);

      id = R.id.btn_send_invite;
      ImageView btnSendInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnSendInvite == null) {
        break missingId;
      }

      id = R.id.cb_all;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws, even after all lookups have
      // passed.
      return new ActivityInviteMemberBinding((ConstraintLayout) rootView, binding_actionbar,
          btnSendInvite, cbAll, etSearch, frameContent, llBottom, llSearch, magicIndicator, tvAll,
          viewPager);
    }
    // The id reported is the first missing one in lookup order; if both cb_all and tv_all were
    // absent, only cb_all would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
