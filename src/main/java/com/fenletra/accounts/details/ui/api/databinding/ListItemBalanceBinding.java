/*
 * Gives typed access to the amount and label of a single balance list row. The inflate overloads
 * load the row layout and pass its root to bind. bind looks up both text views and wraps them,
 * with the root cast to LinearLayout, in a new binding.
 */
package com.fenletra.accounts.details.ui.api.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.accounts.details.ui.api.AppResources;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryRight;

public final class ListItemBalanceBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Secondary right-aligned style for the amount, paired with a secondary left-aligned label. The
   * casts in bind require these exact types.
   */
  public final Text14SecondaryRight balanceItemAmount;

  public final Text14SecondaryLeft balanceItemLabel;

  private ListItemBalanceBinding(LinearLayout rootView,
      Text14SecondaryRight balanceItemAmount,
      Text14SecondaryLeft balanceItemLabel) {
    this.rootView = rootView;
    this.balanceItemAmount = balanceItemAmount;
    this.balanceItemLabel = balanceItemLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemBalanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemBalanceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.list_item_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemBalanceBinding bind(View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The amount is looked up first, so when both children are missing the message names the
      // amount's resource.
      id = AppResources.id.balance_item_amount;
      Text14SecondaryRight balanceItemAmount = (Text14SecondaryRight) ViewBindings.findChildViewById(rootView, id);
      if (balanceItemAmount == null) {
        break missingId;
      }

      id = AppResources.id.balance_item_label;
      Text14SecondaryLeft balanceItemLabel = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (balanceItemLabel == null) {
        break missingId;
      }

      // Both children are non-null here. The cast to LinearLayout fails if the layout's root is
      // another type.
      return new ListItemBalanceBinding((LinearLayout) rootView, balanceItemAmount,
          balanceItemLabel);
    }
    // getResourceName gives the full package:type/name form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
