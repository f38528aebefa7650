/*
 * Assigns TeamItemView's annotated view fields by id from a source view and sets them back to null
 * on unbind. The one-argument constructor uses the view itself as the source, which matches
 * ButterKnife.bind(this, this) in TeamItemView.
 */
package com.taldelia.zenvito.module.team.ui.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import cn.drasadex.widget.round.RoundImageView;

public class TeamItemView_ViewBinding implements Unbinder {
  private TeamItemView target;

  @UiThread
  public TeamItemView_ViewBinding(TeamItemView target) {
    this(target, target);
  }

  @UiThread
  public TeamItemView_ViewBinding(TeamItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is not found or the view has a different class, and
    // the quoted field name appears in that error.
    target.rivHead = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'rivHead'", RoundImageView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tvLeader = Utils.findRequiredViewAsType(source, R.id.tv_leader, "field 'tvLeader'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The status-tag id fills the field named tvJoin as an ImageView.
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.iv_status_tag, "field 'tvJoin'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeamItemView target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the view is dropped before its fields are set to null.
    this.target = null;

    target.rivHead = null;
    target.tvTeamName = null;
    target.tvLeader = null;
    target.tvTime = null;
    target.tvJoin = null;
  }
}
