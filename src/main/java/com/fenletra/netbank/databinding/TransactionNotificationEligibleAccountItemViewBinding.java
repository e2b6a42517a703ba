/*
 * Binds the transaction_notification_eligible_account_item_view layout to its LinearLayout root
 * and three TextViews. inflate builds the tree and passes it to bind. bind casts the root once and
 * stores it in two fields, one private for getRoot and one public named rootView. It then looks up
 * the three text views in order and throws NullPointerException naming the first missing resource.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.R;

public final class TransactionNotificationEligibleAccountItemViewBinding implements ViewBinding {
  /**
   * This is the view getRoot returns. bind sets it from the same root object as the public
   * rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * This refers to the identical object as rootView_, because both constructor arguments come from
   * one cast of the root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textViewAccountName;

  @NonNull
  public final TextView textViewAccountNumber;

  @NonNull
  public final TextView textViewAvailableBalance;

  private TransactionNotificationEligibleAccountItemViewBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull TextView textViewAccountName,
      @NonNull TextView textViewAccountNumber, @NonNull TextView textViewAvailableBalance) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.textViewAccountName = textViewAccountName;
    this.textViewAccountNumber = textViewAccountNumber;
    this.textViewAvailableBalance = textViewAvailableBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static TransactionNotificationEligibleAccountItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionNotificationEligibleAccountItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the view is added after inflating, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.transaction_notification_eligible_account_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionNotificationEligibleAccountItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      // A non-LinearLayout root throws ClassCastException here, before any text view is searched
      // for.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.textViewAccountName;
      TextView textViewAccountName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountName == null) {
        break missingId;
      }

      id = R.id.textViewAccountNumber;
      TextView textViewAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountNumber == null) {
        break missingId;
      }

      id = R.id.textViewAvailableBalance;
      TextView textViewAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewAvailableBalance == null) {
        break missingId;
      }

      // The first argument becomes rootView_ and the second becomes the public rootView. Both are
      // the same cast root, so their order has no effect on which view each field holds.
      return new TransactionNotificationEligibleAccountItemViewBinding((LinearLayout) rootView,
          rootView_, textViewAccountName, textViewAccountNumber, textViewAvailableBalance);
    }
    // For example, if only textViewAvailableBalance is missing, the two earlier lookups succeeded,
    // id is R.id.textViewAvailableBalance, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
