/*
 * Binds the view_account_condensed layout, a RelativeLayout root, to plain views for the account
 * name, identifiers and image, and to nested bindings for included sub-layouts. bind looks up each
 * child by id. For the available-funds entry and the three balance entries, it passes the found
 * view to another binding class's bind and keeps the resulting object instead of the raw view.
 * Construction happens only inside bind, and the first absent id in its lookup order ends binding
 * with an exception that names it.
 */
package com.fenletra.netbank.ui.legacy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenletra.accounts.details.ui.api.databinding.ListItemAvailableFundsBinding;
import com.fenletra.accounts.details.ui.api.databinding.ListItemBalanceBinding;
import com.fenletra.netbank.ui.legacy.R;

public final class ViewAccountCondensedBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView accountIdentifier;

  public final TextView accountIdentifier2;

  public final ImageView accountImage;

  public final TextView accountName;

  /**
   * Holds a binding object, not a View, so its root and children are reached through that
   * binding's own members.
   */
  public final ListItemAvailableFundsBinding availableFundsLayout;

  /**
   * balanceLayout1, 2 and 3 are three separate bindings of one class, each wrapping the view found
   * under a different id.
   */
  public final ListItemBalanceBinding balanceLayout1;

  public final ListItemBalanceBinding balanceLayout2;

  public final ListItemBalanceBinding balanceLayout3;

  public final TextView balanceNoCurrencies;

  private ViewAccountCondensedBinding(RelativeLayout rootView,
      TextView accountIdentifier, TextView accountIdentifier2,
      ImageView accountImage, TextView accountName,
      ListItemAvailableFundsBinding availableFundsLayout,
      ListItemBalanceBinding balanceLayout1, ListItemBalanceBinding balanceLayout2,
      ListItemBalanceBinding balanceLayout3, TextView balanceNoCurrencies) {
    this.rootView = rootView;
    this.accountIdentifier = accountIdentifier;
    this.accountIdentifier2 = accountIdentifier2;
    this.accountImage = accountImage;
    this.accountName = accountName;
    this.availableFundsLayout = availableFundsLayout;
    this.balanceLayout1 = balanceLayout1;
    this.balanceLayout2 = balanceLayout2;
    this.balanceLayout3 = balanceLayout3;
    this.balanceNoCurrencies = balanceNoCurrencies;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewAccountCondensedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewAccountCondensedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_account_condensed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAccountCondensedBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.account_identifier;
      TextView accountIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (accountIdentifier == null) {
        break missingId;
      }

      id = R.id.account_identifier_2;
      TextView accountIdentifier2 = ViewBindings.findChildViewById(rootView, id);
      if (accountIdentifier2 == null) {
        break missingId;
      }

      id = R.id.account_image;
      ImageView accountImage = ViewBindings.findChildViewById(rootView, id);
      if (accountImage == null) {
        break missingId;
      }

      id = R.id.account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      // Looked up as a plain View because only the found view is needed here; its typed children
      // come from the nested bind call below.
      id = R.id.available_funds_layout;
      View availableFundsLayout = ViewBindings.findChildViewById(rootView, id);
      if (availableFundsLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. Its result,
      // not the view, goes to the constructor.
      ListItemAvailableFundsBinding binding_availableFundsLayout = ListItemAvailableFundsBinding.bind(availableFundsLayout);

      id = R.id.balance_layout_1;
      View balanceLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout1 == null) {
        break missingId;
      }
      ListItemBalanceBinding binding_balanceLayout1 = ListItemBalanceBinding.bind(balanceLayout1);

      // If balance_layout_2 is absent, the break fires with id set to it. balance_layout_3 and
      // balance_no_currencies are then never searched, and the binding already made for layout 1
      // is discarded.
      id = R.id.balance_layout_2;
      View balanceLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout2 == null) {
        break missingId;
      }
      ListItemBalanceBinding binding_balanceLayout2 = ListItemBalanceBinding.bind(balanceLayout2);

      id = R.id.balance_layout_3;
      View balanceLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout3 == null) {
        break missingId;
      }
      ListItemBalanceBinding binding_balanceLayout3 = ListItemBalanceBinding.bind(balanceLayout3);

      id = R.id.balance_no_currencies;
      TextView balanceNoCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (balanceNoCurrencies == null) {
        break missingId;
      }

      // Passes the nested binding objects, not the views found for them. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ViewAccountCondensedBinding((RelativeLayout) rootView, accountIdentifier,
          accountIdentifier2, accountImage, accountName, binding_availableFundsLayout,
          binding_balanceLayout1, binding_balanceLayout2, binding_balanceLayout3, balanceNoCurrencies);
    }
    // getResourceName turns the int id into its full resource name for the message. For example,
    // if the account_name lookup failed, the message names the entry for R.id.account_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
