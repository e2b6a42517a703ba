/*
 * Gives typed access to the view_account_balances_only layout: a ConstraintLayout root with a
 * caption and a currency value, both of type Text14Left. inflate builds the tree, and bind finds
 * both children. bind throws a NullPointerException naming the first one missing.
 */
package com.fenletra.honeycomb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.textstyle.Text14Left;

public final class ViewAccountBalancesOnlyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text14Left accountHeroBalanceCaption;

  public final Text14Left accountHeroBalanceCurrencyValue;

  private ViewAccountBalancesOnlyBinding(ConstraintLayout rootView,
      Text14Left accountHeroBalanceCaption, Text14Left accountHeroBalanceCurrencyValue) {
    this.rootView = rootView;
    this.accountHeroBalanceCaption = accountHeroBalanceCaption;
    this.accountHeroBalanceCurrencyValue = accountHeroBalanceCurrencyValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewAccountBalancesOnlyBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  public static ViewAccountBalancesOnlyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Layout params are taken from parent if one is given, while attaching waits for the check
    // below.
    View root = inflater.inflate(R.layout.view_account_balances_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAccountBalancesOnlyBinding bind(View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The caption is looked up before the value, so a layout missing both reports
      // accountHeroBalanceCaption.
      id = R.id.accountHeroBalanceCaption;
      Text14Left accountHeroBalanceCaption = ViewBindings.findChildViewById(rootView, id);
      if (accountHeroBalanceCaption == null) {
        break missingId;
      }

      id = R.id.accountHeroBalanceCurrencyValue;
      Text14Left accountHeroBalanceCurrencyValue = ViewBindings.findChildViewById(rootView, id);
      if (accountHeroBalanceCurrencyValue == null) {
        break missingId;
      }

      // The cast runs only after both lookups, so a non-ConstraintLayout root that has both
      // children fails with ClassCastException.
      return new ViewAccountBalancesOnlyBinding((ConstraintLayout) rootView,
          accountHeroBalanceCaption, accountHeroBalanceCurrencyValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
