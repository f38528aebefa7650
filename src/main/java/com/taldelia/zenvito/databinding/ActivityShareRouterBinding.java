/*
 * Binds the activity_share_router layout to its two children, an indicator and a pager, under a
 * LinearLayout root. Both inflate variants build the tree and pass the root to bind. bind finds
 * both children by id or throws, naming the missing one.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taldelia.zenvito.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityShareRouterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the MagicIndicator class imported from the hackware library, so the view at id
   * indicator must be an instance of it.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager vpRouter;

  /**
   * Private, so bind, which checks both views first, is the only way to create an instance.
   */
  private ActivityShareRouterBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ViewPager vpRouter) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.vpRouter = vpRouter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareRouterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; a non-null parent still
    // supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_share_router, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up indicator and then vp_router; if indicator is missing, the throw reports it even when
   * vp_router is also absent.
   */
  @NonNull
  public static ActivityShareRouterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vp_router;
      ViewPager vpRouter = ViewBindings.findChildViewById(rootView, id);
      if (vpRouter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityShareRouterBinding((LinearLayout) rootView, indicator, vpRouter);
    }
    // getResourceName gives the failed id's package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
