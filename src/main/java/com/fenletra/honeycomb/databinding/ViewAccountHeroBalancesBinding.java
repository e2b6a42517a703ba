/*
 * Gives typed access to the view_account_hero_balances layout: a ConstraintLayout root with a
 * primary currency value of type Text20EmphasisLeft and a secondary one of type
 * Text14SecondaryLeft. inflate hands the tree to bind, which requires both children. bind throws a
 * NullPointerException naming the first one missing.
 */
package com.fenletra.honeycomb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;

public final class ViewAccountHeroBalancesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text20EmphasisLeft accountHeroPrimaryCurrencyValue;

  public final Text14SecondaryLeft accountHeroSecondaryCurrencyValue;

  private ViewAccountHeroBalancesBinding(ConstraintLayout rootView,
      Text20EmphasisLeft accountHeroPrimaryCurrencyValue,
      Text14SecondaryLeft accountHeroSecondaryCurrencyValue) {
    this.rootView = rootView;
    this.accountHeroPrimaryCurrencyValue = accountHeroPrimaryCurrencyValue;
    this.accountHeroSecondaryCurrencyValue = accountHeroSecondaryCurrencyValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewAccountHeroBalancesBinding inflate(LayoutInflater inflater) {
    // No parent is given, so no layout params are built from one and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  public static ViewAccountHeroBalancesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView below throws, so both must be
    // supplied together.
    View root = inflater.inflate(R.layout.view_account_hero_balances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAccountHeroBalancesBinding bind(View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The primary value is checked first, so when both are absent the message names
      // accountHeroPrimaryCurrencyValue.
      id = R.id.accountHeroPrimaryCurrencyValue;
      Text20EmphasisLeft accountHeroPrimaryCurrencyValue =
          ViewBindings.findChildViewById(rootView, id);
      if (accountHeroPrimaryCurrencyValue == null) {
        break missingId;
      }

      id = R.id.accountHeroSecondaryCurrencyValue;
      Text14SecondaryLeft accountHeroSecondaryCurrencyValue =
          ViewBindings.findChildViewById(rootView, id);
      if (accountHeroSecondaryCurrencyValue == null) {
        break missingId;
      }

      return new ViewAccountHeroBalancesBinding((ConstraintLayout) rootView,
          accountHeroPrimaryCurrencyValue, accountHeroSecondaryCurrencyValue);
    }
    // This line is reachable only through break, so id is the id of the failing lookup, and
    // getResourceName turns it into a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
