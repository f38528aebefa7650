/*
 * Connects DigActivity's views to its fields by id and routes clicks on the thumbnail and on the
 * enlarged photo to onViewClicked. Lookups use ButterKnife's required-view helpers, which fail
 * when an id is absent from the layout. unbind undoes all of this so the activity stops holding
 * its views.
 */
package com.taldelia.zenvito.module.map.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.AudioWaveView;

public class DigActivity_ViewBinding implements Unbinder {
  private DigActivity target;

  /**
   * The clicked views are kept here so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View ivDigPhotoView;

  private View photoViewView;

  public DigActivity_ViewBinding(DigActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DigActivity_ViewBinding(final DigActivity target, View source) {
    this.target = target;

    target.tvDigSave = Utils.findRequiredViewAsType(source, R.id.tv_dig_save, "field 'tvDigSave'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_dig_photo, "field 'ivDigPhoto' and method 'onViewClicked'");
    target.ivDigPhoto = Utils.castView(view, R.id.iv_dig_photo, "field 'ivDigPhoto'", ImageView.class);
    ivDigPhotoView = view;
    // ButterKnife's debouncing listener drops a click that comes right after another, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDigContent = Utils.findRequiredViewAsType(source, R.id.et_dig_content, "field 'etDigContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.photoView, "field 'photoView' and method 'onViewClicked'");
    target.photoView = Utils.castView(view, R.id.photoView, "field 'photoView'", PhotoView.class);
    photoViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.awAudio = Utils.findRequiredViewAsType(source, R.id.aw_audio, "field 'awAudio'", AudioWaveView.class);
  }

  @Override
  public void unbind() {
    DigActivity target = this.target;
    // A second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.tvDigSave = null;
    target.ivDigPhoto = null;
    target.etDigContent = null;
    target.photoView = null;
    target.awAudio = null;

    // Listeners are removed so the views no longer point back to the activity through this
    // binding.
    ivDigPhotoView.setOnClickListener(null);
    ivDigPhotoView = null;
    photoViewView.setOnClickListener(null);
    photoViewView = null;
  }
}
