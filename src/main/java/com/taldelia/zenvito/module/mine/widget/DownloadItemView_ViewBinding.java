/*
 * Fills the view fields of a DownloadItemView by looking up each id in a source view, and clears
 * them again on unbind. The constructor assigns all thirteen fields. unbind sets each one back to
 * null and drops the target, so a second unbind throws.
 */
package com.taldelia.zenvito.module.mine.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class DownloadItemView_ViewBinding implements Unbinder {
  private DownloadItemView target;

  public DownloadItemView_ViewBinding(DownloadItemView target) {
    // The view itself is the source, so its ids are looked up among the children inflated into it.
    this(target, target);
  }

  public DownloadItemView_ViewBinding(DownloadItemView target, View source) {
    this.target = target;

    // The lookup fails with an exception if the id is absent or has the wrong type; the
    // description string names the field in that message.
    target.ivRoute = Utils.findRequiredViewAsType(source, R.id.iv_route, "field 'ivRoute'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvFileSize'", TextView.class);
    target.llFinish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'llFinish'", LinearLayout.class);
    target.llUnFinish = Utils.findRequiredViewAsType(source, R.id.ll_unFinish, "field 'llUnFinish'", LinearLayout.class);
    target.llDownloading = Utils.findRequiredViewAsType(source, R.id.ll_downloading, "field 'llDownloading'", LinearLayout.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.llProgressGroup = Utils.findRequiredViewAsType(source, R.id.ll_progress_group, "field 'llProgressGroup'", LinearLayout.class);
    target.pbDownload = Utils.findRequiredViewAsType(source, R.id.pb_download, "field 'pbDownload'", ProgressBar.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeMenuLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.im_delete, "field 'btnDelete'", ImageView.class);
    // item_content is used only for its click listener, so it is looked up as a plain View without
    // a type check.
    target.item_content = Utils.findRequiredView(source, R.id.item_content, "field 'item_content'");
  }

  @Override
  public void unbind() {
    DownloadItemView target = this.target;
    // Clearing target before the fields are nulled marks the binding as used, so a repeated call
    // ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRoute = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvFileSize = null;
    target.llFinish = null;
    target.llUnFinish = null;
    target.llDownloading = null;
    target.tvProgress = null;
    target.llProgressGroup = null;
    target.pbDownload = null;
    target.swipeLayout = null;
    target.btnDelete = null;
    target.item_content = null;
  }
}
