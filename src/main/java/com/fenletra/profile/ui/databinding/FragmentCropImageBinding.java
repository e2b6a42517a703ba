/*
 * Binds the fragment_crop_image layout: a ConstraintLayout root, a CropImageView from the cropper
 * library and a toolbar. inflate builds the tree and passes it to bind. bind checks each required
 * child in turn and either builds the binding or throws, naming the first ID it could not find.
 */
package com.fenletra.profile.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.canhub.cropper.CropImageView;
import com.fenletra.profile.ui.R;

public final class FragmentCropImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind casts the root view itself rather than looking it up by ID.
   */
  @NonNull
  public final ConstraintLayout cropContainer;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching still applies the parent's layout params.
    // The view is added to the parent only afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentCropImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cropContainer, @NonNull CropImageView cropImageView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cropContainer = cropContainer;
    this.cropImageView = cropImageView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCropImageBinding bind(@NonNull View rootView) {
    ConstraintLayout cropContainer = (ConstraintLayout) rootView;
    int id;
    // Lookups run in field order, so if both children are absent the message names cropImageView,
    // the first one tried.
    missingId: {
      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCropImageBinding((ConstraintLayout) rootView, cropContainer, cropImageView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
