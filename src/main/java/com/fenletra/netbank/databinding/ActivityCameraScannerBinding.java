/*
 * Inflates or wraps the activity_camera_scanner layout and holds typed references to its root
 * ConstraintLayout and eight child views. Both inflate overloads end in bind, and bind is the only
 * place an instance is built. Every public field is therefore set once, from a lookup that was
 * already checked for null. Callers either pass a LayoutInflater to get a new view tree, or pass
 * an existing root to bind. Either way, getRoot returns the tree that the fields point into, and
 * the object holds no other state.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text20AltCenter;
import com.fenletra.netbank.R;
import com.fenletra.netbank.vision.CameraSourcePreview;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityCameraScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDimView;

  @NonNull
  public final ImageView cameraBack;

  @NonNull
  public final Text20AltCenter cameraNext;

  @NonNull
  public final CameraSourcePreview cameraPreview;

  @NonNull
  public final ImageView cameraTakePicture;

  @NonNull
  public final ImageView flashModeBtn;

  @NonNull
  public final PhotoView imagePreview;

  @NonNull
  public final View topDimView;

  /**
   * Private, so instances only come from bind, which passes views it has just found under rootView
   * and checked for null.
   */
  private ActivityCameraScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDimView, @NonNull ImageView cameraBack,
      @NonNull Text20AltCenter cameraNext, @NonNull CameraSourcePreview cameraPreview,
      @NonNull ImageView cameraTakePicture, @NonNull ImageView flashModeBtn,
      @NonNull PhotoView imagePreview, @NonNull View topDimView) {
    this.rootView = rootView;
    this.bottomDimView = bottomDimView;
    this.cameraBack = cameraBack;
    this.cameraNext = cameraNext;
    this.cameraPreview = cameraPreview;
    this.cameraTakePicture = cameraTakePicture;
    this.flashModeBtn = flashModeBtn;
    this.imagePreview = imagePreview;
    this.topDimView = topDimView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so root gets no layout params from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build root's layout params from it, while false keeps root
    // itself as the return value; attaching by hand afterwards means bind still receives the
    // layout's own root. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_camera_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraScannerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // The fixed order decides what is reported. If cameraBack and flashModeBtn are both absent,
      // id still holds R.id.cameraBack at the break, and flashModeBtn is never looked up.
      id = R.id.bottomDimView;
      View bottomDimView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDimView == null) {
        break missingId;
      }

      id = R.id.cameraBack;
      ImageView cameraBack = ViewBindings.findChildViewById(rootView, id);
      if (cameraBack == null) {
        break missingId;
      }

      id = R.id.cameraNext;
      Text20AltCenter cameraNext = ViewBindings.findChildViewById(rootView, id);
      if (cameraNext == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      CameraSourcePreview cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.cameraTakePicture;
      ImageView cameraTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (cameraTakePicture == null) {
        break missingId;
      }

      id = R.id.flashModeBtn;
      ImageView flashModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (flashModeBtn == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      PhotoView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.topDimView;
      View topDimView = ViewBindings.findChildViewById(rootView, id);
      if (topDimView == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; a root of any other type fails here with
      // ClassCastException even when all eight children were found.
      return new ActivityCameraScannerBinding((ConstraintLayout) rootView, bottomDimView, cameraBack,
          cameraNext, cameraPreview, cameraTakePicture, flashModeBtn, imagePreview, topDimView);
    }
    // getResourceName returns the package:type/entry form, so a missing cameraBack gives a message
    // ending in ":id/cameraBack". The label and this local share a name but live in separate Java
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
