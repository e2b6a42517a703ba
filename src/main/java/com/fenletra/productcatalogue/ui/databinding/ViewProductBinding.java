/*
 * Binds a product tile layout whose root is a CardView, exposing the root again as productCard,
 * plus an icon, a name and a tile container. Inflate builds the tree and passes its root to bind.
 * Bind casts the root first, then checks productIcon, productName and tile_container in that
 * order, throwing a NullPointerException that names the first one missing.
 */
package com.fenletra.productcatalogue.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.productcatalogue.ui.ProductCatalogueResources;

public final class ViewProductBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * Same object as rootView; both fields point at the inflated root.
   */
  public final CardView productCard;

  public final ImageView productIcon;

  public final Text16EmphasisLeft productName;

  public final LinearLayout tileContainer;

  public static ViewProductBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  public static ViewProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(ProductCatalogueResources.layout.view_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewProductBinding bind(View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView fails with a ClassCastException
      // before any missing-ID check runs.
      CardView productCard = (CardView) rootView;

      id = ProductCatalogueResources.Ids.productIcon;
      ImageView productIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productIcon == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.productName;
      Text16EmphasisLeft productName = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.tile_container;
      LinearLayout tileContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tileContainer == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, giving the same object as productCard.
      return new ViewProductBinding((CardView) rootView, productCard, productIcon, productName,
          tileContainer);
    }
    // Reached only through a break; id holds the first missing child, for example tile_container
    // when the icon and the name were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ViewProductBinding(CardView rootView, CardView productCard,
      ImageView productIcon, Text16EmphasisLeft productName,
      LinearLayout tileContainer) {
    this.rootView = rootView;
    this.productCard = productCard;
    this.productIcon = productIcon;
    this.productName = productName;
    this.tileContainer = tileContainer;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
