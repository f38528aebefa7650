/*
 * Binds the dialog_quick_dot layout, a LinearLayout root with three required TextViews, into typed
 * fields. The inflate overloads inflate the layout and pass its root to bind. Bind finds go_later,
 * go_on and timekeeping in that order and throws for the first one missing.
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

public final class DialogQuickDotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the three TextView fields is non-null once construction completes, because bind calls
   * the constructor only after checking all three.
   */
  @NonNull
  public final TextView goLater;

  @NonNull
  public final TextView goOn;

  @NonNull
  public final TextView timekeeping;

  private DialogQuickDotBinding(@NonNull LinearLayout rootView, @NonNull TextView goLater,
      @NonNull TextView goOn, @NonNull TextView timekeeping) {
    this.rootView = rootView;
    this.goLater = goLater;
    this.goOn = goOn;
    this.timekeeping = timekeeping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root, then adds it to
    // parent only when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_quick_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickDotBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.go_later;
      TextView goLater = ViewBindings.findChildViewById(rootView, id);
      if (goLater == null) {
        break missingId;
      }

      id = R.id.go_on;
      TextView goOn = ViewBindings.findChildViewById(rootView, id);
      if (goOn == null) {
        break missingId;
      }

      id = R.id.timekeeping;
      TextView timekeeping = ViewBindings.findChildViewById(rootView, id);
      if (timekeeping == null) {
        break missingId;
      }

      return new DialogQuickDotBinding((LinearLayout) rootView, goLater, goOn, timekeeping);
    }
    // Reached only after a break, so id holds the first child id whose lookup returned null; for
    // example, go_on when go_later was found but go_on was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
