/*
 * Finds the search field, the swipe-to-load container and the list inside it in a view tree and
 * stores them in fields of a MessageSearchActivity; unbind clears them again. The one-argument
 * constructor searches the activity window's decor view, so the activity's layout must already be
 * set, because each lookup is required and fails if its id is absent.
 */
package com.taldelia.zenvito.module.message.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public class MessageSearchActivity_ViewBinding implements Unbinder {
  private MessageSearchActivity target;

  public MessageSearchActivity_ViewBinding(MessageSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageSearchActivity_ViewBinding(MessageSearchActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // The list is looked up under the swipe_target id, not under an id of its own name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessageSearchActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.swipeToLoadLayout = null;
    target.recyclerView = null;
  }
}
