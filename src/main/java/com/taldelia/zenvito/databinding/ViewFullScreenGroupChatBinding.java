/*
 * Holds typed references to the root RelativeLayout of the view_full_screen_group_chat layout and
 * four of its child views. It also holds a nested LayoutGroupChatDialogRecBinding built from the
 * view with ID layout_record_hint. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds the children in order, binds the nested view as it goes, and either builds the
 * holder or throws, naming the first missing ID. All fields are final and set once in the private
 * constructor.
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
import com.taldelia.zenvito.module.map.view.layout.GroupChatEditView;
import com.taldelia.zenvito.widget.CustomRefreshHeadView;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public final class ViewFullScreenGroupChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GroupChatEditView chatEditView;

  /**
   * Holds a binding object rather than a view, built from the view found under layout_record_hint.
   */
  @NonNull
  public final LayoutGroupChatDialogRecBinding layoutRecordHint;

  @NonNull
  public final CustomRefreshHeadView swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  private ViewFullScreenGroupChatBinding(@NonNull RelativeLayout rootView,
      @NonNull GroupChatEditView chatEditView,
      @NonNull LayoutGroupChatDialogRecBinding layoutRecordHint,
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
  public static ViewFullScreenGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFullScreenGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_full_screen_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFullScreenGroupChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.chat_edit_view;
      GroupChatEditView chatEditView = ViewBindings.findChildViewById(rootView, id);
      if (chatEditView == null) {
        break missingId;
      }

      id = R.id.layout_record_hint;
      // Looked up as a plain View because only the nested binding needs it typed; the nested bind
      // takes it from here.
      View layoutRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordHint == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by
      // LayoutGroupChatDialogRecBinding.bind propagates out of this method unchanged, and the
      // later views are never looked up.
      LayoutGroupChatDialogRecBinding binding_layoutRecordHint = LayoutGroupChatDialogRecBinding.bind(layoutRecordHint);

      id = R.id.swipe_refresh_header;
      CustomRefreshHeadView swipeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      // The type is the RecyclerView from com.taldelia.zenvito.widget.wrapper, so the view under
      // swipe_target must be of that class or the assignment throws ClassCastException.
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipeToLoadLayout;
      SwipeToLoadLayout swipeToLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      return new ViewFullScreenGroupChatBinding((RelativeLayout) rootView, chatEditView,
          binding_layoutRecordHint, swipeRefreshHeader, swipeTarget, swipeToLoadLayout);
    }
    // Only the null checks in this block lead here; failures inside the nested bind never reach
    // this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
