/*
 * Binds the four children of the tile_external_link_description layout, a description label, two
 * images and a main label, to typed fields. Inflation passes the root to bind, which requires all
 * four under a ConstraintLayout root and throws naming the first missing id.
 */
package com.fenletra.honeycomb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;

public final class TileExternalLinkDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14SecondaryLeft descriptionLabelView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Text16Left labelView;

  private TileExternalLinkDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14SecondaryLeft descriptionLabelView, @NonNull ImageView iconView,
      @NonNull ImageView imageView, @NonNull Text16Left labelView) {
    this.rootView = rootView;
    this.descriptionLabelView = descriptionLabelView;
    this.iconView = iconView;
    this.imageView = imageView;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileExternalLinkDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileExternalLinkDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the result is the layout's root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.tile_external_link_description, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileExternalLinkDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so a later missing child is reported
    // only once every earlier one has been found.
    missingId: {
      id = R.id.descriptionLabelView;
      Text14SecondaryLeft descriptionLabelView = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabelView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.labelView;
      Text16Left labelView = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // All four lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new TileExternalLinkDescriptionBinding((ConstraintLayout) rootView,
          descriptionLabelView, iconView, imageView, labelView);
    }
    // Example: if only labelView is missing, id holds R.id.labelView, and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
