/*
 * Wraps the inflated product snapshot card layout so callers reach its six named children through
 * typed final fields instead of repeated ID lookups. Either inflate overload builds the view tree
 * and hands the root to bind. Bind looks up each child under that root, casts it to its expected
 * type and passes them all to the private constructor. The buttons area is wrapped in its own
 * nested binding rather than kept as a raw view. A missing child stops bind with a
 * NullPointerException naming the resource, so no instance is built while a child view is absent.
 */
package com.fenletra.productcatalogue.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.productcatalogue.ui.ProductCatalogueResources;

public final class SubmoduleProductSnapshotCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to ConstraintLayout in bind; a root of another type fails
   * there with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the buttons_container view found under the root.
   */
  public final SubmoduleProductSnapshotButtonsBinding buttonsContainer;

  public final ImageView cardImageview;

  public final Text14SecondaryLeft productDetailDescription;

  public final Divider productDetailDivider;

  public final Text14SecondaryLeft productDetailSubpoints;

  public final Text16EmphasisLeft productHeader;

  public static SubmoduleProductSnapshotCardBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static SubmoduleProductSnapshotCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching even when attachToParent is true, so the
    // parent only supplies layout params and the addView below does the attaching. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(ProductCatalogueResources.layout.submodule_product_snapshot_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SubmoduleProductSnapshotCardBinding bind(View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in a fixed order and id always holds the ID being checked, so on a break it
    // names the first missing child. For example, a layout lacking both card_imageview and
    // product_header reports card_imageview.
    missingId: {
      id = ProductCatalogueResources.Ids.buttons_container;
      View buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the later children are
      // checked.
      SubmoduleProductSnapshotButtonsBinding buttonsContainerBinding = SubmoduleProductSnapshotButtonsBinding.bind(buttonsContainer);

      id = ProductCatalogueResources.Ids.card_imageview;
      ImageView cardImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardImageview == null) {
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

      return new SubmoduleProductSnapshotCardBinding((ConstraintLayout) rootView,
          buttonsContainerBinding, cardImageview, productDetailDescription, productDetailDivider,
          productDetailSubpoints, productHeader);
    }
    // Reached only through a break; turns the numeric ID into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private SubmoduleProductSnapshotCardBinding(ConstraintLayout rootView,
      SubmoduleProductSnapshotButtonsBinding buttonsContainer,
      ImageView cardImageview, Text14SecondaryLeft productDetailDescription,
      Divider productDetailDivider, Text14SecondaryLeft productDetailSubpoints,
      Text16EmphasisLeft productHeader) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.cardImageview = cardImageview;
    this.productDetailDescription = productDetailDescription;
    this.productDetailDivider = productDetailDivider;
    this.productDetailSubpoints = productDetailSubpoints;
    this.productHeader = productHeader;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
