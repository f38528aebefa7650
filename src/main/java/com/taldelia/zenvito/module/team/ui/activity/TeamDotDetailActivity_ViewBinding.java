/*
 * Connects TeamDotDetailActivity's views to its fields and its click handler using ButterKnife
 * utilities. The constructor finds each required view in the source hierarchy and assigns it,
 * cast, to the target field. On four views it also installs a click listener that forwards to
 * onViewClicked, and it keeps those views in fields. unbind later uses them to detach the
 * listeners, clears every field, and may run only once.
 */
package com.taldelia.zenvito.module.team.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.TeamSmallMapView;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

public class TeamDotDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private TeamDotDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view7f09015e;

  private View view7f090269;

  private View view7f090107;

  private View view7f0901db;

  public TeamDotDetailActivity_ViewBinding(TeamDotDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public TeamDotDetailActivity_ViewBinding(final TeamDotDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.dig_dot_image, "field 'digDotImage' and method 'onViewClicked'");
    target.digDotImage = Utils.castView(view, R.id.dig_dot_image, "field 'digDotImage'", ImageView.class);
    view7f09015e = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.gi_audioGif, "field 'gifImageView' and method 'onViewClicked'");
    target.gifImageView = Utils.castView(view, R.id.gi_audioGif, "field 'gifImageView'", GifImageView.class);
    view7f0901db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Assigned as a plain View, so no cast is needed.
    target.divideLine1 = Utils.findRequiredView(source, R.id.divideLine1, "field 'divideLine1'");
    target.digDate = Utils.findRequiredViewAsType(source, R.id.dig_date, "field 'digDate'", TextView.class);
    target.digAlt = Utils.findRequiredViewAsType(source, R.id.dig_alt, "field 'digAlt'", TextView.class);
    target.digN = Utils.findRequiredViewAsType(source, R.id.dig_N, "field 'digN'", TextView.class);
    target.digE = Utils.findRequiredViewAsType(source, R.id.dig_E, "field 'digE'", TextView.class);
    target.digDataLinear = Utils.findRequiredViewAsType(source, R.id.dig_dataLinear, "field 'digDataLinear'", LinearLayout.class);
    target.tvDesTitle = Utils.findRequiredViewAsType(source, R.id.tv_desTitle, "field 'tvDesTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_Des, "field 'tvDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ci_userHead, "field 'ciUserHead' and method 'onViewClicked'");
    target.ciUserHead = Utils.castView(view, R.id.ci_userHead, "field 'ciUserHead'", CircleImageView.class);
    view7f090107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.rlUserContent = Utils.findRequiredViewAsType(source, R.id.rl_userContent, "field 'rlUserContent'", RelativeLayout.class);
    target.smallMap = Utils.findRequiredViewAsType(source, R.id.small_map, "field 'smallMap'", TeamSmallMapView.class);
    // This view has a click handler but no field, so the reference kept here is the only one.
    view = Utils.findRequiredView(source, R.id.iv_addComment, "method 'onViewClicked'");
    view7f090269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TeamDotDetailActivity target = this.target;
    // Fails fast on a second unbind instead of dereferencing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.digDotImage = null;
    target.gifImageView = null;
    target.divideLine1 = null;
    target.digDate = null;
    target.digAlt = null;
    target.digN = null;
    target.digE = null;
    target.digDataLinear = null;
    target.tvDesTitle = null;
    target.tvDes = null;
    target.ciUserHead = null;
    target.tvUserName = null;
    target.rlUserContent = null;
    target.smallMap = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which still
    // refer to the activity.
    view7f09015e.setOnClickListener(null);
    view7f09015e = null;
    view7f0901db.setOnClickListener(null);
    view7f0901db = null;
    view7f090107.setOnClickListener(null);
    view7f090107 = null;
    view7f090269.setOnClickListener(null);
    view7f090269 = null;
  }
}
