/*
 * Gives callers a typed handle to a card layout whose one required child is an asset
 * title-and-description tile, so they can reach that tile without looking it up themselves. Either
 * inflate overload creates the layout and hands its root to bind. bind finds the tile by ID and
 * wraps the root and the tile together. bind can also be called directly on a view that was
 * inflated elsewhere.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.fenletra.netbank.ui.commsec.CommSecResources;
import com.fenletra.netbank.ui.commsec.CommSecResources.ViewIds;
import com.fenletra.netbank.ui.investments.view.tile.TileAssetTitleDescription;

public final class ViewAssetOverviewTitleDescriptionItemBinding implements ViewBinding {
  private final CardView rootView;

  public final TileAssetTitleDescription tileTitleDescription;

  public static ViewAssetOverviewTitleDescriptionItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewAssetOverviewTitleDescriptionItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the parent supply the root's layout params
    // without adding the view to it; the view is attached only by the explicit addView below, and
    // only when asked.
    View root = inflater.inflate(CommSecResources.layout.view_asset_overview_title_description_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  private ViewAssetOverviewTitleDescriptionItemBinding(CardView rootView,
      TileAssetTitleDescription tileTitleDescription) {
    this.rootView = rootView;
    this.tileTitleDescription = tileTitleDescription;
  }

  public static ViewAssetOverviewTitleDescriptionItemBinding bind(View rootView) {
    TileAssetTitleDescription tileTitleDescription = (TileAssetTitleDescription) ViewBindings.findChildViewById(rootView, ViewIds.tileTitleDescription);
    if (tileTitleDescription == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.tileTitleDescription)));
    }
    return new ViewAssetOverviewTitleDescriptionItemBinding((CardView) rootView, tileTitleDescription);
  }
}
