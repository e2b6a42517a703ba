/*
 * Binds the children of the tile_drill_down_description layout to typed public fields. Its eight
 * required children are the seven used by the drill-down tile plus a secondary description label.
 * Both inflate overloads inflate the layout and pass the root to bind. bind checks each child in
 * turn and builds the binding only when none is missing; otherwise it throws with the name of the
 * first missing id.
 */
package com.fenletra.honeycomb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text16SecondaryRight;

public final class TileDrillDownDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14SecondaryLeft descriptionLabelView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final ImageView iconView;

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

  /**
   * Private; bind is the only caller, and it has already checked every argument for null.
   */
  private TileDrillDownDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14SecondaryLeft descriptionLabelView, @NonNull ImageView errorImage,
      @NonNull ImageView iconView, @NonNull Barrier labelBarrier, @NonNull Text16Left labelView,
      @NonNull ProgressBar progressBar, @NonNull Guideline valueTextGuideLine,
      @NonNull Text16SecondaryRight valueView) {
    this.rootView = rootView;
    this.descriptionLabelView = descriptionLabelView;
    this.errorImage = errorImage;
    this.iconView = iconView;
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
  public static TileDrillDownDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the returned root has no layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileDrillDownDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root rather than parent;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.tile_drill_down_description, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, so callers must
    // pass a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileDrillDownDescriptionBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error path below can report exactly which child was
    // missing.
    int id;
    // The lookups run in the order the fields are declared, and the first null ends the block
    // early; later children are not searched.
    missingId: {
      id = R.id.descriptionLabelView;
      // If a view with this id exists but has a different class, the cast throws
      // ClassCastException rather than reaching the missing-id path.
      Text14SecondaryLeft descriptionLabelView = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabelView == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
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

      // Reached only when all eight lookups returned non-null; the root must itself be a
      // ConstraintLayout for this cast to succeed.
      return new TileDrillDownDescriptionBinding((ConstraintLayout) rootView, descriptionLabelView,
          errorImage, iconView, labelBarrier, labelView, progressBar, valueTextGuideLine, valueView
          );
    }
    // Example: with descriptionLabelView present but errorImage absent, id holds R.id.errorImage
    // here, and getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
