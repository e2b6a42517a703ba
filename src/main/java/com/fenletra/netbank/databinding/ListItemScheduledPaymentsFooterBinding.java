/*
 * Binds the views of the scheduled-payments list footer layout to typed fields, so callers can
 * reach them without repeated lookups. The inflate overloads create the layout from
 * R.layout.list_item_scheduled_payments_footer and pass the resulting root to bind. bind finds all
 * six required child views, fails on the first one that is absent, and only then calls the private
 * constructor. The binding holds view references and nothing else, and getRoot returns the same
 * LinearLayout that bind received.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleCenter;
import com.fenletra.netbank.R;

public final class ListItemScheduledPaymentsFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonActionSmallSubtleCenter btnAccountActionsBpay;

  @NonNull
  public final ButtonActionSmallSubtleCenter btnAccountActionsSocial;

  @NonNull
  public final ButtonActionSmallSubtleCenter btnAccountActionsTransfer;

  @NonNull
  public final LinearLayout scheduledPaymentsAccountActions;

  @NonNull
  public final RelativeLayout scheduledPaymentsAddTransaction;

  @NonNull
  public final TextView scheduledPaymentsAddTransactionText;

  private ListItemScheduledPaymentsFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionSmallSubtleCenter btnAccountActionsBpay,
      @NonNull ButtonActionSmallSubtleCenter btnAccountActionsSocial,
      @NonNull ButtonActionSmallSubtleCenter btnAccountActionsTransfer,
      @NonNull LinearLayout scheduledPaymentsAccountActions,
      @NonNull RelativeLayout scheduledPaymentsAddTransaction,
      @NonNull TextView scheduledPaymentsAddTransactionText) {
    this.rootView = rootView;
    this.btnAccountActionsBpay = btnAccountActionsBpay;
    this.btnAccountActionsSocial = btnAccountActionsSocial;
    this.btnAccountActionsTransfer = btnAccountActionsTransfer;
    this.scheduledPaymentsAccountActions = scheduledPaymentsAccountActions;
    this.scheduledPaymentsAddTransaction = scheduledPaymentsAddTransaction;
    this.scheduledPaymentsAddTransactionText = scheduledPaymentsAddTransactionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemScheduledPaymentsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a container and nothing is attached, so the
    // caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemScheduledPaymentsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent is passed only so the root's layout params are
    // generated for that container. Attaching is done below by addView so that bind runs on the
    // inflated root itself, not on the parent that the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.list_item_scheduled_payments_footer, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemScheduledPaymentsFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the resource name can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the first one.
      // For example, if bpay is found but social is not, id holds R.id.btn_account_actions_social
      // when the break happens.
      id = R.id.btn_account_actions_bpay;
      ButtonActionSmallSubtleCenter btnAccountActionsBpay = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountActionsBpay == null) {
        break missingId;
      }

      id = R.id.btn_account_actions_social;
      ButtonActionSmallSubtleCenter btnAccountActionsSocial = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountActionsSocial == null) {
        break missingId;
      }

      id = R.id.btn_account_actions_transfer;
      ButtonActionSmallSubtleCenter btnAccountActionsTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountActionsTransfer == null) {
        break missingId;
      }

      id = R.id.scheduled_payments_account_actions;
      LinearLayout scheduledPaymentsAccountActions = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentsAccountActions == null) {
        break missingId;
      }

      id = R.id.scheduled_payments_add_transaction;
      RelativeLayout scheduledPaymentsAddTransaction = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentsAddTransaction == null) {
        break missingId;
      }

      id = R.id.scheduled_payments_add_transaction_text;
      TextView scheduledPaymentsAddTransactionText = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentsAddTransactionText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. A root of another type fails
      // here with ClassCastException, after all six children were found.
      return new ListItemScheduledPaymentsFooterBinding((LinearLayout) rootView, btnAccountActionsBpay,
          btnAccountActionsSocial, btnAccountActionsTransfer, scheduledPaymentsAccountActions,
          scheduledPaymentsAddTransaction, scheduledPaymentsAddTransactionText);
    }
    // This line is reached only through a break, so id is the last one assigned, which is the
    // missing view's. getResourceName turns it into the full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
