/*
 * Connects TeamManagerActivity's indicator and viewPager fields to their layout views, and sends
 * clicks on the create and join-by-code images to onViewClicked through debouncing listeners. The
 * one-argument constructor binds against the window's decor view. unbind clears the fields and
 * listeners and may run only once.
 */
package com.taldelia.zenvito.module.team.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TeamManagerActivity_ViewBinding implements Unbinder {
  private TeamManagerActivity target;

  private View imgTeamCreateView;
  private View imgJoinByCodeView;

  public TeamManagerActivity_ViewBinding(TeamManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamManagerActivity_ViewBinding(final TeamManagerActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, with the quoted text naming the field.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_team_create, "method 'onViewClicked'");
    imgTeamCreateView = view;
    // Debouncing ignores a quick repeat tap before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_join_by_code, "method 'onViewClicked'");
    imgJoinByCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TeamManagerActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.viewPager = null;

    // Removing the listeners stops the views from keeping the activity reachable.
    imgTeamCreateView.setOnClickListener(null);
    imgTeamCreateView = null;
    imgJoinByCodeView.setOnClickListener(null);
    imgJoinByCodeView = null;
  }
}
