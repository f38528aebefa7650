/*
 * Assigns the image, description, title, roadbook count, root layout and checkbox views of a
 * topics-list item to its holder, and unbind clears those six fields. unbind works once; calling
 * it again throws IllegalStateException.
 */
package com.taldelia.zenvito.module.topic.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class TopicsAdapter$FoundTopicViewHolder_ViewBinding implements Unbinder {
  private TopicsAdapter.FoundTopicViewHolder target;

  public TopicsAdapter$FoundTopicViewHolder_ViewBinding(
      TopicsAdapter.FoundTopicViewHolder target, View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_rbCount = Utils.findRequiredViewAsType(source, R.id.tv_rbCount, "field 'tv_rbCount'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    // The checkbox is looked up by the id checkbox but stored in the field checkBox. Each lookup
    // throws if its view is missing or has another class.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    TopicsAdapter.FoundTopicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the null check above.
    this.target = null;

    target.iv_img = null;
    target.tv_des = null;
    target.tv_title = null;
    target.tv_rbCount = null;
    target.root = null;
    target.checkBox = null;
  }
}
