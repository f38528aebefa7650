/*
 * Looks up the view's two bound children by id and assigns them to its fields; unbind clears them
 * and may run only once.
 */
package com.taldelia.zenvito.widget.likeContentView;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public class LikeContentView_ViewBinding implements Unbinder {
  private LikeContentView target;

  public LikeContentView_ViewBinding(LikeContentView target) {
    // The target view is both the object filled in and the root searched for its children.
    this(target, target);
  }

  public LikeContentView_ViewBinding(LikeContentView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails here at bind time.
    target.likeRecyclerView = Utils.findRequiredViewAsType(source, R.id.like_recyclerView, "field 'likeRecyclerView'", RecyclerView.class);
    target.likeGifBtn = Utils.findRequiredViewAsType(source, R.id.likeGifBtn, "field 'likeGifBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    LikeContentView target = this.target;
    // A second unbind throws, since target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.likeRecyclerView = null;
    target.likeGifBtn = null;
  }
}
