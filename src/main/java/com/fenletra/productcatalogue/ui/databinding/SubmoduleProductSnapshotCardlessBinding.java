/*
 * Binds the cardless variant of the product snapshot layout, whose root is a LinearLayout, and
 * exposes the buttons area as a nested binding plus a header and a description. Inflate builds the
 * tree and passes its root to bind. Bind looks up each child under the root and throws a
 * NullPointerException naming the first missing ID. Unlike the card variant there is no image,
 * divider or subpoints view, and the root is exposed a second time as rootContainer.
 */
package com.fenletra.productcatalogue.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.productcatalogue.ui.ProductCatalogueResources;

public final class SubmoduleProductSnapshotCardlessBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SubmoduleProductSnapshotButtonsBinding buttonsContainer;

  public final Text14SecondaryLeft productDetailDescription;

  public final Text16EmphasisLeft productHeader;

  /**
   * Same object as the root view; it is taken from the root rather than looked up, so it can never
   * be reported missing.
   */
  public final LinearLayout rootContainer;

  public static SubmoduleProductSnapshotCardlessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SubmoduleProductSnapshotCardlessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, and the addView below does it instead; that call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ProductCatalogueResources.layout.submodule_product_snapshot_cardless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SubmoduleProductSnapshotCardlessBinding bind(View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Checked in the order buttons_container, product_detail_description, product_header; id holds
    // the current one, so a break reports the first absent child.
    missingId: {
      id = ProductCatalogueResources.Ids.buttons_container;
      View buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }
      SubmoduleProductSnapshotButtonsBinding buttonsContainerBinding = SubmoduleProductSnapshotButtonsBinding.bind(buttonsContainer);

      id = ProductCatalogueResources.Ids.product_detail_description;
      Text14SecondaryLeft productDetailDescription = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (productDetailDescription == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.product_header;
      Text16EmphasisLeft productHeader = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (productHeader == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast to LinearLayout, and a root of another type
      // fails with a ClassCastException rather than the missing-ID error.
      LinearLayout rootContainer = (LinearLayout) rootView;

      return new SubmoduleProductSnapshotCardlessBinding((LinearLayout) rootView,
          buttonsContainerBinding, productDetailDescription, productHeader, rootContainer);
    }
    // Reached only through a break; converts the numeric ID into a resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private SubmoduleProductSnapshotCardlessBinding(LinearLayout rootView,
      SubmoduleProductSnapshotButtonsBinding buttonsContainer,
      Text14SecondaryLeft productDetailDescription,
      Text16EmphasisLeft productHeader, LinearLayout rootContainer) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.productDetailDescription = productDetailDescription;
    this.productHeader = productHeader;
    this.rootContainer = rootContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
