/*
 * Looks up the nine child views of a FoundDotItemView by id, checks each against its declared
 * type, and stores them in the view's fields; unbind nulls them all. No listeners are attached, so
 * unbind has only fields to clear.
 */
package com.taldelia.zenvito.module.found.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class FoundDotItemView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; a null value marks the binding as
   * already released.
   */
  private FoundDotItemView target;

  @UiThread
  public FoundDotItemView_ViewBinding(FoundDotItemView target) {
    // The view itself is the search root, so its layout must be inflated before this runs.
    this(target, target);
  }

  @UiThread
  public FoundDotItemView_ViewBinding(FoundDotItemView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view found is not of the given class, naming
    // the field in the message.
    target.titleIcon = Utils.findRequiredViewAsType(source, R.id.title_icon, "field 'titleIcon'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleNum = Utils.findRequiredViewAsType(source, R.id.title_num, "field 'titleNum'", TextView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", ConstraintLayout.class);
    target.horScrollLinear = Utils.findRequiredViewAsType(source, R.id.horScrollLinear, "field 'horScrollLinear'", LinearLayout.class);
    target.tvChallengeCount = Utils.findRequiredViewAsType(source, R.id.tv_challengeCount, "field 'tvChallengeCount'", TextView.class);
    target.tvJoinChallenge = Utils.findRequiredViewAsType(source, R.id.tv_join_challenge, "field 'tvJoinChallenge'", TextView.class);
    target.clChallenge = Utils.findRequiredViewAsType(source, R.id.cl_challenge, "field 'clChallenge'", ConstraintLayout.class);
    target.tvMyRanking = Utils.findRequiredViewAsType(source, R.id.tv_my_ranking, "field 'tvMyRanking'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoundDotItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second call fails at the check above.
    this.target = null;

    target.titleIcon = null;
    target.titleText = null;
    target.titleNum = null;
    target.titleContent = null;
    target.horScrollLinear = null;
    target.tvChallengeCount = null;
    target.tvJoinChallenge = null;
    target.clChallenge = null;
    target.tvMyRanking = null;
  }
}
