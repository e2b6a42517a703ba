/*
 * Holds typed references to every view of a product row card: two buttons, an image, a header and
 * a detail container with description, divider and subpoints. Callers either inflate the
 * product_snapshot_row layout through one of the inflate methods, which end in bind, or pass an
 * inflated root straight to bind. bind looks up the eight children in a fixed order and throws at
 * the first one absent, so a returned binding has all of them set. Every reference is final, so a
 * binding stays tied to one view tree.
 */
package com.fenletra.productcatalogue.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionSmallSecondaryCenter;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.productcatalogue.ui.ProductCatalogueResources;

/**
 * a single product item displayed on the product snapshot screen
 */
public final class ProductSnapshotRowBinding implements ViewBinding {
  /**
   * bind casts the view it receives to CardView, so a layout whose top element is anything else
   * fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ButtonActionSmallSecondaryCenter applyButton;

  @NonNull
  public final ImageView cardImageview;

  @NonNull
  public final ButtonActionSmallSecondaryCenter findOutMoreButton;

  @NonNull
  public final ConstraintLayout productDetailContainer;

  @NonNull
  public final Text14SecondaryLeft productDetailDescription;

  @NonNull
  public final Divider productDetailDivider;

  @NonNull
  public final Text14SecondaryLeft productDetailSubpoints;

  @NonNull
  public final Text16EmphasisLeft productHeader;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ProductSnapshotRowBinding(@NonNull CardView rootView,
      @NonNull ButtonActionSmallSecondaryCenter applyButton, @NonNull ImageView cardImageview,
      @NonNull ButtonActionSmallSecondaryCenter findOutMoreButton,
      @NonNull ConstraintLayout productDetailContainer,
      @NonNull Text14SecondaryLeft productDetailDescription, @NonNull Divider productDetailDivider,
      @NonNull Text14SecondaryLeft productDetailSubpoints,
      @NonNull Text16EmphasisLeft productHeader) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.cardImageview = cardImageview;
    this.findOutMoreButton = findOutMoreButton;
    this.productDetailContainer = productDetailContainer;
    this.productDetailDescription = productDetailDescription;
    this.productDetailDivider = productDetailDivider;
    this.productDetailSubpoints = productDetailSubpoints;
    this.productHeader = productHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSnapshotRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSnapshotRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted: the parent only lends layout
    // parameters, and inflate then returns the row itself rather than the parent, which is added
    // by hand below.
    View root = inflater.inflate(ProductCatalogueResources.layout.product_snapshot_row, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSnapshotRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labelled block leaves id on
    // the view that was missing, for the code after the block to report.
    missingId: {
      id = ProductCatalogueResources.Ids.apply_button;
      // The cast assumes this id sits on a ButtonActionSmallSecondaryCenter; a view of another
      // class throws ClassCastException rather than the missing-view error.
      ButtonActionSmallSecondaryCenter applyButton = (ButtonActionSmallSecondaryCenter) ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.card_imageview;
      ImageView cardImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardImageview == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.find_out_more_button;
      ButtonActionSmallSecondaryCenter findOutMoreButton = (ButtonActionSmallSecondaryCenter) ViewBindings.findChildViewById(rootView, id);
      if (findOutMoreButton == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.product_detail_container;
      ConstraintLayout productDetailContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (productDetailContainer == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.product_detail_description;
      Text14SecondaryLeft productDetailDescription = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (productDetailDescription == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.product_detail_divider;
      Divider productDetailDivider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (productDetailDivider == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.product_detail_subpoints;
      Text14SecondaryLeft productDetailSubpoints = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (productDetailSubpoints == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.product_header;
      Text16EmphasisLeft productHeader = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (productHeader == null) {
        break missingId;
      }

      return new ProductSnapshotRowBinding((CardView) rootView, applyButton, cardImageview,
          findOutMoreButton, productDetailContainer, productDetailDescription,
          productDetailDivider, productDetailSubpoints, productHeader);
    }
    // getResourceName gives the full name in the form package:type/entry; since lookups stop at
    // the first gap, a layout lacking both apply_button and product_header reports only
    // apply_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
