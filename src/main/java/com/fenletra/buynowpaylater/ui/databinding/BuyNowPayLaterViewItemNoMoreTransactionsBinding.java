/*
 * Gives typed access to the no-more-transactions item: a ConstraintLayout root with two text
 * views, checkNetBankText and noMoreTransactionText. Both inflate overloads hand the inflated
 * layout to bind. bind finds the two children by ID in that order and, if either is absent, throws
 * with the first missing ID.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.buynowpaylater.ui.R;
import com.fenletra.honeycomb.textstyle.Text14EmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;

public final class BuyNowPayLaterViewItemNoMoreTransactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14SecondaryCenter checkNetBankText;

  @NonNull
  public final Text14EmphasisCenter noMoreTransactionText;

  private BuyNowPayLaterViewItemNoMoreTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14SecondaryCenter checkNetBankText,
      @NonNull Text14EmphasisCenter noMoreTransactionText) {
    this.rootView = rootView;
    this.checkNetBankText = checkNetBankText;
    this.noMoreTransactionText = noMoreTransactionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyNowPayLaterViewItemNoMoreTransactionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyNowPayLaterViewItemNoMoreTransactionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so parent only supplies layout params.
    // addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.buy_now_pay_later_view_item_no_more_transactions, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyNowPayLaterViewItemNoMoreTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. Example: if both text views are absent, the break comes at
    // checkNetBankText, so the message names only that ID and noMoreTransactionText is never
    // searched.
    missingId: {
      id = R.id.checkNetBankText;
      Text14SecondaryCenter checkNetBankText = ViewBindings.findChildViewById(rootView, id);
      if (checkNetBankText == null) {
        break missingId;
      }

      id = R.id.noMoreTransactionText;
      Text14EmphasisCenter noMoreTransactionText = ViewBindings.findChildViewById(rootView, id);
      if (noMoreTransactionText == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so it must be a ConstraintLayout or this line
      // throws ClassCastException.
      return new BuyNowPayLaterViewItemNoMoreTransactionsBinding((ConstraintLayout) rootView,
          checkNetBankText, noMoreTransactionText);
    }
    // getResourceName expands the failing id into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
