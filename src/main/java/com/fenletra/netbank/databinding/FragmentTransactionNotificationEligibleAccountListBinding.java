/*
 * Binds the eligible-account list layout, a LinearLayout root holding an empty-state layout, an
 * error text and a RecyclerView. The inflate methods inflate the layout and hand the root to bind.
 * bind requires all three children and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.NetbankResourceIds;

public final class FragmentTransactionNotificationEligibleAccountListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout only after all three children
   * are found.
   */
  private final LinearLayout rootView;

  public final LinearLayout emptyLayout;

  public final TextView errorText;

  public final RecyclerView recyclerViewAccount;

  private FragmentTransactionNotificationEligibleAccountListBinding(LinearLayout rootView,
      LinearLayout emptyLayout, TextView errorText,
      RecyclerView recyclerViewAccount) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.errorText = errorText;
    this.recyclerViewAccount = recyclerViewAccount;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentTransactionNotificationEligibleAccountListBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; inflation itself never attaches, and the
   * root is added to the parent afterwards.
   */
  public static FragmentTransactionNotificationEligibleAccountListBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_transaction_notification_eligible_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTransactionNotificationEligibleAccountListBinding bind(View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in the order empty_layout, error_text, recyclerViewAccount; when several are
    // missing, only the first in this order is reported.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.empty_layout;
      LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.error_text;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.recyclerViewAccount;
      RecyclerView recyclerViewAccount = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAccount == null) {
        break missingId;
      }

      // A rootView that is not a LinearLayout fails here with ClassCastException, not with the
      // missing-view message.
      return new FragmentTransactionNotificationEligibleAccountListBinding((LinearLayout) rootView,
          emptyLayout, errorText, recyclerViewAccount);
    }
    // Reached only by a break, so id is the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
