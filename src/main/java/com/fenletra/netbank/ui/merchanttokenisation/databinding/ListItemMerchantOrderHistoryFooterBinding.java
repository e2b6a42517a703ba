/*
 * Binds the order-history footer layout, a LinearLayout root with a heading and a description text
 * view, to two final fields. inflate produces the layout and passes its root to bind; bind checks
 * the description id and then the heading id, and either constructs the instance or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.fenletra.netbank.ui.merchanttokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.ui.merchanttokenisation.R;

public final class ListItemMerchantOrderHistoryFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text14SecondaryLeft footerDescription;

  @NonNull
  public final Text14Left footerHeading;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private ListItemMerchantOrderHistoryFooterBinding(@NonNull LinearLayout rootView,
      @NonNull Text14SecondaryLeft footerDescription, @NonNull Text14Left footerHeading) {
    this.rootView = rootView;
    this.footerDescription = footerDescription;
    this.footerHeading = footerHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMerchantOrderHistoryFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller receives a detached root and must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMerchantOrderHistoryFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout's own root, which bind needs
    // rather than parent.
    View root = inflater.inflate(R.layout.list_item_merchant_order_history_footer, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMerchantOrderHistoryFooterBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for reporting: with neither view present, the exception names
    // footerDescription, since it is looked up first.
    missingId: {
      id = R.id.footerDescription;
      Text14SecondaryLeft footerDescription = ViewBindings.findChildViewById(rootView, id);
      if (footerDescription == null) {
        break missingId;
      }

      id = R.id.footerHeading;
      Text14Left footerHeading = ViewBindings.findChildViewById(rootView, id);
      if (footerHeading == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ListItemMerchantOrderHistoryFooterBinding((LinearLayout) rootView,
          footerDescription, footerHeading);
    }
    // The numeric id is converted to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
