/*
 * Binds the activity_scan_driver_licence layout to final typed fields. inflate builds the tree and
 * calls bind, which looks up eight required children in a fixed order, casting the root to
 * RelativeLayout partway through, then hands them to the private constructor. The first missing
 * child ends bind with a NullPointerException naming its id. The root is reachable through
 * getRoot, backed by rootView_, and through the public rootView field, and both hold the same
 * object.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text20AltCenter;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.origination.digitalactivation.view.scan.ScanCursorView;
import com.fenletra.smartscan.widgets.CameraSourcePreview;

public final class ActivityScanDriverLicenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Unlike the left, right and top dim views, this one is typed as RelativeLayout, so the view
   * under this id must be one or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout bottomDimView;

  @NonNull
  public final CameraSourcePreview cameraSourceView;

  @NonNull
  public final ImageView imageViewScanLine;

  @NonNull
  public final View leftDimView;

  @NonNull
  public final View rightDimView;

  /**
   * The root itself, filled by a cast in bind rather than a lookup; it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScanCursorView scanCursorView;

  @NonNull
  public final Text20AltCenter textViewInstruction;

  @NonNull
  public final View topDimView;

  private ActivityScanDriverLicenceBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout bottomDimView, @NonNull CameraSourcePreview cameraSourceView,
      @NonNull ImageView imageViewScanLine, @NonNull View leftDimView, @NonNull View rightDimView,
      @NonNull RelativeLayout rootView, @NonNull ScanCursorView scanCursorView,
      @NonNull Text20AltCenter textViewInstruction, @NonNull View topDimView) {
    this.rootView_ = rootView_;
    this.bottomDimView = bottomDimView;
    this.cameraSourceView = cameraSourceView;
    this.imageViewScanLine = imageViewScanLine;
    this.leftDimView = leftDimView;
    this.rightDimView = rightDimView;
    this.rootView = rootView;
    this.scanCursorView = scanCursorView;
    this.textViewInstruction = textViewInstruction;
    this.topDimView = topDimView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityScanDriverLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached, with parent used only for layout parameters, then attaches with
   * addView; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityScanDriverLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.activity_scan_driver_licence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanDriverLicenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With bottomDimView and camera_source_view found but imageViewScanLine missing, id holds
    // imageViewScanLine at the break, and that is the id the exception names.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.bottomDimView;
      RelativeLayout bottomDimView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDimView == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.camera_source_view;
      CameraSourcePreview cameraSourceView = ViewBindings.findChildViewById(rootView, id);
      if (cameraSourceView == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.imageViewScanLine;
      ImageView imageViewScanLine = ViewBindings.findChildViewById(rootView, id);
      if (imageViewScanLine == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.leftDimView;
      View leftDimView = ViewBindings.findChildViewById(rootView, id);
      if (leftDimView == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.rightDimView;
      View rightDimView = ViewBindings.findChildViewById(rootView, id);
      if (rightDimView == null) {
        break missingId;
      }

      // Cast here, between the rightDimView and scanCursorView lookups: a root that is not a
      // RelativeLayout throws ClassCastException before the last three children are checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = NetbankResourceIds.ViewIdResources.scanCursorView;
      ScanCursorView scanCursorView = ViewBindings.findChildViewById(rootView, id);
      if (scanCursorView == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.textViewInstruction;
      Text20AltCenter textViewInstruction = ViewBindings.findChildViewById(rootView, id);
      if (textViewInstruction == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.topDimView;
      View topDimView = ViewBindings.findChildViewById(rootView, id);
      if (topDimView == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same view, setting both the private root and the
      // public rootView field.
      return new ActivityScanDriverLicenceBinding((RelativeLayout) rootView, bottomDimView,
          cameraSourceView, imageViewScanLine, leftDimView, rightDimView, rootView_, scanCursorView,
          textViewInstruction, topDimView);
    }
    // getResourceName expands id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
