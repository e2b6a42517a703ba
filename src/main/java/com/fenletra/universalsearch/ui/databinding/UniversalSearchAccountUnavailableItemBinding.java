/*
 * Binds an account row layout with a ConstraintLayout root and three text children:
 * accountAvailableFunds (Text14EmphasisRight), accountName (Text16EmphasisLeft) and accountNumber
 * (Text14Left). bind resolves the three children in that order, then stores the root in two
 * fields, rootView and checkbox. The field named checkbox therefore holds the whole
 * ConstraintLayout and not a child widget, so code that uses it acts on the entire row.
 */
package com.fenletra.universalsearch.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14EmphasisRight;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.universalsearch.ui.AppResources;

public final class UniversalSearchAccountUnavailableItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text14EmphasisRight accountAvailableFunds;

  public final Text16EmphasisLeft accountName;

  public final Text14Left accountNumber;

  public final ConstraintLayout checkbox;

  /**
   * rootView and checkbox are the same ConstraintLayout instance.
   */
  private UniversalSearchAccountUnavailableItemBinding(ConstraintLayout rootView,
      Text14EmphasisRight accountAvailableFunds,
      Text16EmphasisLeft accountName, Text14Left accountNumber,
      ConstraintLayout checkbox) {
    this.rootView = rootView;
    this.accountAvailableFunds = accountAvailableFunds;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.checkbox = checkbox;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UniversalSearchAccountUnavailableItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UniversalSearchAccountUnavailableItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the row root; when attachToParent is true
    // the row is added to a parent that must not be null.
    View root = inflater.inflate(AppResources.layout.universal_search_account_unavailable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UniversalSearchAccountUnavailableItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Example: if accountAvailableFunds resolves but accountName does not, the break leaves id at
    // AppResources.IdResources.accountName, and accountNumber is never searched.
    missingId: {
      id = AppResources.IdResources.accountAvailableFunds;
      Text14EmphasisRight accountAvailableFunds = ViewBindings.findChildViewById(rootView, id);
      if (accountAvailableFunds == null) {
        break missingId;
      }

      id = AppResources.IdResources.accountName;
      Text16EmphasisLeft accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = AppResources.IdResources.accountNumber;
      Text14Left accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      // The root is cast and not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException after the three text views have resolved.
      ConstraintLayout checkbox = (ConstraintLayout) rootView;

      return new UniversalSearchAccountUnavailableItemBinding((ConstraintLayout) rootView,
          accountAvailableFunds, accountName, accountNumber, checkbox);
    }
    // The failed ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
