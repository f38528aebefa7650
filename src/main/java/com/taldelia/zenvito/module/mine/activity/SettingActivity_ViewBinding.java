/*
 * Connects SettingActivity to its inflated layout. It looks up each required view by id, assigns
 * the six annotated fields, and attaches a debouncing click listener to each of the nine tappable
 * rows; every listener calls onViewClicked with the tapped view. Each clickable view is also kept
 * in a private field so unbind can later detach its listener. Construction needs the activity's
 * content to be set, and unbind reverses the work and may run only once.
 */
package com.taldelia.zenvito.module.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import cn.drasadex.widget.round.RoundImageView;

public class SettingActivity_ViewBinding implements Unbinder {
  private com.taldelia.zenvito.module.mine.activity.SettingActivity target;

  /**
   * Each of these nine fields holds one clickable row from the constructor until unbind clears its
   * listener and reference.
   */
  private View view2131297510;

  private View view2131297513;

  private View view2131297509;

  private View view2131297512;

  private View view2131297504;

  private View view2131297508;

  private View view2131297507;

  private View view2131297511;

  private View view2131297506;

  public SettingActivity_ViewBinding(com.taldelia.zenvito.module.mine.activity.SettingActivity target) {
    // Without an explicit root, lookups run against the window's decor view, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final com.taldelia.zenvito.module.mine.activity.SettingActivity target,
      View source) {
    this.target = target;

    View view;
    // The feedback and report rows are both stored in activity fields and wired for clicks, so one
    // lookup serves both. findRequiredView fails with the quoted description if the id is missing
    // from the layout.
    view= Utils.findRequiredView(source, R.id.rl_setting_feedback, "field 'rlSettingFeedback' and method 'onViewClicked'");
    target.rlSettingFeedback = Utils.castView(view, R.id.rl_setting_feedback, "field 'rlSettingFeedback'", RelativeLayout.class);
    view2131297510 = view;
    // ButterKnife's debouncing listener ignores a click that comes too soon after the previous
    // one. It then forwards the view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view= Utils.findRequiredView(source, R.id.rl_setting_report, "field 'rlSettingReport' and method 'onViewClicked'");
    target.rlSettingReport = Utils.castView(view, R.id.rl_setting_report, "field 'rlSettingReport'", RelativeLayout.class);
    view2131297513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two switches, the avatar and the name label are fields only; their behaviour is set up
    // in SettingActivity.
    target.sbAutoAudio = Utils.findRequiredViewAsType(source, R.id.sb_auto_audio, "field 'sbAutoAudio'", SwitchCompat.class);
    target.ivSettingPhoto = Utils.findRequiredViewAsType(source, R.id.iv_setting_photo, "field 'ivSettingPhoto'", RoundImageView.class);
    target.tvSettingName = Utils.findRequiredViewAsType(source, R.id.tv_setting_name, "field 'tvSettingName'", TextView.class);
    target.sbSettingWifi = Utils.findRequiredViewAsType(source, R.id.sb_setting_wifi, "field 'sbSettingWifi'", Switch.class);
    // The remaining rows have no activity field and only forward clicks. The delete row is wired
    // even when SettingActivity hides it for signed-out users.
    view= Utils.findRequiredView(source, R.id.rl_setting_profile, "method 'onViewClicked'");
    view2131297509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view= Utils.findRequiredView(source, R.id.rl_setting_wifi, "method 'onViewClicked'");
    view2131297512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view= Utils.findRequiredView(source, R.id.rl_setting_offlinemap, "method 'onViewClicked'");
    view2131297504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view= Utils.findRequiredView(source, R.id.rl_setting_storage_spaces, "method 'onViewClicked'");
    view2131297508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view= Utils.findRequiredView(source, R.id.rl_setting_about, "method 'onViewClicked'");
    view2131297507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view= Utils.findRequiredView(source, R.id.rl_setting_guide, "method 'onViewClicked'");
    view2131297511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view= Utils.findRequiredView(source, R.id.rl_setting_delete, "method 'onViewClicked'");
    view2131297506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    com.taldelia.zenvito.module.mine.activity.SettingActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners drops the links between the views and the activity, so
    // neither keeps the other reachable after unbinding.
    target.rlSettingFeedback = null;
    target.rlSettingReport = null;
    target.sbAutoAudio = null;
    target.ivSettingPhoto = null;
    target.tvSettingName = null;
    target.sbSettingWifi = null;

    view2131297510.setOnClickListener(null);
    view2131297510 = null;
    view2131297513.setOnClickListener(null);
    view2131297513 = null;
    view2131297509.setOnClickListener(null);
    view2131297509 = null;
    view2131297512.setOnClickListener(null);
    view2131297512 = null;
    view2131297504.setOnClickListener(null);
    view2131297504 = null;
    view2131297508.setOnClickListener(null);
    view2131297508 = null;
    view2131297507.setOnClickListener(null);
    view2131297507 = null;
    view2131297511.setOnClickListener(null);
    view2131297511 = null;
    view2131297506.setOnClickListener(null);
    view2131297506 = null;
  }
}
