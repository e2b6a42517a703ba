/*
 * Binds the currency row, a LinearLayout root with an amount text inside an amount container, two
 * currency-code texts, a currency image and a currency name. The inflate overloads create the row
 * and pass it to bind. bind looks up the six children by id in a fixed order and builds the
 * binding only if every one is present. The first absent child stops the search, and its resource
 * name is put into a NullPointerException.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemTmcCurrencyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView listItemTmcAmountAvailable;

  /**
   * Held as a LinearLayout because the lookup is typed to it; a view of another class under this
   * id fails with ClassCastException.
   */
  public final LinearLayout listItemTmcAmountContainer;

  public final TextView listItemTmcCurrencyCode;

  public final TextView listItemTmcCurrencyCodeLeft;

  public final ImageView listItemTmcCurrencyImage;

  public final TextView listItemTmcCurrencyName;

  public static ListItemTmcCurrencyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemTmcCurrencyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false returns the row itself rather than the parent, and a given parent still supplies
    // layout params; the addView below needs a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_tmc_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ListItemTmcCurrencyBinding(LinearLayout rootView,
      TextView listItemTmcAmountAvailable,
      LinearLayout listItemTmcAmountContainer,
      TextView listItemTmcCurrencyCode, TextView listItemTmcCurrencyCodeLeft,
      ImageView listItemTmcCurrencyImage, TextView listItemTmcCurrencyName) {
    this.rootView = rootView;
    this.listItemTmcAmountAvailable = listItemTmcAmountAvailable;
    this.listItemTmcAmountContainer = listItemTmcAmountContainer;
    this.listItemTmcCurrencyCode = listItemTmcCurrencyCode;
    this.listItemTmcCurrencyCodeLeft = listItemTmcCurrencyCodeLeft;
    this.listItemTmcCurrencyImage = listItemTmcCurrencyImage;
    this.listItemTmcCurrencyName = listItemTmcCurrencyName;
  }

  public static ListItemTmcCurrencyBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Order matters for the error: if currency_code_left, currency_image and currency_name are
      // all missing, only list_item_tmc_currency_code_left is named, because the first break skips
      // the later lookups.
      id = NetbankResourceIds.ViewIdResources.list_item_tmc_amount_available;
      TextView listItemTmcAmountAvailable = ViewBindings.findChildViewById(rootView, id);
      if (listItemTmcAmountAvailable == null) {
        break missingId;
      }

      // The container is looked up by its own id like the other children; its presence is checked
      // separately from the amount text found just before.
      id = NetbankResourceIds.ViewIdResources.list_item_tmc_amount_container;
      LinearLayout listItemTmcAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (listItemTmcAmountContainer == null) {
        break missingId;
      }

      // The two code texts have separate ids, so both must exist in the layout even if one is
      // hidden at runtime.
      id = NetbankResourceIds.ViewIdResources.list_item_tmc_currency_code;
      TextView listItemTmcCurrencyCode = ViewBindings.findChildViewById(rootView, id);
      if (listItemTmcCurrencyCode == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.list_item_tmc_currency_code_left;
      TextView listItemTmcCurrencyCodeLeft = ViewBindings.findChildViewById(rootView, id);
      if (listItemTmcCurrencyCodeLeft == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.list_item_tmc_currency_image;
      ImageView listItemTmcCurrencyImage = ViewBindings.findChildViewById(rootView, id);
      if (listItemTmcCurrencyImage == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.list_item_tmc_currency_name;
      TextView listItemTmcCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (listItemTmcCurrencyName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ListItemTmcCurrencyBinding((LinearLayout) rootView, listItemTmcAmountAvailable,
          listItemTmcAmountContainer, listItemTmcCurrencyCode, listItemTmcCurrencyCodeLeft,
          listItemTmcCurrencyImage, listItemTmcCurrencyName);
    }
    // id still holds the id that failed, and getResourceName gives it in package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
