/*
 * Binds the placeholder skeleton for the product snapshot page: a heading placeholder with its
 * guideline and three image placeholders inside a ConstraintLayout root. The inflate methods load
 * snapshot_page_placeholder and pass the result to bind, the only caller of the private
 * constructor. bind looks up the five children in order and throws, naming the first absent id,
 * before any binding exists, so a returned binding has all five references set.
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
 * The definition for the placeholders view for the product snapshot page content
 */
public final class SnapshotPagePlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlaceholderText headingPlaceholder;

  @NonNull
  public final Guideline headingPlaceholderGuideline;

  @NonNull
  public final PlaceholderImage snapshotPlaceholderOne;

  @NonNull
  public final PlaceholderImage snapshotPlaceholderThree;

  @NonNull
  public final PlaceholderImage snapshotPlaceholderTwo;

  /**
   * Three parameters share PlaceholderImage and arrive in the order One, Three, Two; reordering
   * them here or in bind's call still compiles but swaps which view each field points to.
   */
  private SnapshotPagePlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlaceholderText headingPlaceholder, @NonNull Guideline headingPlaceholderGuideline,
      @NonNull PlaceholderImage snapshotPlaceholderOne,
      @NonNull PlaceholderImage snapshotPlaceholderThree,
      @NonNull PlaceholderImage snapshotPlaceholderTwo) {
    this.rootView = rootView;
    this.headingPlaceholder = headingPlaceholder;
    this.headingPlaceholderGuideline = headingPlaceholderGuideline;
    this.snapshotPlaceholderOne = snapshotPlaceholderOne;
    this.snapshotPlaceholderThree = snapshotPlaceholderThree;
    this.snapshotPlaceholderTwo = snapshotPlaceholderTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnapshotPagePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnapshotPagePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attaching, if asked, is
    // done below and requires a non-null parent.
    View root = inflater.inflate(ProductCatalogueResources.layout.snapshot_page_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnapshotPagePlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so leaving this labelled block by break leaves id
    // on the view that was missing.
    missingId: {
      id = ProductCatalogueResources.Ids.heading_placeholder;
      PlaceholderText headingPlaceholder = (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
      if (headingPlaceholder == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.heading_placeholder_guideline;
      // The guideline draws nothing but is required like any other child; a layout without it
      // makes bind fail here.
      Guideline headingPlaceholderGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (headingPlaceholderGuideline == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.snapshot_placeholder_one;
      PlaceholderImage snapshotPlaceholderOne = (PlaceholderImage) ViewBindings.findChildViewById(rootView, id);
      if (snapshotPlaceholderOne == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.snapshot_placeholder_three;
      PlaceholderImage snapshotPlaceholderThree = (PlaceholderImage) ViewBindings.findChildViewById(rootView, id);
      if (snapshotPlaceholderThree == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.snapshot_placeholder_two;
      PlaceholderImage snapshotPlaceholderTwo = (PlaceholderImage) ViewBindings.findChildViewById(rootView, id);
      if (snapshotPlaceholderTwo == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException even after all five children were found.
      return new SnapshotPagePlaceholderBinding((ConstraintLayout) rootView, headingPlaceholder,
          headingPlaceholderGuideline, snapshotPlaceholderOne, snapshotPlaceholderThree,
          snapshotPlaceholderTwo);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
