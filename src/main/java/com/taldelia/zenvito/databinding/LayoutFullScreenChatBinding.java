/*
 * Binds the full-screen chat layout, rooted at a RelativeLayout, which holds a SwipeToLoadLayout
 * with a refresh header and a RecyclerView, a FullScreenChatEditView and a record hint. bind looks
 * up five ids in a fixed order. The record hint is not kept as a plain view:
 * LayoutFullChatDialogRecBinding.bind wraps it, so its inner gif and label are reachable through
 * layoutRecordHint's fields. A failed lookup, in this class or in the nested one, ends with a
 * NullPointerException naming the id.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.map.view.layout.FullScreenChatEditView;
import com.taldelia.zenvito.widget.CustomRefreshHeadView;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public final class LayoutFullScreenChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FullScreenChatEditView chatEditView;

  /**
   * A nested binding rather than a View; its getRoot() returns the view found under
   * layout_record_hint.
   */
  @NonNull
  public final LayoutFullChatDialogRecBinding layoutRecordHint;

  @NonNull
  public final CustomRefreshHeadView swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  private LayoutFullScreenChatBinding(@NonNull RelativeLayout rootView,
      @NonNull FullScreenChatEditView chatEditView,
      @NonNull LayoutFullChatDialogRecBinding layoutRecordHint,
      @NonNull CustomRefreshHeadView swipeRefreshHeader, @NonNull RecyclerView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoadLayout) {
    this.rootView = rootView;
    this.chatEditView = chatEditView;
    this.layoutRecordHint = layoutRecordHint;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullScreenChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullScreenChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_full_screen_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullScreenChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chat_edit_view;
      FullScreenChatEditView chatEditView = ViewBindings.findChildViewById(rootView, id);
      if (chatEditView == null) {
        break missingId;
      }

      id = R.id.layout_record_hint;
      View layoutRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordHint == null) {
        break missingId;
      }
      // This runs before the later lookups, so if the hint view lacks gi_audioGif, the exception
      // names that inner id even when swipe_refresh_header or later ids are also absent. The
      // nested bind also requires the hint view to be a LinearLayout.
      LayoutFullChatDialogRecBinding binding_layoutRecordHint = LayoutFullChatDialogRecBinding.bind(layoutRecordHint);

      id = R.id.swipe_refresh_header;
      CustomRefreshHeadView swipeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }

      // swipeTarget is the RecyclerView type from com.taldelia.zenvito.widget.wrapper, not the
      // androidx one. The view declared in the layout must match this type.
      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipeToLoadLayout;
      SwipeToLoadLayout swipeToLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; another root class throws ClassCastException after
      // all lookups have succeeded.
      return new LayoutFullScreenChatBinding((RelativeLayout) rootView, chatEditView,
          binding_layoutRecordHint, swipeRefreshHeader, swipeTarget, swipeToLoadLayout);
    }
    // id here only ever holds one of this class's own ids; a failure inside the nested bind throws
    // from there and never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
