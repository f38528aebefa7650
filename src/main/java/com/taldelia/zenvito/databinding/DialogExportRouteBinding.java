/*
 * Wraps the dialog_export_route layout so callers reach its buttons, file-name field and two radio
 * groups through typed final fields instead of repeated lookups. Control enters through one of the
 * inflate overloads, which inflate the layout and hand the root to bind, or through bind directly
 * on a view that already exists. bind resolves every child by id before building the object, so a
 * returned instance never holds a null view. A missing child ends the call with an exception
 * instead.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

/**
 * Holds the root LinearLayout plus nine child views, and every field is fixed at construction, so
 * an instance stays tied to one inflated view tree.
 */
public final class DialogExportRouteBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, which hands the root back typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnExport;

  @NonNull
  public final EditText etFileName;

  @NonNull
  public final RadioButton rbGcj02;

  @NonNull
  public final RadioButton rbGpx;

  @NonNull
  public final RadioButton rbKml;

  @NonNull
  public final RadioButton rbWgs84;

  @NonNull
  public final RadioGroup rgCoordType;

  @NonNull
  public final RadioGroup rgFileFormat;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private DialogExportRouteBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnExport, @NonNull EditText etFileName, @NonNull RadioButton rbGcj02,
      @NonNull RadioButton rbGpx, @NonNull RadioButton rbKml, @NonNull RadioButton rbWgs84,
      @NonNull RadioGroup rgCoordType, @NonNull RadioGroup rgFileFormat) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnExport = btnExport;
    this.etFileName = etFileName;
    this.rbGcj02 = rbGcj02;
    this.rbGpx = rbGpx;
    this.rbKml = rbKml;
    this.rbWgs84 = rbWgs84;
    this.rgCoordType = rgCoordType;
    this.rgFileFormat = rgFileFormat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExportRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExportRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attachToParent is true, so the parent only supplies layout
    // parameters for the root and attaching is done separately below. With attachToParent true and
    // a null parent, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_export_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportRouteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found, so the lookup order decides which id is reported when several are missing. For
    // example, if both et_file_name and rb_kml are absent, the error names et_file_name.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_export;
      Button btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.et_file_name;
      EditText etFileName = ViewBindings.findChildViewById(rootView, id);
      if (etFileName == null) {
        break missingId;
      }

      id = R.id.rb_gcj02;
      RadioButton rbGcj02 = ViewBindings.findChildViewById(rootView, id);
      if (rbGcj02 == null) {
        break missingId;
      }

      id = R.id.rb_gpx;
      RadioButton rbGpx = ViewBindings.findChildViewById(rootView, id);
      if (rbGpx == null) {
        break missingId;
      }

      id = R.id.rb_kml;
      RadioButton rbKml = ViewBindings.findChildViewById(rootView, id);
      if (rbKml == null) {
        break missingId;
      }

      id = R.id.rb_wgs84;
      RadioButton rbWgs84 = ViewBindings.findChildViewById(rootView, id);
      if (rbWgs84 == null) {
        break missingId;
      }

      id = R.id.rg_coord_type;
      RadioGroup rgCoordType = ViewBindings.findChildViewById(rootView, id);
      if (rgCoordType == null) {
        break missingId;
      }

      id = R.id.rg_file_format;
      RadioGroup rgFileFormat = ViewBindings.findChildViewById(rootView, id);
      if (rgFileFormat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new DialogExportRouteBinding((LinearLayout) rootView, btnCancel, btnExport, etFileName,
          rbGcj02, rbGpx, rbKml, rbWgs84, rgCoordType, rgFileFormat);
    }
    // Reached only through a break, so id is the first missing child's id, and its resource name
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
