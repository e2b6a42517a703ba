/*
 * Binds a loading skeleton of fifteen placeholder views under a ConstraintLayout root; by their
 * ids they form an application reminder heading with its guideline and image, a partner heading
 * with three images, and eight tile images. The inflate methods load products_placeholders and go
 * through bind, the only caller of the private constructor. bind searches for each child in a
 * fixed order and stops at the first that is absent, throwing with that id's resource name. The
 * binding keeps no state beyond these final references.
 */
package com.fenletra.productcatalogue.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.placeholder.PlaceholderImage;
import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.productcatalogue.ui.ProductCatalogueResources;

/**
 * The definition for the placeholders view for the products content
 */
public final class ProductsPlaceholdersBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a layout with any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlaceholderText applicationReminderHeadingPlaceholder;

  /**
   * A Guideline only positions other views and draws nothing, yet bind still requires it, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline applicationReminderHeadingPlaceholderGuideline;

  @NonNull
  public final PlaceholderImage applicationReminderPlaceholder;

  @NonNull
  public final PlaceholderText fenletraPartnerHeadingPlaceholder;

  @NonNull
  public final PlaceholderImage fenletraPartnerPlaceholderOne;

  @NonNull
  public final PlaceholderImage fenletraPartnerPlaceholderThree;

  @NonNull
  public final PlaceholderImage fenletraPartnerPlaceholderTwo;

  /**
   * The eight tile fields run in alphabetical order of their number words (Eight, Five, Four, One,
   * Seven, Six, Three, Two), not numeric order; the constructor and bind follow that same order.
   */
  @NonNull
  public final PlaceholderImage placeholderTileEight;

  @NonNull
  public final PlaceholderImage placeholderTileFive;

  @NonNull
  public final PlaceholderImage placeholderTileFour;

  @NonNull
  public final PlaceholderImage placeholderTileOne;

  @NonNull
  public final PlaceholderImage placeholderTileSeven;

  @NonNull
  public final PlaceholderImage placeholderTileSix;

  @NonNull
  public final PlaceholderImage placeholderTileThree;

  @NonNull
  public final PlaceholderImage placeholderTileTwo;

  /**
   * Twelve parameters share the PlaceholderImage type, so swapping two arguments still compiles
   * and silently points a field at the wrong view; the call at the end of bind must keep exactly
   * this order.
   */
  private ProductsPlaceholdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlaceholderText applicationReminderHeadingPlaceholder,
      @NonNull Guideline applicationReminderHeadingPlaceholderGuideline,
      @NonNull PlaceholderImage applicationReminderPlaceholder,
      @NonNull PlaceholderText fenletraPartnerHeadingPlaceholder,
      @NonNull PlaceholderImage fenletraPartnerPlaceholderOne,
      @NonNull PlaceholderImage fenletraPartnerPlaceholderThree,
      @NonNull PlaceholderImage fenletraPartnerPlaceholderTwo,
      @NonNull PlaceholderImage placeholderTileEight,
      @NonNull PlaceholderImage placeholderTileFive,
      @NonNull PlaceholderImage placeholderTileFour,
      @NonNull PlaceholderImage placeholderTileOne,
      @NonNull PlaceholderImage placeholderTileSeven,
      @NonNull PlaceholderImage placeholderTileSix,
      @NonNull PlaceholderImage placeholderTileThree, @NonNull PlaceholderImage placeholderTileTwo) {
    this.rootView = rootView;
    this.applicationReminderHeadingPlaceholder = applicationReminderHeadingPlaceholder;
    this.applicationReminderHeadingPlaceholderGuideline = applicationReminderHeadingPlaceholderGuideline;
    this.applicationReminderPlaceholder = applicationReminderPlaceholder;
    this.fenletraPartnerHeadingPlaceholder = fenletraPartnerHeadingPlaceholder;
    this.fenletraPartnerPlaceholderOne = fenletraPartnerPlaceholderOne;
    this.fenletraPartnerPlaceholderThree = fenletraPartnerPlaceholderThree;
    this.fenletraPartnerPlaceholderTwo = fenletraPartnerPlaceholderTwo;
    this.placeholderTileEight = placeholderTileEight;
    this.placeholderTileFive = placeholderTileFive;
    this.placeholderTileFour = placeholderTileFour;
    this.placeholderTileOne = placeholderTileOne;
    this.placeholderTileSeven = placeholderTileSeven;
    this.placeholderTileSix = placeholderTileSix;
    this.placeholderTileThree = placeholderTileThree;
    this.placeholderTileTwo = placeholderTileTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsPlaceholdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsPlaceholdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the placeholder root itself; attaching, when
    // asked, happens below and needs a non-null parent.
    View root = inflater.inflate(ProductCatalogueResources.layout.products_placeholders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsPlaceholdersBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so breaking out of this labelled block leaves it holding the
    // id that was not found.
    missingId: {
      id = ProductCatalogueResources.Ids.application_reminder_heading_placeholder;
      // findChildViewById searches the descendants of rootView; the cast assumes a PlaceholderText
      // carries this id, and a view of another class throws ClassCastException instead of the
      // missing-view error.
      PlaceholderText applicationReminderHeadingPlaceholder = (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
      if (applicationReminderHeadingPlaceholder == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.application_reminder_heading_placeholder_guideline;
      Guideline applicationReminderHeadingPlaceholderGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (applicationReminderHeadingPlaceholderGuideline == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.application_reminder_placeholder;
      PlaceholderImage applicationReminderPlaceholder = (PlaceholderImage) ViewBindings.findChildViewById(rootView, id);
      if (applicationReminderPlaceholder == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.fenletra_partner_heading_placeholder;
      PlaceholderText fenletraPartnerHeadingPlaceholder = (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
      if (fenletraPartnerHeadingPlaceholder == null) {
        break missingId;
      }

      // Partner images are checked One, Three, Two, so with both one and two absent the error
      // names the one id.
      id = ProductCatalogueResources.Ids.fenletra_partner_placeholder_one;
      PlaceholderImage fenletraPartnerPlaceholderOne = (PlaceholderImage) ViewBindings.findChildViewById(rootView, id);
      if (fenletraPartnerPlaceholderOne == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.fenletra_partner_placeholder_three;
      PlaceholderImage fenletraPartnerPlaceholderThree = (PlaceholderImage) ViewBindings.findChildViewById(rootView, id);
      if (fenletraPartnerPlaceholderThree == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.fenletra_partner_placeholder_two;
      PlaceholderImage fenletraPartnerPlaceholderTwo = (PlaceholderImage) ViewBindings.findChildViewById(rootView, id);
      if (fenletraPartnerPlaceholderTwo == null) {
        break missingId;
      }

      // With several tiles absent, the first in this order is reported: tiles one and eight both
      // missing reports placeholder_tile_eight, and the others are never checked.
      id = ProductCatalogueResources.Ids.placeholder_tile_eight;
      PlaceholderImage placeholderTileEight = (PlaceholderImage) ViewBindings.findChildViewById(rootView, id);
      if (placeholderTileEight == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.placeholder_tile_five;
      PlaceholderImage placeholderTileFive = (PlaceholderImage) ViewBindings.findChildViewById(rootView, id);
      if (placeholderTileFive == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.placeholder_tile_four;
      PlaceholderImage placeholderTileFour = (PlaceholderImage) ViewBindings.findChildViewById(rootView, id);
      if (placeholderTileFour == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.placeholder_tile_one;
      PlaceholderImage placeholderTileOne = (PlaceholderImage) ViewBindings.findChildViewById(rootView, id);
      if (placeholderTileOne == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.placeholder_tile_seven;
      PlaceholderImage placeholderTileSeven = (PlaceholderImage) ViewBindings.findChildViewById(rootView, id);
      if (placeholderTileSeven == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.placeholder_tile_six;
      PlaceholderImage placeholderTileSix = (PlaceholderImage) ViewBindings.findChildViewById(rootView, id);
      if (placeholderTileSix == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.placeholder_tile_three;
      PlaceholderImage placeholderTileThree = (PlaceholderImage) ViewBindings.findChildViewById(rootView, id);
      if (placeholderTileThree == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.placeholder_tile_two;
      PlaceholderImage placeholderTileTwo = (PlaceholderImage) ViewBindings.findChildViewById(rootView, id);
      if (placeholderTileTwo == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new ProductsPlaceholdersBinding((ConstraintLayout) rootView,
          applicationReminderHeadingPlaceholder, applicationReminderHeadingPlaceholderGuideline,
          applicationReminderPlaceholder, fenletraPartnerHeadingPlaceholder,
          fenletraPartnerPlaceholderOne, fenletraPartnerPlaceholderThree,
          fenletraPartnerPlaceholderTwo, placeholderTileEight, placeholderTileFive,
          placeholderTileFour, placeholderTileOne, placeholderTileSeven, placeholderTileSix,
          placeholderTileThree, placeholderTileTwo);
    }
    // getResourceName yields the full package:type/entry name, so the message points at the exact
    // layout id to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
