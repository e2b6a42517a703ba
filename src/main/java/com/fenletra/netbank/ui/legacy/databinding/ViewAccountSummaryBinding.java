/*
 * Binds the account summary layout, whose available-funds area and three balance rows are included
 * sub-layouts wrapped in their own binding types. inflate loads the layout detached, optionally
 * adds it to a parent, and passes the root to bind. bind finds each sub-layout root by id and
 * immediately binds it with that sub-layout's bind before moving on. It then checks the plain text
 * view and button, building the summary binding only when every step succeeds; a missing id throws
 * with its resource name.
 */
package com.fenletra.netbank.ui.legacy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenletra.accounts.details.ui.api.databinding.ListItemAvailableFundsBinding;
import com.fenletra.accounts.details.ui.api.databinding.ListItemBalanceBinding;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.ui.legacy.LegacyResources;
import com.fenletra.netbank.ui.legacy.LegacyResources.LegacyIds;

public final class ViewAccountSummaryBinding implements ViewBinding {
  /**
   * Layout root. bind casts the incoming view to RelativeLayout, so any other root type throws
   * ClassCastException.
   */
  private final RelativeLayout rootView;

  /**
   * Wraps the included available-funds layout. Its own views are reached through this nested
   * binding, not through fields here.
   */
  public final ListItemAvailableFundsBinding availableFundsLayout;

  /**
   * Three rows of the same binding type, each wrapping a distinct included root found by its own
   * id.
   */
  public final ListItemBalanceBinding balanceLayout1;

  public final ListItemBalanceBinding balanceLayout2;

  public final ListItemBalanceBinding balanceLayout3;

  public final TextView balanceNoCurrencies;

  public final ButtonActionEmphasisCenter buttonGetStarted;

  private ViewAccountSummaryBinding(RelativeLayout rootView,
      ListItemAvailableFundsBinding availableFundsLayout,
      ListItemBalanceBinding balanceLayout1,
      ListItemBalanceBinding balanceLayout2,
      ListItemBalanceBinding balanceLayout3, TextView balanceNoCurrencies,
      ButtonActionEmphasisCenter buttonGetStarted) {
    this.rootView = rootView;
    this.availableFundsLayout = availableFundsLayout;
    this.balanceLayout1 = balanceLayout1;
    this.balanceLayout2 = balanceLayout2;
    this.balanceLayout3 = balanceLayout3;
    this.balanceNoCurrencies = balanceNoCurrencies;
    this.buttonGetStarted = buttonGetStarted;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewAccountSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewAccountSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, which bind
    // expects, rather than the parent.
    View root = inflater.inflate(LegacyResources.layout.view_account_summary, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAccountSummaryBinding bind(View rootView) {
    int id;
    missingId: {
      id = LegacyIds.available_funds_layout;
      // Only the included root is found here as a plain View. Its inner views are resolved by the
      // nested bind on the next line.
      View availableFundsLayout = ViewBindings.findChildViewById(rootView, id);
      if (availableFundsLayout == null) {
        break missingId;
      }
      // The nested bind runs before later ids are checked, so anything it throws escapes from here
      // ahead of the remaining lookups.
      ListItemAvailableFundsBinding binding_availableFundsLayout = ListItemAvailableFundsBinding.bind(availableFundsLayout);

      id = LegacyIds.balance_layout_1;
      // The same find-then-bind pattern repeats for each balance row, in order 1, 2, 3, which
      // fixes which missing id is reported first.
      View balanceLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout1 == null) {
        break missingId;
      }
      ListItemBalanceBinding binding_balanceLayout1 = ListItemBalanceBinding.bind(balanceLayout1);

      id = LegacyIds.balance_layout_2;
      View balanceLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout2 == null) {
        break missingId;
      }
      ListItemBalanceBinding binding_balanceLayout2 = ListItemBalanceBinding.bind(balanceLayout2);

      id = LegacyIds.balance_layout_3;
      View balanceLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout3 == null) {
        break missingId;
      }
      ListItemBalanceBinding binding_balanceLayout3 = ListItemBalanceBinding.bind(balanceLayout3);

      id = LegacyIds.balance_no_currencies;
      TextView balanceNoCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (balanceNoCurrencies == null) {
        break missingId;
      }

      id = LegacyIds.buttonGetStarted;
      // Cast to the declared button type, so a view with this id but another class throws
      // ClassCastException.
      ButtonActionEmphasisCenter buttonGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetStarted == null) {
        break missingId;
      }

      // Reached only when all six lookups and the three nested binds have succeeded, so no field
      // is ever null.
      return new ViewAccountSummaryBinding((RelativeLayout) rootView, binding_availableFundsLayout,
          binding_balanceLayout1, binding_balanceLayout2, binding_balanceLayout3, balanceNoCurrencies,
          buttonGetStarted);
    }
    // Runs only after a break. id still holds the failed lookup, and getResourceName throws
    // Resources.NotFoundException if that id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
