/*
 * Assigns TeamItemHisView's annotated view fields by id from a source view and sets them back to
 * null on unbind. The one-argument constructor uses the view itself as the source, which matches
 * ButterKnife.bind(this, this) in TeamItemHisView.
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

public class TeamItemHisView_ViewBinding implements Unbinder {
  private TeamItemHisView target;

  @UiThread
  public TeamItemHisView_ViewBinding(TeamItemHisView target) {
    this(target, target);
  }

  @UiThread
  public TeamItemHisView_ViewBinding(TeamItemHisView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is not found or the view has a different class, and
    // the quoted field name appears in that error.
    target.rivHead = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'rivHead'", RoundImageView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tvLeader = Utils.findRequiredViewAsType(source, R.id.tv_leader, "field 'tvLeader'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivStatusTag = Utils.findRequiredViewAsType(source, R.id.iv_status_tag, "field 'ivStatusTag'", ImageView.class);
    target.iv_status_delete= Utils.findRequiredViewAsType(source, R.id.iv_status_delete, "field 'iv_status_delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeamItemHisView target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the view is dropped before its fields are set to null.
    this.target = null;

    target.rivHead = null;
    target.tvTeamName = null;
    target.tvLeader = null;
    target.tvTime = null;
    target.ivStatusTag = null;
    target.iv_status_delete = null;
  }
}
