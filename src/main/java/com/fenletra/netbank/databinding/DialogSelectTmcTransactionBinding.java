/*
 * Binds the TMC transaction-selection dialog, a ScrollView holding four action buttons: cancel,
 * currencies, from and to. The inflate overloads inflate the layout and pass its root to bind.
 * bind finds the four buttons in that order and builds the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first one missing.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.netbank.NetbankResourceIds;

public final class DialogSelectTmcTransactionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * All four button fields share the same type, so they are told apart only by the IDs bind reads
   * them from; swapping IDs in the layout would swap their roles silently.
   */
  @NonNull
  public final ButtonActionSubtleCenter dialogTmcTransferCancelButton;

  @NonNull
  public final ButtonActionSubtleCenter dialogTmcTransferCurrenciesButton;

  @NonNull
  public final ButtonActionSubtleCenter dialogTmcTransferFromButton;

  @NonNull
  public final ButtonActionSubtleCenter dialogTmcTransferToButton;

  private DialogSelectTmcTransactionBinding(@NonNull ScrollView rootView,
      @NonNull ButtonActionSubtleCenter dialogTmcTransferCancelButton,
      @NonNull ButtonActionSubtleCenter dialogTmcTransferCurrenciesButton,
      @NonNull ButtonActionSubtleCenter dialogTmcTransferFromButton,
      @NonNull ButtonActionSubtleCenter dialogTmcTransferToButton) {
    this.rootView = rootView;
    this.dialogTmcTransferCancelButton = dialogTmcTransferCancelButton;
    this.dialogTmcTransferCurrenciesButton = dialogTmcTransferCurrenciesButton;
    this.dialogTmcTransferFromButton = dialogTmcTransferFromButton;
    this.dialogTmcTransferToButton = dialogTmcTransferToButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTmcTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shorthand: the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTmcTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false at the inflater so root is the ScrollView itself; parent, when
    // given, only shapes its layout params until addView below.
    View root = inflater.inflate(NetbankResourceIds.layout.dialog_select_tmc_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTmcTransactionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order is cancel, currencies, from, to; e.g. with cancel and currencies present but
    // from and to both missing, the error names dialog_tmc_transfer_from_button and to is never
    // checked.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.dialog_tmc_transfer_cancel_button;
      ButtonActionSubtleCenter dialogTmcTransferCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogTmcTransferCancelButton == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.dialog_tmc_transfer_currencies_button;
      ButtonActionSubtleCenter dialogTmcTransferCurrenciesButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogTmcTransferCurrenciesButton == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.dialog_tmc_transfer_from_button;
      ButtonActionSubtleCenter dialogTmcTransferFromButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogTmcTransferFromButton == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.dialog_tmc_transfer_to_button;
      ButtonActionSubtleCenter dialogTmcTransferToButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogTmcTransferToButton == null) {
        break missingId;
      }

      // The constructor arguments follow the lookup order, and rootView must be a ScrollView or
      // the cast throws ClassCastException.
      return new DialogSelectTmcTransactionBinding((ScrollView) rootView,
          dialogTmcTransferCancelButton, dialogTmcTransferCurrenciesButton,
          dialogTmcTransferFromButton, dialogTmcTransferToButton);
    }
    // Only a break reaches here; id still holds the ID of the button that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
