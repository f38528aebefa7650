/*
 * Binds the activity_agreement layout, which holds a WebView under a LinearLayout root. Inflation
 * goes through inflate into bind, and bind either returns an instance holding the WebView or
 * throws a NullPointerException naming its id when no such child is found.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The platform android.webkit.WebView found by id; this class only stores the reference and
   * configures nothing on it, so settings and content are left to callers.
   */
  @NonNull
  public final WebView webviewAgreement;

  private ActivityAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webviewAgreement) {
    this.rootView = rootView;
    this.webviewAgreement = webviewAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts; addView
    // then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.webview_agreement;
      WebView webviewAgreement = ViewBindings.findChildViewById(rootView, id);
      if (webviewAgreement == null) {
        break missingId;
      }

      return new ActivityAgreementBinding((LinearLayout) rootView, webviewAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
