/*
 * Binds the customer-location data-source item to four typed text fields under a LinearLayout
 * root. The title, data details and data-source info match the age-group data-source item, and
 * this item adds locationDataSourceInfo. The inflate overloads end in bind, which finds every
 * child by ID in a fixed order and builds the binding only when all four are present. Three of the
 * fields share the type Text14Left, so their IDs alone keep them distinct.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.businessinsights.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;

public final class ItemCustomerLocationDetailsDataSourceBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text14Left dataDetails;

  @NonNull
  public final Text14Left dataSourceInfo;

  @NonNull
  public final Text14EmphasisLeft dataSourceTitle;

  @NonNull
  public final Text14Left locationDataSourceInfo;

  /**
   * Private; only bind calls it, after each of the four views was found non-null.
   */
  private ItemCustomerLocationDetailsDataSourceBinding(@NonNull LinearLayout rootView,
      @NonNull Text14Left dataDetails, @NonNull Text14Left dataSourceInfo,
      @NonNull Text14EmphasisLeft dataSourceTitle, @NonNull Text14Left locationDataSourceInfo) {
    this.rootView = rootView;
    this.dataDetails = dataDetails;
    this.dataSourceInfo = dataSourceInfo;
    this.dataSourceTitle = dataSourceTitle;
    this.locationDataSourceInfo = locationDataSourceInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerLocationDetailsDataSourceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerLocationDetailsDataSourceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; the parent only shapes the root's layout params, and
    // attaching waits for the check below.
    View root = inflater.inflate(AppResources.layout.item_customer_location_details_data_source, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent as true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerLocationDetailsDataSourceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run dataDetails, dataSourceInfo, dataSourceTitle, then locationDataSourceInfo. A
    // break at the first null skips the rest, with id on the one that failed.
    missingId: {
      id = AppResources.ViewIds.dataDetails;
      Text14Left dataDetails = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (dataDetails == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dataSourceInfo;
      Text14Left dataSourceInfo = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (dataSourceInfo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dataSourceTitle;
      Text14EmphasisLeft dataSourceTitle = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (dataSourceTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.locationDataSourceInfo;
      // This is the last lookup. It shares the type Text14Left with dataDetails and
      // dataSourceInfo, so a wrong ID here would not be caught by the cast.
      Text14Left locationDataSourceInfo = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (locationDataSourceInfo == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a non-LinearLayout root throws
      // ClassCastException here.
      return new ItemCustomerLocationDetailsDataSourceBinding((LinearLayout) rootView, dataDetails,
          dataSourceInfo, dataSourceTitle, locationDataSourceInfo);
    }
    // For example, if only locationDataSourceInfo is missing, the first three lookups pass and the
    // fourth breaks, so the message names locationDataSourceInfo's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
