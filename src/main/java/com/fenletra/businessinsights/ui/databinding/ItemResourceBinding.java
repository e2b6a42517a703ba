/*
 * Wraps the view tree inflated from the item_resource layout and gives typed access to its root
 * and three child views. Both inflate overloads end in bind, which finds every required child
 * before the constructor runs, so a built instance never holds a null field. The container field
 * and getRoot return the same ConstraintLayout object, because bind casts the root for both.
 */
package com.fenletra.businessinsights.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.businessinsights.ui.R;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemResourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Divider divider;

  @NonNull
  public final ShapeableImageView resourceImage;

  @NonNull
  public final Text16Left resourceTitle;

  private ItemResourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Divider divider,
      @NonNull ShapeableImageView resourceImage, @NonNull Text16Left resourceTitle) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.resourceImage = resourceImage;
    this.resourceTitle = resourceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view gets no layout params from a container, and the caller
    // decides where it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // it while the add happens in the next step. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child
      // lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.resourceImage;
      // The id is updated before each lookup. If divider is found but resourceImage is not, id
      // still holds R.id.resourceImage when the block exits, so the message names that view.
      ShapeableImageView resourceImage = ViewBindings.findChildViewById(rootView, id);
      if (resourceImage == null) {
        break missingId;
      }

      id = R.id.resourceTitle;
      Text16Left resourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (resourceTitle == null) {
        break missingId;
      }

      return new ItemResourceBinding((ConstraintLayout) rootView, container, divider, resourceImage,
          resourceTitle);
    }
    // getResourceName turns the int id into its readable package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
