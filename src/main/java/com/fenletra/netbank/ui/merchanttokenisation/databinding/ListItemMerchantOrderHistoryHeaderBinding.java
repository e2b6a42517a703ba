/*
 * Binds the order-history header layout, a LinearLayout root holding a logo image and a divider,
 * to two final fields. inflate produces the layout and delegates to bind, which finds logoView and
 * then the divider, and throws a NullPointerException naming the first missing id.
 */
package com.fenletra.netbank.ui.merchanttokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.netbank.ui.merchanttokenisation.R;

public final class ListItemMerchantOrderHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final Divider orderHistoryItemDivider;

  /**
   * Private; bind creates instances only after both lookups return views.
   */
  private ListItemMerchantOrderHistoryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView logoView, @NonNull Divider orderHistoryItemDivider) {
    this.rootView = rootView;
    this.logoView = logoView;
    this.orderHistoryItemDivider = orderHistoryItemDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMerchantOrderHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root with no container-supplied layout params; attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMerchantOrderHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
    // parent is used only for layout params, so the inflater returns the layout's own root for
    // bind.
    View root = inflater.inflate(R.layout.list_item_merchant_order_history_header, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMerchantOrderHistoryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // If logoView is found but the divider is not, id is left at R.id.orderHistoryItemDivider and
    // the message names the divider.
    missingId: {
      id = R.id.logoView;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.orderHistoryItemDivider;
      Divider orderHistoryItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryItemDivider == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root; anything else throws ClassCastException.
      return new ListItemMerchantOrderHistoryHeaderBinding((LinearLayout) rootView, logoView,
          orderHistoryItemDivider);
    }
    // Reached only through break; the id becomes a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
