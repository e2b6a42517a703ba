/*
 * Inflates the asset_shimmer_tile layout and exposes its PlaceholderContainer root plus nine
 * required children, eight PlaceholderText views and one PlaceholderImageRound. inflate either
 * creates a detached view tree or adds it to a supplied parent, and in both cases hands the root
 * to bind, which looks up every child by id in a fixed order. The first lookup that returns null
 * stops the search and raises a NullPointerException naming that resource, so no binding is built
 * with a missing view. The private constructor only stores what bind found, and each field is
 * final.
 */
package com.fenletra.netbank.ui.investments.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderImageRound;
import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.netbank.ui.investments.R;

public final class AssetShimmerTileBinding implements ViewBinding {
  @NonNull
  private final PlaceholderContainer rootView;

  @NonNull
  public final PlaceholderText placeholderAssetSubtitle;

  @NonNull
  public final PlaceholderText placeholderAssetTitle;

  @NonNull
  public final PlaceholderText placeholderCurrentAmount;

  @NonNull
  public final PlaceholderImageRound placeholderIcon;

  @NonNull
  public final PlaceholderText placeholderLabelAssetSubtitle;

  @NonNull
  public final PlaceholderText placeholderLabelAssetTitle;

  @NonNull
  public final PlaceholderText placeholderLabelCurrentAmount;

  @NonNull
  public final PlaceholderText placeholderLabelTotalChange;

  @NonNull
  public final PlaceholderText placeholderTotalChange;

  /**
   * Passes a null parent and false, so the root belongs to no parent; with no parent the inflater
   * has nothing to generate layout params from, and the root's own layout attributes from the XML
   * are not applied.
   */
  @NonNull
  public static AssetShimmerTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetShimmerTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false yields the inflated root itself, which
    // is what bind needs to cast, while still letting the parent supply layout params.
    View root = inflater.inflate(R.layout.asset_shimmer_tile, parent, false);
    // A true flag requires a non-null parent; with a null parent the addView call throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public PlaceholderContainer getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind after each argument has been checked for null; the
   * parameters follow the same order in which bind looks up the ids.
   */
  private AssetShimmerTileBinding(@NonNull PlaceholderContainer rootView,
      @NonNull PlaceholderText placeholderAssetSubtitle,
      @NonNull PlaceholderText placeholderAssetTitle,
      @NonNull PlaceholderText placeholderCurrentAmount,
      @NonNull PlaceholderImageRound placeholderIcon,
      @NonNull PlaceholderText placeholderLabelAssetSubtitle,
      @NonNull PlaceholderText placeholderLabelAssetTitle,
      @NonNull PlaceholderText placeholderLabelCurrentAmount,
      @NonNull PlaceholderText placeholderLabelTotalChange,
      @NonNull PlaceholderText placeholderTotalChange) {
    this.rootView = rootView;
    this.placeholderAssetSubtitle = placeholderAssetSubtitle;
    this.placeholderAssetTitle = placeholderAssetTitle;
    this.placeholderCurrentAmount = placeholderCurrentAmount;
    this.placeholderIcon = placeholderIcon;
    this.placeholderLabelAssetSubtitle = placeholderLabelAssetSubtitle;
    this.placeholderLabelAssetTitle = placeholderLabelAssetTitle;
    this.placeholderLabelCurrentAmount = placeholderLabelCurrentAmount;
    this.placeholderLabelTotalChange = placeholderLabelTotalChange;
    this.placeholderTotalChange = placeholderTotalChange;
  }

  @NonNull
  public static AssetShimmerTileBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block ends either in the return or in a break out to the throw. For example, if
    // placeholder_icon is absent, the first three lookups succeed, id holds R.id.placeholder_icon
    // when the break happens, the message names that resource, and the five later views are never
    // checked.
    missingId: {
      id = R.id.placeholder_asset_subtitle;
      PlaceholderText placeholderAssetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAssetSubtitle == null) {
        break missingId;
      }

      id = R.id.placeholder_asset_title;
      PlaceholderText placeholderAssetTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAssetTitle == null) {
        break missingId;
      }

      id = R.id.placeholder_current_amount;
      PlaceholderText placeholderCurrentAmount = ViewBindings.findChildViewById(rootView, id);
      if (placeholderCurrentAmount == null) {
        break missingId;
      }

      id = R.id.placeholder_icon;
      PlaceholderImageRound placeholderIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeholderIcon == null) {
        break missingId;
      }

      id = R.id.placeholder_label_asset_subtitle;
      PlaceholderText placeholderLabelAssetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLabelAssetSubtitle == null) {
        break missingId;
      }

      id = R.id.placeholder_label_asset_title;
      PlaceholderText placeholderLabelAssetTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLabelAssetTitle == null) {
        break missingId;
      }

      id = R.id.placeholder_label_current_amount;
      PlaceholderText placeholderLabelCurrentAmount = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLabelCurrentAmount == null) {
        break missingId;
      }

      id = R.id.placeholder_label_total_change;
      PlaceholderText placeholderLabelTotalChange = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLabelTotalChange == null) {
        break missingId;
      }

      id = R.id.placeholder_total_change;
      PlaceholderText placeholderTotalChange = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTotalChange == null) {
        break missingId;
      }

      // The root is cast only once all nine children are found; a root of any other type throws a
      // ClassCastException here instead of the missing-view error.
      return new AssetShimmerTileBinding((PlaceholderContainer) rootView, placeholderAssetSubtitle,
          placeholderAssetTitle, placeholderCurrentAmount, placeholderIcon,
          placeholderLabelAssetSubtitle, placeholderLabelAssetTitle, placeholderLabelCurrentAmount,
          placeholderLabelTotalChange, placeholderTotalChange);
    }
    // getResourceName turns the numeric id into its readable resource name so the exception
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
