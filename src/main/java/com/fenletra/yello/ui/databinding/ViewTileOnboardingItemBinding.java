/*
 * Gives typed access to the views of the view_tile_onboarding_item layout: an animation view, a
 * styled title text and the root ConstraintLayout. Both inflate overloads end in bind, and bind
 * can also be handed a root that was inflated elsewhere. bind looks up each required child by id
 * once and throws if one is absent, so every field of a constructed binding is non-null.
 */
package com.fenletra.yello.ui.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.yello.ui.YelloUiResources;

public final class ViewTileOnboardingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final Text14Left title;

  @NonNull
  public static ViewTileOnboardingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTileOnboardingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false stops it
    // attaching, so root is the layout's own top view. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(YelloUiResources.layout.view_tile_onboarding_item, parent, false);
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

  private ViewTileOnboardingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView icon, @NonNull ConstraintLayout itemView,
      @NonNull Text14Left title) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemView = itemView;
    this.title = title;
  }

  @NonNull
  public static ViewTileOnboardingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = YelloUiResources.Ids.icon;
      LottieAnimationView icon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // itemView is the root itself, so itemView and getRoot() return the same ConstraintLayout
      // object.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = YelloUiResources.Ids.title;
      Text14Left title = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewTileOnboardingItemBinding((ConstraintLayout) rootView, icon, itemView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both icon and title are absent, only icon's resource name appears in the message, because
    // the icon check runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
