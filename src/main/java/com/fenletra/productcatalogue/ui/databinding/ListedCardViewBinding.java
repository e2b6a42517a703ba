/*
 * Binds the listed_card_view layout by inflating it straight into a parent that the caller must
 * supply, and then binding that parent. Unlike the other bindings here, the root is the parent
 * container rather than a view from the layout, and only the single LinearLayout child is looked
 * up.
 */
package com.fenletra.productcatalogue.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.productcatalogue.ui.ProductCatalogueResources;

public final class ListedCardViewBinding implements ViewBinding {
  /**
   * Typed as View because it holds whatever view was passed to bind, which through inflate is the
   * caller's parent.
   */
  private final View rootView;

  public final LinearLayout linearlayoutContainer;

  private ListedCardViewBinding(View rootView,
      LinearLayout linearlayoutContainer) {
    this.rootView = rootView;
    this.linearlayoutContainer = linearlayoutContainer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Offers no parentless overload, because the layout's views are added directly into parent.
   */
  public static ListedCardViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Rejects a null parent before inflating, since the layout has nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent.
    inflater.inflate(ProductCatalogueResources.layout.listed_card_view, parent);
    // Binds the parent, so getRoot returns the caller's own container.
    return bind(parent);
  }

  public static ListedCardViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = ProductCatalogueResources.Ids.linearlayout_container;
      LinearLayout linearlayoutContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutContainer == null) {
        break missingId;
      }

      return new ListedCardViewBinding(rootView, linearlayoutContainer);
    }
    // Reached only when linearlayout_container is not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
