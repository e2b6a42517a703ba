/*
 * Binds the view_tile_deals layout, a LinearLayout root, to two nested ViewTileDealBinding
 * objects, one for the view with id activatedDeal and one for newDeal. bind finds each of those
 * child views by id, then passes it to ViewTileDealBinding.bind, which checks that tile's own
 * children. A failure can therefore come from either level.
 */
package com.fenletra.offershub.shoppinghub.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources;
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources.ViewIdentifiers;

public final class ViewTileDealsBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view; its getRoot returns the tile view itself.
   */
  public final ViewTileDealBinding activatedDeal;

  public final ViewTileDealBinding newDeal;

  private ViewTileDealsBinding(LinearLayout rootView,
      ViewTileDealBinding activatedDeal, ViewTileDealBinding newDeal) {
    this.rootView = rootView;
    this.activatedDeal = activatedDeal;
    this.newDeal = newDeal;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewTileDealsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTileDealsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ShoppingHubResources.layout.view_tile_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTileDealsBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIdentifiers.activatedDeal;
      // Found as a plain View; the checks on its contents are left to ViewTileDealBinding.bind on
      // the next step.
      View activatedDeal = ViewBindings.findChildViewById(rootView, id);
      if (activatedDeal == null) {
        break missingId;
      }
      // A NullPointerException from this inner bind propagates out directly, naming the tile's
      // missing child, before newDeal is looked up.
      ViewTileDealBinding binding_activatedDeal = ViewTileDealBinding.bind(activatedDeal);

      id = ViewIdentifiers.newDeal;
      View newDeal = ViewBindings.findChildViewById(rootView, id);
      if (newDeal == null) {
        break missingId;
      }
      ViewTileDealBinding binding_newDeal = ViewTileDealBinding.bind(newDeal);

      return new ViewTileDealsBinding((LinearLayout) rootView, binding_activatedDeal,
          binding_newDeal);
    }
    // Reached only when activatedDeal or newDeal itself is absent; failures inside a tile are
    // reported by ViewTileDealBinding.bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
