/*
 * Inflates the asset_ticker_tile layout and binds its ConstraintLayout root to three required
 * children: an AppCompatImageView and two styled text views. Callers use inflate to create the
 * view tree, optionally attaching it to a parent, or call bind directly on a tree inflated
 * elsewhere; either way bind checks each id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.fenletra.netbank.ui.investments.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.ui.investments.R;

public final class AssetTickerTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView assetIcon;

  @NonNull
  public final Text24EmphasisLeft assetName;

  @NonNull
  public final Text14SecondaryLeft assetTicker;

  @NonNull
  public static AssetTickerTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetTickerTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the inflated root, not the parent,
    // while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.asset_ticker_tile, parent, false);
    // Attaching with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private AssetTickerTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView assetIcon, @NonNull Text24EmphasisLeft assetName,
      @NonNull Text14SecondaryLeft assetTicker) {
    this.rootView = rootView;
    this.assetIcon = assetIcon;
    this.assetName = assetName;
    this.assetTicker = assetTicker;
  }

  @NonNull
  public static AssetTickerTileBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves the missing one in id; if asset_name is
    // absent, asset_icon has been found, asset_ticker is never looked up, and the message names
    // asset_name.
    missingId: {
      id = R.id.asset_icon;
      AppCompatImageView assetIcon = ViewBindings.findChildViewById(rootView, id);
      if (assetIcon == null) {
        break missingId;
      }

      id = R.id.asset_name;
      Text24EmphasisLeft assetName = ViewBindings.findChildViewById(rootView, id);
      if (assetName == null) {
        break missingId;
      }

      id = R.id.asset_ticker;
      Text14SecondaryLeft assetTicker = ViewBindings.findChildViewById(rootView, id);
      if (assetTicker == null) {
        break missingId;
      }

      // The cast happens only after all three children are found; a root of another type throws a
      // ClassCastException.
      return new AssetTickerTileBinding((ConstraintLayout) rootView, assetIcon, assetName,
          assetTicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
