/*
 * Wraps the activity_apply_list layout in an object holding typed references to its
 * ConstraintLayout root and seven children, one of them a nested binding for the included action
 * bar. Both inflate methods create the view tree and end in bind, which can also be called on an
 * existing tree. Since the private constructor is called only from bind, after every lookup has
 * succeeded, no field of a returned instance is null.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public final class ActivityApplyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object rather than a view; bind builds it from the view found under
   * R.id.actionbar.
   */
  @NonNull
  public final ActionbarLayoutBlackBinding actionbar;

  @NonNull
  public final ImageView btnAgree;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final TextView cbQuan;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final RecyclerView rvApply;

  private ActivityApplyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarLayoutBlackBinding actionbar, @NonNull ImageView btnAgree,
      @NonNull CheckBox cbAll, @NonNull TextView cbQuan, @NonNull EditText etSearch,
      @NonNull ConstraintLayout llBottom, @NonNull RecyclerView rvApply) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.btnAgree = btnAgree;
    this.cbAll = cbAll;
    this.cbQuan = cbQuan;
    this.etSearch = etSearch;
    this.llBottom = llBottom;
    this.rvApply = rvApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // it while returning the inflated root itself, which bind needs; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyListBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when the labeled block is left early it still holds the id
    // that was not found.
    int id;
    missingId: {
      id = R.id.actionbar;
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar != null) {
        // The action bar's binding is built before any of the remaining ids below are looked up.
        ActionbarLayoutBlackBinding binding_actionbar = ActionbarLayoutBlackBinding.bind(actionbar);
        id = R.id.btn_agree;
        ImageView btnAgree = ViewBindings.findChildViewById(rootView, id);
        if (btnAgree == null) {
          // For example, if btn_agree is absent the break leaves id at R.id.btn_agree, and the
          // exception below names that entry.
          break missingId;
        }

        id = R.id.cb_all;
        CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
        if (cbAll == null) {
          break missingId;
        }

        id = R.id.cb_quan;
        TextView cbQuan = ViewBindings.findChildViewById(rootView, id);
        if (cbQuan == null) {
          break missingId;
        }

        id = R.id.et_search;
        EditText etSearch = ViewBindings.findChildViewById(rootView, id);
        if (etSearch == null) {
          break missingId;
        }

        id = R.id.ll_bottom;
        ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
        if (llBottom == null) {
          break missingId;
        }

        id = R.id.rv_apply;
        RecyclerView rvApply = ViewBindings.findChildViewById(rootView, id);
        if (rvApply == null) {
          break missingId;
        }

        // Runs only after all lookups succeed; the cast requires the layout's root to be a
        // ConstraintLayout.
        return new ActivityApplyListBinding((ConstraintLayout) rootView, binding_actionbar,
            btnAgree, cbAll, cbQuan, etSearch, llBottom, rvApply);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
