/*
 * Binds the month and year text views of the view_my_tab_date layout. The LinearLayout root is
 * exposed twice, through getRoot and through the llMycontainerDate field. inflate creates the tree
 * and delegates to bind. bind reuses the root for the container field and looks up the two text
 * views by ID, throwing with the first missing ID's name.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ViewMyTabDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, assigned in bind by casting the root.
   */
  @NonNull
  public final LinearLayout llMycontainerDate;

  @NonNull
  public final TextView tvMycontainerMonth;

  @NonNull
  public final TextView tvMycontainerYear;

  private ViewMyTabDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMycontainerDate, @NonNull TextView tvMycontainerMonth,
      @NonNull TextView tvMycontainerYear) {
    this.rootView = rootView;
    this.llMycontainerDate = llMycontainerDate;
    this.tvMycontainerMonth = tvMycontainerMonth;
    this.tvMycontainerYear = tvMycontainerYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyTabDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyTabDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_my_tab_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyTabDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container's ID sits on the root, and findChildViewById searches only below rootView.
      // So the root is cast and reused here rather than looked up, and this step can never take
      // the missing-ID branch.
      LinearLayout llMycontainerDate = (LinearLayout) rootView;

      // The month view is checked before the year view. If both are absent, the exception names
      // tv_mycontainer_month only.
      id = R.id.tv_mycontainer_month;
      TextView tvMycontainerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMycontainerMonth == null) {
        break missingId;
      }

      id = R.id.tv_mycontainer_year;
      TextView tvMycontainerYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMycontainerYear == null) {
        break missingId;
      }

      return new ViewMyTabDateBinding((LinearLayout) rootView, llMycontainerDate, tvMycontainerMonth,
          tvMycontainerYear);
    }
    // This is reached only through a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
