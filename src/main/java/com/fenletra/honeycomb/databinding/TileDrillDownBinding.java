/*
 * Binds the children of the tile_drill_down layout to typed public fields, so callers reach each
 * view without their own lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up seven required children in a fixed order and builds the immutable binding
 * only when all of them exist. The first child that is absent stops the lookup and raises an
 * exception naming its id.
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
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text16SecondaryRight;

public final class TileDrillDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private, so every instance comes from bind, which has already found each argument.
   */
  private TileDrillDownBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView errorImage,
      @NonNull ImageView iconView, @NonNull Barrier labelBarrier, @NonNull Text16Left labelView,
      @NonNull ProgressBar progressBar, @NonNull Guideline valueTextGuideLine,
      @NonNull Text16SecondaryRight valueView) {
    this.rootView = rootView;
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
  public static TileDrillDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileDrillDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent without attaching. The root is attached separately below so that bind always receives
    // the layout's own root; with attachToRoot true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.tile_drill_down, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileDrillDownBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it names the first child that
    // was not found.
    int id;
    // Each null lookup breaks out of this labelled block, so the return below is reached only when
    // all seven children were found.
    missingId: {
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

      // This cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new TileDrillDownBinding((ConstraintLayout) rootView, errorImage, iconView,
          labelBarrier, labelView, progressBar, valueTextGuideLine, valueView);
    }
    // Example: if errorImage and iconView are found but labelBarrier is not, id still holds
    // R.id.labelBarrier, and the message ends with its full resource name in
    // package:id/labelBarrier form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
