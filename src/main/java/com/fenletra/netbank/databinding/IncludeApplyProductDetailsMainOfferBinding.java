/*
 * Binds the targeted main offer section of the apply product details layout, whose root
 * LinearLayout is itself one of the exposed views. Both inflate paths hand the inflated root to
 * bind. bind reuses that root as the main offer field and then looks up the description, divider,
 * image, strapline and title in order. The first one that is absent stops binding with its id
 * name, and an instance is built only when all five exist.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.widget.CircularImageView;

public final class IncludeApplyProductDetailsMainOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either reference act on one
   * view.
   */
  @NonNull
  public final LinearLayout applyProductInfoTargetedMainOffer;

  @NonNull
  public final TextView applyProductInfoTargetedMainOfferDescription;

  /**
   * Typed as a plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View applyProductInfoTargetedMainOfferDivider;

  @NonNull
  public final CircularImageView applyProductInfoTargetedMainOfferImage;

  @NonNull
  public final TextView applyProductInfoTargetedMainOfferStrapline;

  @NonNull
  public final TextView applyProductInfoTargetedMainOfferTitle;

  /**
   * Private, and bind is its only caller; bind passes the root twice, once as rootView and once as
   * the main offer layout.
   */
  private IncludeApplyProductDetailsMainOfferBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout applyProductInfoTargetedMainOffer,
      @NonNull TextView applyProductInfoTargetedMainOfferDescription,
      @NonNull View applyProductInfoTargetedMainOfferDivider,
      @NonNull CircularImageView applyProductInfoTargetedMainOfferImage,
      @NonNull TextView applyProductInfoTargetedMainOfferStrapline,
      @NonNull TextView applyProductInfoTargetedMainOfferTitle) {
    this.rootView = rootView;
    this.applyProductInfoTargetedMainOffer = applyProductInfoTargetedMainOffer;
    this.applyProductInfoTargetedMainOfferDescription = applyProductInfoTargetedMainOfferDescription;
    this.applyProductInfoTargetedMainOfferDivider = applyProductInfoTargetedMainOfferDivider;
    this.applyProductInfoTargetedMainOfferImage = applyProductInfoTargetedMainOfferImage;
    this.applyProductInfoTargetedMainOfferStrapline = applyProductInfoTargetedMainOfferStrapline;
    this.applyProductInfoTargetedMainOfferTitle = applyProductInfoTargetedMainOfferTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeApplyProductDetailsMainOfferBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeApplyProductDetailsMainOfferBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only supplies layout parameters. Attaching is
    // left to addView below, which requires a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.include_apply_product_details_main_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeApplyProductDetailsMainOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken as the main offer layout by a cast rather than a lookup. No id is
      // recorded for it, and a root of another type throws ClassCastException here, before any
      // child is checked.
      LinearLayout applyProductInfoTargetedMainOffer = (LinearLayout) rootView;

      // From here each null result breaks out with id naming the absent view. For a layout without
      // the image, the description and divider are found, the image lookup fails, and the image
      // id's name is reported.
      id = NetbankResourceIds.ViewIdResources.apply_product_info_targeted_main_offer_description;
      TextView applyProductInfoTargetedMainOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (applyProductInfoTargetedMainOfferDescription == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.apply_product_info_targeted_main_offer_divider;
      View applyProductInfoTargetedMainOfferDivider = ViewBindings.findChildViewById(rootView, id);
      if (applyProductInfoTargetedMainOfferDivider == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.apply_product_info_targeted_main_offer_image;
      CircularImageView applyProductInfoTargetedMainOfferImage = ViewBindings.findChildViewById(rootView, id);
      if (applyProductInfoTargetedMainOfferImage == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.apply_product_info_targeted_main_offer_strapline;
      TextView applyProductInfoTargetedMainOfferStrapline = ViewBindings.findChildViewById(rootView, id);
      if (applyProductInfoTargetedMainOfferStrapline == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.apply_product_info_targeted_main_offer_title;
      TextView applyProductInfoTargetedMainOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (applyProductInfoTargetedMainOfferTitle == null) {
        break missingId;
      }

      // The root field is cast again here, and this cast cannot fail because the same cast already
      // succeeded at the start of the block.
      return new IncludeApplyProductDetailsMainOfferBinding((LinearLayout) rootView,
          applyProductInfoTargetedMainOffer, applyProductInfoTargetedMainOfferDescription,
          applyProductInfoTargetedMainOfferDivider, applyProductInfoTargetedMainOfferImage,
          applyProductInfoTargetedMainOfferStrapline, applyProductInfoTargetedMainOfferTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
