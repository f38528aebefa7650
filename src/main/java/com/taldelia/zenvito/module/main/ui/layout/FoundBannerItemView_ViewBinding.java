/*
 * Fills FoundBannerItemView's two @BindView fields by looking up their ids under a source view,
 * and clears them again on unbind. The one-argument constructor uses the target itself as that
 * source.
 */
package com.taldelia.zenvito.module.main.ui.layout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.youth.banner.Banner;

public class FoundBannerItemView_ViewBinding implements Unbinder {
  private FoundBannerItemView target;

  public FoundBannerItemView_ViewBinding(FoundBannerItemView target) {
    this(target, target);
  }

  public FoundBannerItemView_ViewBinding(FoundBannerItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the string
    // names the field in that error.
    target.foundBanner = Utils.findRequiredViewAsType(source, R.id.found_banner, "field 'foundBanner'", Banner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.found_banner_recycle, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FoundBannerItemView target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foundBanner = null;
    target.recyclerView = null;
  }
}
