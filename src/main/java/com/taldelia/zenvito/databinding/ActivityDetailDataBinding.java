/*
 * Binds the activity_detail_data layout: a ScrollView root holding a ConstraintLayout, a
 * GridLayout and TextViews named by table number. The two inflate methods build the tree and
 * delegate to bind, and bind can also wrap a tree inflated elsewhere. bind looks up sixteen
 * children in a fixed order, stops at the first missing one, and turns its id into a readable name
 * for the exception, so every field of a returned instance is non-null. Title views are bound only
 * for tables 1 to 3, while data views run from 1 to 9.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ActivityDetailDataBinding implements ViewBinding {
  /**
   * Root of the tree. The other fields are found below it by id, at any depth under its children.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView dataTitle;

  @NonNull
  public final TextView dataTotalDis;

  @NonNull
  public final GridLayout gridView;

  /**
   * Data and title fields pair up by number only for tables 1 to 3. table4data through table9data
   * have no matching title field, so code that walks the tables by index cannot assume one.
   */
  @NonNull
  public final TextView table1data;

  @NonNull
  public final TextView table1title;

  @NonNull
  public final TextView table2data;

  @NonNull
  public final TextView table2title;

  @NonNull
  public final TextView table3data;

  @NonNull
  public final TextView table3title;

  @NonNull
  public final TextView table4data;

  @NonNull
  public final TextView table5data;

  @NonNull
  public final TextView table6data;

  @NonNull
  public final TextView table7data;

  @NonNull
  public final TextView table8data;

  @NonNull
  public final TextView table9data;

  /**
   * Only bind calls this, after all sixteen lookups have succeeded. Thirteen parameters are
   * TextViews, so the order in the call must match this list exactly, because a swap compiles
   * without error.
   */
  private ActivityDetailDataBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView dataTitle,
      @NonNull TextView dataTotalDis, @NonNull GridLayout gridView, @NonNull TextView table1data,
      @NonNull TextView table1title, @NonNull TextView table2data, @NonNull TextView table2title,
      @NonNull TextView table3data, @NonNull TextView table3title, @NonNull TextView table4data,
      @NonNull TextView table5data, @NonNull TextView table6data, @NonNull TextView table7data,
      @NonNull TextView table8data, @NonNull TextView table9data) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.dataTitle = dataTitle;
    this.dataTotalDis = dataTotalDis;
    this.gridView = gridView;
    this.table1data = table1data;
    this.table1title = table1title;
    this.table2data = table2data;
    this.table2title = table2title;
    this.table3data = table3data;
    this.table3title = table3title;
    this.table4data = table4data;
    this.table5data = table5data;
    this.table6data = table6data;
    this.table7data = table7data;
    this.table8data = table8data;
    this.table9data = table9data;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and unparented, leaving the caller to add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens afterwards and needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_detail_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Any null lookup breaks to the code after this block. The block itself always ends in a
    // return.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.data_title;
      TextView dataTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataTitle == null) {
        break missingId;
      }

      id = R.id.data_totalDis;
      TextView dataTotalDis = ViewBindings.findChildViewById(rootView, id);
      if (dataTotalDis == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridLayout gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // table1data is looked up before table1title. If both were missing, the exception would name
      // table1data alone.
      id = R.id.table1data;
      TextView table1data = ViewBindings.findChildViewById(rootView, id);
      if (table1data == null) {
        break missingId;
      }

      id = R.id.table1title;
      TextView table1title = ViewBindings.findChildViewById(rootView, id);
      if (table1title == null) {
        break missingId;
      }

      id = R.id.table2data;
      TextView table2data = ViewBindings.findChildViewById(rootView, id);
      if (table2data == null) {
        break missingId;
      }

      id = R.id.table2title;
      TextView table2title = ViewBindings.findChildViewById(rootView, id);
      if (table2title == null) {
        break missingId;
      }

      id = R.id.table3data;
      TextView table3data = ViewBindings.findChildViewById(rootView, id);
      if (table3data == null) {
        break missingId;
      }

      id = R.id.table3title;
      TextView table3title = ViewBindings.findChildViewById(rootView, id);
      if (table3title == null) {
        break missingId;
      }

      id = R.id.table4data;
      TextView table4data = ViewBindings.findChildViewById(rootView, id);
      if (table4data == null) {
        break missingId;
      }

      id = R.id.table5data;
      TextView table5data = ViewBindings.findChildViewById(rootView, id);
      if (table5data == null) {
        break missingId;
      }

      id = R.id.table6data;
      TextView table6data = ViewBindings.findChildViewById(rootView, id);
      if (table6data == null) {
        break missingId;
      }

      id = R.id.table7data;
      TextView table7data = ViewBindings.findChildViewById(rootView, id);
      if (table7data == null) {
        break missingId;
      }

      id = R.id.table8data;
      TextView table8data = ViewBindings.findChildViewById(rootView, id);
      if (table8data == null) {
        break missingId;
      }

      id = R.id.table9data;
      TextView table9data = ViewBindings.findChildViewById(rootView, id);
      if (table9data == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new ActivityDetailDataBinding((ScrollView) rootView, constraintLayout, dataTitle,
          dataTotalDis, gridView, table1data, table1title, table2data, table2title, table3data,
          table3title, table4data, table5data, table6data, table7data, table8data, table9data);
    }
    // Converts the failing numeric id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
