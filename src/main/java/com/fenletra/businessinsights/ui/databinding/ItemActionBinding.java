/*
 * Binds the action item layout's image, its enclosing frame, the title and the divider to typed
 * fields, with a ConstraintLayout root. Either inflate overload passes the new view to bind. Bind
 * runs four ID lookups, then reuses the root as the container field before calling the private
 * constructor. Because of this, container and getRoot refer to one object, and a missing child is
 * reported by resource name instead of producing a partial binding.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.businessinsights.ui.AppResources;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView actionImage;

  @NonNull
  public final FrameLayout actionImageLayout;

  @NonNull
  public final Divider actionItemDivider;

  @NonNull
  public final Text16Left actionTitle;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The first and last arguments are the same view: bind passes the root both as rootView and as
   * container.
   */
  private ItemActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView actionImage, @NonNull FrameLayout actionImageLayout,
      @NonNull Divider actionItemDivider, @NonNull Text16Left actionTitle,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.actionImage = actionImage;
    this.actionImageLayout = actionImageLayout;
    this.actionItemDivider = actionItemDivider;
    this.actionTitle = actionTitle;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params; attaching is done separately below.
    View root = inflater.inflate(AppResources.layout.item_action, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The block is left by break at the first null result, and id keeps the ID that was not found.
    missingId: {
      id = AppResources.ViewIds.actionImage;
      ShapeableImageView actionImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.actionImageLayout;
      FrameLayout actionImageLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionImageLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.actionItemDivider;
      Divider actionItemDivider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (actionItemDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.actionTitle;
      Text16Left actionTitle = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      // This cast runs only after all four lookups have succeeded. So a root of the wrong type
      // that is also missing a child reports the missing child rather than a ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ItemActionBinding((ConstraintLayout) rootView, actionImage, actionImageLayout,
          actionItemDivider, actionTitle, container);
    }
    // For example, if actionImageLayout is absent, the first lookup passes and the second breaks,
    // so the message names actionImageLayout's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
