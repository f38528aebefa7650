/*
 * Binds the chat screen's views to the activity's fields and routes clicks on the full-size image
 * view to onViewClicked. Each required view is looked up by id in the source view, and a missing
 * view or a wrong type stops binding with an exception. The clicked view is kept so unbind can
 * remove its listener, and unbind then clears every bound field.
 */
package com.taldelia.zenvito.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.github.chrisbanes.photoview.PhotoView;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.editChat.ChatEditView;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * Holds the image view whose click listener must be removed on unbind.
   */
  private View view2131297410;

  public ChatActivity_ViewBinding(ChatActivity target) {
    // Binding to an activity searches its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appEditView = Utils.findRequiredViewAsType(source, R.id.app_editView, "field 'appEditView'", ChatEditView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    view = Utils.findRequiredView(source, R.id.photoView, "field 'photoView' and method 'onViewClicked'");
    target.photoView = Utils.castView(view, R.id.photoView, "field 'photoView'", PhotoView.class);
    view2131297410 = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap
    // hides the image only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind throws, since the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.appEditView = null;
    target.recyclerView = null;
    target.swipeToLoadLayout = null;
    target.photoView = null;

    view2131297410.setOnClickListener(null);
    view2131297410 = null;
  }
}
