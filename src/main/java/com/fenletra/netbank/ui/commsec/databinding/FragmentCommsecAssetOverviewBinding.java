/*
 * Binds the asset overview layout, a ConstraintLayout root, to its recycler view, asset ticker
 * tile, trade-action bottom bar and toolbar. inflate builds the view tree and passes it to bind.
 * bind finds the four children by ID in a fixed order and either constructs the binding or throws
 * a NullPointerException that names the first missing ID. Callers then reach the views through the
 * public final fields and the root through getRoot.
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

import com.fenletra.netbank.ui.commsec.CommSecResources;
import com.fenletra.netbank.ui.investments.view.bottombar.BottomBarAssetTradeAction;
import com.fenletra.netbank.ui.investments.view.tile.TileAssetTicker;

public final class FragmentCommsecAssetOverviewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView assetOverviewRecyclerView;

  public final TileAssetTicker assetTicker;

  public final BottomBarAssetTradeAction bottomBarAssetTradeAction;

  public final Toolbar toolbar;

  public static FragmentCommsecAssetOverviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCommsecAssetOverviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true the root is added
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(CommSecResources.layout.fragment_commsec_asset_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentCommsecAssetOverviewBinding(ConstraintLayout rootView,
      RecyclerView assetOverviewRecyclerView, TileAssetTicker assetTicker,
      BottomBarAssetTradeAction bottomBarAssetTradeAction, Toolbar toolbar) {
    this.rootView = rootView;
    this.assetOverviewRecyclerView = assetOverviewRecyclerView;
    this.assetTicker = assetTicker;
    this.bottomBarAssetTradeAction = bottomBarAssetTradeAction;
    this.toolbar = toolbar;
  }

  public static FragmentCommsecAssetOverviewBinding bind(View rootView) {
    int id;
    // For example, if the recycler view and the ticker are found but the bottom bar is not, the
    // block is left with id set to bottomBarAssetTradeAction, and the toolbar is never looked up.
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

      id = CommSecResources.ViewIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCommsecAssetOverviewBinding((ConstraintLayout) rootView,
          assetOverviewRecyclerView, assetTicker, bottomBarAssetTradeAction, toolbar);
    }
    // The message carries the resource name rather than the raw int, so the stack trace shows
    // which layout entry was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
