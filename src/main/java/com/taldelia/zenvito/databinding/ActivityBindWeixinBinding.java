/*
 * Binds the activity_bind_weixin layout, a RelativeLayout root holding two TextViews and a
 * toolbar. bind checks the three ids in order and returns a fully populated instance or throws for
 * the first one absent; the inflate overloads build the tree and delegate to bind.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public final class ActivityBindWeixinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bindWeiXinSkip;

  @NonNull
  public final TextView bindingWeiXin;

  /**
   * This Toolbar is the app's widget.wrapper class, so the view with R.id.toolbar must be of that
   * type.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityBindWeixinBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bindWeiXinSkip, @NonNull TextView bindingWeiXin, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bindWeiXinSkip = bindWeiXinSkip;
    this.bindingWeiXin = bindingWeiXin;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindWeixinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root itself; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_bind_weixin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindWeixinBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.bind_weiXinSkip;
      TextView bindWeiXinSkip = ViewBindings.findChildViewById(rootView, id);
      if (bindWeiXinSkip == null) {
        break missingId;
      }

      id = R.id.binding_weiXin;
      TextView bindingWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (bindingWeiXin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBindWeixinBinding((RelativeLayout) rootView, bindWeiXinSkip, bindingWeiXin,
          toolbar);
    }
    // Example: if only binding_weiXin is absent, id is R.id.binding_weiXin here and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
