/*
 * Holds typed references to the views of the
 * fragment_transaction_notification_outgoing_account_rule layout, whose root is a ScrollView.
 * Either inflate overload creates the view tree and hands it to bind. bind looks up three children
 * by id, wraps two of them in their own nested bindings, and passes everything to the private
 * constructor. A failed lookup ends bind with a NullPointerException naming the missing id, so a
 * returned binding has every field set.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.netbank.R;

public final class FragmentTransactionNotificationOutgoingAccountRuleBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Text16SecondaryLeft additionalCardholderHint;

  /**
   * Nested binding made by calling its own bind on the child view, so the included layout's views
   * are reached through it.
   */
  @NonNull
  public final ViewTransactionNotificationOutgoingBpayDirectdebitBinding outgoingTransactionCopyUpdate;

  @NonNull
  public final ViewTransactionNotificationOutgoingDomesticInternationalBinding outgoingTransactionsEligibleCards;

  @NonNull
  public static FragmentTransactionNotificationOutgoingAccountRuleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionNotificationOutgoingAccountRuleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given, so the parent only supplies layout params.
    // Attaching is done by hand below, which needs parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_transaction_notification_outgoing_account_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  private FragmentTransactionNotificationOutgoingAccountRuleBinding(@NonNull ScrollView rootView,
      @NonNull Text16SecondaryLeft additionalCardholderHint,
      @NonNull ViewTransactionNotificationOutgoingBpayDirectdebitBinding outgoingTransactionCopyUpdate,
      @NonNull ViewTransactionNotificationOutgoingDomesticInternationalBinding outgoingTransactionsEligibleCards) {
    this.rootView = rootView;
    this.additionalCardholderHint = additionalCardholderHint;
    this.outgoingTransactionCopyUpdate = outgoingTransactionCopyUpdate;
    this.outgoingTransactionsEligibleCards = outgoingTransactionsEligibleCards;
  }

  @NonNull
  public static FragmentTransactionNotificationOutgoingAccountRuleBinding bind(
      @NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.additionalCardholderHint;
      Text16SecondaryLeft additionalCardholderHint = ViewBindings.findChildViewById(rootView, id);
      if (additionalCardholderHint == null) {
        break missingId;
      }

      id = R.id.outgoingTransactionCopyUpdate;
      View outgoingTransactionCopyUpdate = ViewBindings.findChildViewById(rootView, id);
      if (outgoingTransactionCopyUpdate == null) {
        break missingId;
      }
      // Binding the nested layout runs its own lookups, so a view missing inside it throws from
      // that bind rather than reaching this method's error path.
      ViewTransactionNotificationOutgoingBpayDirectdebitBinding viewBinding_outgoingTransactionCopyUpdate = ViewTransactionNotificationOutgoingBpayDirectdebitBinding.bind(outgoingTransactionCopyUpdate);

      id = R.id.outgoingTransactionsEligibleCards;
      View outgoingTransactionsEligibleCards = ViewBindings.findChildViewById(rootView, id);
      if (outgoingTransactionsEligibleCards == null) {
        break missingId;
      }
      ViewTransactionNotificationOutgoingDomesticInternationalBinding viewBinding_outgoingTransactionsEligibleCards = ViewTransactionNotificationOutgoingDomesticInternationalBinding.bind(outgoingTransactionsEligibleCards);

      return new FragmentTransactionNotificationOutgoingAccountRuleBinding((ScrollView) rootView,
          additionalCardholderHint, viewBinding_outgoingTransactionCopyUpdate,
          viewBinding_outgoingTransactionsEligibleCards);
    }
    // id still holds the last id tried, so the message gives the full resource name of the first
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
