/*
 * Binds the domestic asset overview layout, a ConstraintLayout root, to five children: a recycler
 * view, an asset ticker, a trade-action bottom bar, a spinner and a toolbar. It follows the same
 * pattern as the other bindings here. inflate builds the tree unattached, adds it to the parent
 * when asked and hands it to bind. bind resolves each child by ID and throws a
 * NullPointerException that names the first child it cannot find.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.spinner.Spinner;
import com.fenletra.netbank.ui.commsec.CommSecResources;
import com.fenletra.netbank.ui.investments.view.bottombar.BottomBarAssetTradeAction;
import com.fenletra.netbank.ui.investments.view.tile.TileAssetTicker;

public final class FragmentCommsecDomesticAssetOverviewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView assetOverviewRecyclerView;

  public final TileAssetTicker assetTicker;

  public final BottomBarAssetTradeAction bottomBarAssetTradeAction;

  public final Spinner spinner;

  public final Toolbar toolbar;

  public static FragmentCommsecDomesticAssetOverviewBinding inflate(
      LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to generate layout params for
    // the root view, so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  public static FragmentCommsecDomesticAssetOverviewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because inflating with true returns the parent instead of the
    // inflated root, which bind needs. Attaching is done separately below.
    View root = inflater.inflate(CommSecResources.layout.fragment_commsec_domestic_asset_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentCommsecDomesticAssetOverviewBinding(ConstraintLayout rootView,
      RecyclerView assetOverviewRecyclerView, TileAssetTicker assetTicker,
      BottomBarAssetTradeAction bottomBarAssetTradeAction, Spinner spinner,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.assetOverviewRecyclerView = assetOverviewRecyclerView;
    this.assetTicker = assetTicker;
    this.bottomBarAssetTradeAction = bottomBarAssetTradeAction;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  public static FragmentCommsecDomesticAssetOverviewBinding bind(View rootView) {
    int id;
    missingId: {
      id = CommSecResources.ViewIds.assetOverviewRecyclerView;
      RecyclerView assetOverviewRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (assetOverviewRecyclerView == null) {
        break missingId;
      }

      id = CommSecResources.ViewIds.assetTicker;
      TileAssetTicker assetTicker = (TileAssetTicker) ViewBindings.findChildViewById(rootView, id);
      if (assetTicker == null) {
        break missingId;
      }

      id = CommSecResources.ViewIds.bottomBarAssetTradeAction;
      BottomBarAssetTradeAction bottomBarAssetTradeAction = (BottomBarAssetTradeAction) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarAssetTradeAction == null) {
        break missingId;
      }

      // The spinner is the one child this layout has beyond the plain asset overview binding. Its
      // lookup sits between the bottom bar and the toolbar, so a missing spinner is reported
      // before the toolbar is checked.
      id = CommSecResources.ViewIds.spinner;
      Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = CommSecResources.ViewIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root cast assumes a
      // ConstraintLayout.
      return new FragmentCommsecDomesticAssetOverviewBinding((ConstraintLayout) rootView,
          assetOverviewRecyclerView, assetTicker, bottomBarAssetTradeAction, spinner, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
