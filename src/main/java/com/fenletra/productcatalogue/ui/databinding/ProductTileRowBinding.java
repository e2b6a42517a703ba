/*
 * Binds a row of two product tiles, left and right, each wrapped in its own ViewProductBinding so
 * the tile's inner views are reachable as nested fields. The inflate methods load product_tile_row
 * and hand it to bind, which finds each tile's root by id and binds it before moving on. A missing
 * tile root is reported by its resource name; a missing view inside a tile fails inside
 * ViewProductBinding.bind instead.
 */
package com.fenletra.productcatalogue.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.productcatalogue.ui.ProductCatalogueResources;

/**
 * Pair of product tiles in a row.
 */
public final class ProductTileRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewProductBinding leftProductTile;

  /**
   * Same LinearLayout object as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout productTileContainer;

  @NonNull
  public final ViewProductBinding rightProductTile;

  private ProductTileRowBinding(@NonNull LinearLayout rootView,
      @NonNull ViewProductBinding leftProductTile, @NonNull LinearLayout productTileContainer,
      @NonNull ViewProductBinding rightProductTile) {
    this.rootView = rootView;
    this.leftProductTile = leftProductTile;
    this.productTileContainer = productTileContainer;
    this.rightProductTile = rightProductTile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductTileRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductTileRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the row itself; attaching is done below and then
    // needs a non-null parent.
    View root = inflater.inflate(ProductCatalogueResources.layout.product_tile_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductTileRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ProductCatalogueResources.Ids.leftProductTile;
      View leftProductTile = ViewBindings.findChildViewById(rootView, id);
      if (leftProductTile == null) {
        break missingId;
      }
      // Binding the left tile here runs ViewProductBinding's own checks, so a fault inside it
      // throws before the right tile is even looked up.
      ViewProductBinding binding_leftProductTile = ViewProductBinding.bind(leftProductTile);

      LinearLayout productTileContainer = (LinearLayout) rootView;

      id = ProductCatalogueResources.Ids.rightProductTile;
      View rightProductTile = ViewBindings.findChildViewById(rootView, id);
      if (rightProductTile == null) {
        break missingId;
      }
      ViewProductBinding binding_rightProductTile = ViewProductBinding.bind(rightProductTile);

      return new ProductTileRowBinding((LinearLayout) rootView, binding_leftProductTile,
          productTileContainer, binding_rightProductTile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
