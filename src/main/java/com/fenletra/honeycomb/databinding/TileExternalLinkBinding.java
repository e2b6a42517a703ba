/*
 * Binds the children of the tile_external_link layout to typed public fields, so callers can fill
 * the tile's icon, image, label and value. Both inflate overloads inflate the layout and hand its
 * root to bind. bind resolves seven required children in order and constructs the immutable
 * binding only when every one is found; the first absent child triggers an exception naming its
 * id.
 */
package com.fenletra.honeycomb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text16SecondaryRight;

public final class TileExternalLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  /**
   * Typed as AppCompatImageView, so the view under this id must be that class or a subclass of it
   * for the cast in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final Text16Left labelView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline valueTextGuideLine;

  @NonNull
  public final Text16SecondaryRight valueView;

  private TileExternalLinkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull AppCompatImageView imageView, @NonNull Barrier labelBarrier,
      @NonNull Text16Left labelView, @NonNull ProgressBar progressBar,
      @NonNull Guideline valueTextGuideLine, @NonNull Text16SecondaryRight valueView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.imageView = imageView;
    this.labelBarrier = labelBarrier;
    this.labelView = labelView;
    this.progressBar = progressBar;
    this.valueTextGuideLine = valueTextGuideLine;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileExternalLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileExternalLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root even when parent is given; parent
    // then only determines the generated layout params.
    View root = inflater.inflate(R.layout.tile_external_link, parent, false);
    // A true flag needs a non-null parent, as addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileExternalLinkBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup; the error path reads it to name the missing child.
    int id;
    missingId: {
      id = R.id.iconView;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.imageView;
      // A view with this id but of another class throws ClassCastException here instead of taking
      // the missing-id path.
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.labelBarrier;
      Barrier labelBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (labelBarrier == null) {
        break missingId;
      }

      id = R.id.labelView;
      Text16Left labelView = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.valueTextGuideLine;
      Guideline valueTextGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (valueTextGuideLine == null) {
        break missingId;
      }

      id = R.id.valueView;
      Text16SecondaryRight valueView = (Text16SecondaryRight) ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // Runs only when none of the seven lookups broke out; the root must be a ConstraintLayout
      // for this cast.
      return new TileExternalLinkBinding((ConstraintLayout) rootView, iconView, imageView,
          labelBarrier, labelView, progressBar, valueTextGuideLine, valueView);
    }
    // Example: if iconView and imageView are present but labelBarrier is absent, id equals
    // R.id.labelBarrier, and its resource name is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
