/*
 * Binds the root of the keyline_layer layout to four Lottie animation views and four image views,
 * one of each per keyline number 1 to 4. Callers either build the view tree with inflate, which
 * hands the new root to bind, or pass an existing root straight to bind. bind looks up all eight
 * children by id in a fixed order and throws on the first one missing. A binding object therefore
 * only exists when every view was found.
 */
package com.fenletra.productcatalogue.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.productcatalogue.commonui.CommonUiResourceIds;

/**
 * A ViewBinding class for the `keyline_layer.xml` file.
 *
 * This class is used to bind the views in the `keyline_layer.xml` file to the corresponding Java code
 * and provides a convenient way to access these views.
 */
public final class KeylineLayerBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot, and cast to ConstraintLayout in bind, so a root of
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView keyline1;

  @NonNull
  public final ImageView keyline1ShimmerLayer;

  @NonNull
  public final LottieAnimationView keyline2;

  @NonNull
  public final ImageView keyline2ShimmerLayer;

  @NonNull
  public final LottieAnimationView keyline3;

  @NonNull
  public final ImageView keyline3ShimmerLayer;

  @NonNull
  public final LottieAnimationView keyline4;

  @NonNull
  public final ImageView keyline4ShimmerLayer;

  /**
   * Private so that instances come only from bind, after all eight lookups have returned non-null
   * views.
   */
  private KeylineLayerBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView keyline1,
      @NonNull ImageView keyline1ShimmerLayer, @NonNull LottieAnimationView keyline2,
      @NonNull ImageView keyline2ShimmerLayer, @NonNull LottieAnimationView keyline3,
      @NonNull ImageView keyline3ShimmerLayer, @NonNull LottieAnimationView keyline4,
      @NonNull ImageView keyline4ShimmerLayer) {
    this.rootView = rootView;
    this.keyline1 = keyline1;
    this.keyline1ShimmerLayer = keyline1ShimmerLayer;
    this.keyline2 = keyline2;
    this.keyline2ShimmerLayer = keyline2ShimmerLayer;
    this.keyline3 = keyline3;
    this.keyline3ShimmerLayer = keyline3ShimmerLayer;
    this.keyline4 = keyline4;
    this.keyline4ShimmerLayer = keyline4ShimmerLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeylineLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, since parent.addView is then called
   * on it.
   */
  @NonNull
  public static KeylineLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed for layout parameters only; attaching is left to the explicit addView
    // below, so the root is never added twice.
    @NonNull
    View root = inflater.inflate(CommonUiResourceIds.layout.keyline_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeylineLayerBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that
    // failed. For example, if keyline3 is missing, the first four lookups succeed and id holds
    // keyline3's id when the block is left.
    missingId: {
      id = CommonUiResourceIds.ViewIds.keyline1;
      LottieAnimationView keyline1 = ViewBindings.findChildViewById(rootView, id);
      if (keyline1 == null) {
        break missingId;
      }

      id = CommonUiResourceIds.ViewIds.keyline1_shimmer_layer;
      ImageView keyline1ShimmerLayer = ViewBindings.findChildViewById(rootView, id);
      if (keyline1ShimmerLayer == null) {
        break missingId;
      }

      id = CommonUiResourceIds.ViewIds.keyline2;
      LottieAnimationView keyline2 = ViewBindings.findChildViewById(rootView, id);
      if (keyline2 == null) {
        break missingId;
      }

      id = CommonUiResourceIds.ViewIds.keyline2_shimmer_layer;
      ImageView keyline2ShimmerLayer = ViewBindings.findChildViewById(rootView, id);
      if (keyline2ShimmerLayer == null) {
        break missingId;
      }

      id = CommonUiResourceIds.ViewIds.keyline3;
      LottieAnimationView keyline3 = ViewBindings.findChildViewById(rootView, id);
      if (keyline3 == null) {
        break missingId;
      }

      id = CommonUiResourceIds.ViewIds.keyline3_shimmer_layer;
      ImageView keyline3ShimmerLayer = ViewBindings.findChildViewById(rootView, id);
      if (keyline3ShimmerLayer == null) {
        break missingId;
      }

      id = CommonUiResourceIds.ViewIds.keyline4;
      LottieAnimationView keyline4 = ViewBindings.findChildViewById(rootView, id);
      if (keyline4 == null) {
        break missingId;
      }

      id = CommonUiResourceIds.ViewIds.keyline4_shimmer_layer;
      ImageView keyline4ShimmerLayer = ViewBindings.findChildViewById(rootView, id);
      if (keyline4ShimmerLayer == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; any failure jumps past this return to the
      // throw below.
      return new KeylineLayerBinding((ConstraintLayout) rootView, keyline1, keyline1ShimmerLayer, keyline2,
          keyline2ShimmerLayer, keyline3, keyline3ShimmerLayer, keyline4, keyline4ShimmerLayer);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message says
    // which view is absent; it throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
