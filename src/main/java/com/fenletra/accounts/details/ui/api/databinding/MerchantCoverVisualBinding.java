/*
 * Gives typed access to the cover image of the merchant cover layout. The inflate overloads load
 * the layout and pass its root to bind, which needs only one lookup, the image, and stores the
 * root itself as parentLayout.
 */
package com.fenletra.accounts.details.ui.api.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.accounts.details.ui.api.AppResources;

public final class MerchantCoverVisualBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView coverImage;

  /**
   * Not found by id; it is the same object as the root that getRoot returns.
   */
  public final ConstraintLayout parentLayout;

  private MerchantCoverVisualBinding(ConstraintLayout rootView,
      ImageView coverImage, ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.parentLayout = parentLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MerchantCoverVisualBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MerchantCoverVisualBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(AppResources.layout.merchant_cover_visual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MerchantCoverVisualBinding bind(View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // coverImage is the only child that is looked up, so it is the only id the error message can
      // name.
      id = AppResources.id.coverImage;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // This needs no lookup and cannot break out. It only fails when the root is not a
      // ConstraintLayout.
      ConstraintLayout parentLayout1 = (ConstraintLayout) rootView;

      return new MerchantCoverVisualBinding((ConstraintLayout) rootView, coverImage,
          parentLayout1);
    }
    // Reached only when coverImage is missing; id still holds that image's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
