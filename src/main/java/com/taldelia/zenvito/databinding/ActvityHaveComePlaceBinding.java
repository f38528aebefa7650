/*
 * Binds the actvity_have_come_place layout, giving typed fields for a submit LinearLayout, the
 * project's wrapper RecyclerView and two TextViews. Callers use inflate or call bind on an
 * existing tree; bind resolves the four children in a fixed order and constructs the binding only
 * when all are present, otherwise it throws a NullPointerException whose message holds the missing
 * view's resource name.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public final class ActvityHaveComePlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSubmit;

  /**
   * The project's widget.wrapper RecyclerView, not the androidx class; the layout must declare
   * that type.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCheckResult;

  @NonNull
  public final TextView tvSubmit;

  private ActvityHaveComePlaceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSubmit, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCheckResult, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llSubmit = llSubmit;
    this.recyclerView = recyclerView;
    this.tvCheckResult = tvCheckResult;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActvityHaveComePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvityHaveComePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actvity_have_come_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActvityHaveComePlaceBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here with id still set; e.g. if recyclerView is present but
    // tv_checkResult is not, the message names tv_checkResult and tv_submit is never checked.
    missingId: {
      id = R.id.ll_submit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_checkResult;
      TextView tvCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckResult == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; another root element type throws ClassCastException.
      return new ActvityHaveComePlaceBinding((RelativeLayout) rootView, llSubmit, recyclerView,
          tvCheckResult, tvSubmit);
    }
    // Reached only by break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
