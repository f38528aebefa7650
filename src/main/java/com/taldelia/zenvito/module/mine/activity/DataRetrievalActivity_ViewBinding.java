/*
 * Binds the data retrieval screen's email image to its activity field by id, failing on a missing
 * or mistyped view, and clears the field on unbind.
 */
package com.taldelia.zenvito.module.mine.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class DataRetrievalActivity_ViewBinding implements Unbinder {
  private DataRetrievalActivity target;

  public DataRetrievalActivity_ViewBinding(DataRetrievalActivity target) {
    // With only the activity given, the view is looked up in its window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DataRetrievalActivity_ViewBinding(DataRetrievalActivity target, View source) {
    this.target = target;

    target.ivEmailContent = Utils.findRequiredViewAsType(source, R.id.iv_email_content, "field 'ivEmailContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    DataRetrievalActivity target = this.target;
    // Unbinding twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmailContent = null;
  }
}
