/*
 * Wraps a card layout that hosts one asset tile and exposes that tile as a field. Callers either
 * inflate a new card, optionally adding it to a parent, or pass an already inflated root to bind.
 * bind resolves the tile and fails at once if it is missing.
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
import com.fenletra.netbank.ui.investments.view.tile.TileAsset;

public final class ViewCommsecMarketsEtfItemBinding implements ViewBinding {
  private final CardView rootView;

  public final TileAsset tileAsset;

  public static ViewCommsecMarketsEtfItemBinding inflate(LayoutInflater inflater) {
    // The single-argument form leaves the card detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static ViewCommsecMarketsEtfItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CommSecResources.layout.view_commsec_markets_etf_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  private ViewCommsecMarketsEtfItemBinding(CardView rootView,
      TileAsset tileAsset) {
    this.rootView = rootView;
    this.tileAsset = tileAsset;
  }

  public static ViewCommsecMarketsEtfItemBinding bind(View rootView) {
    // A view found under this ID but of a type other than TileAsset fails this cast; a missing
    // view gives null and leads to the descriptive exception below.
    TileAsset tileAsset = (TileAsset) ViewBindings.findChildViewById(rootView, ViewIds.tileAsset);
    if (tileAsset == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.tileAsset)));
    }
    return new ViewCommsecMarketsEtfItemBinding((CardView) rootView, tileAsset);
  }
}
