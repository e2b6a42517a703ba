/*
 * Holds typed references to the views of the dialog_confirm_tmc_transfer layout, so a caller can
 * fill in a transfer confirmation without looking up views again. A caller gets an instance from
 * inflate, which inflates the layout and passes the root to bind, or calls bind directly on a
 * ScrollView root inflated elsewhere. bind resolves every required child by id. It either returns
 * a binding with all fields set or throws, naming the first id it could not find. The instance
 * keeps no state beyond its final view references, so it stays tied to one view tree.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.netbank.R;

public final class DialogConfirmTmcTransferBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the passed view to ScrollView, so a layout whose top
   * element is another type throws ClassCastException there.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView confirmDialogTitle;

  /**
   * This TableRow is found under R.id.exchangeRate. It is a separate view from exchangeRate1, the
   * TextView found under R.id.exchange_rate, so the layout must keep the two ids distinct.
   */
  @NonNull
  public final TableRow exchangeRate;

  @NonNull
  public final TextView exchangeRate1;

  @NonNull
  public final TextView from;

  @NonNull
  public final TextView fromAdditionalIdentifier;

  /**
   * Each ...Row field is a TableRow found under its own id, separate from the TextView with the
   * same prefix. Showing or hiding a row and setting its text therefore go through different
   * fields.
   */
  @NonNull
  public final TableRow fromAdditionalIdentifierRow;

  @NonNull
  public final TextView fromIdentifier;

  @NonNull
  public final TableRow fromIdentifierRow;

  /**
   * Both buttons are typed ButtonActionSubtleCenter. The layout element must be of that type, or
   * the assignment from findChildViewById in bind throws ClassCastException.
   */
  @NonNull
  public final ButtonActionSubtleCenter negativeButton;

  @NonNull
  public final ButtonActionSubtleCenter positiveButton;

  @NonNull
  public final TextView targetAmount;

  @NonNull
  public final LinearLayout titleDivider;

  @NonNull
  public final TextView to;

  @NonNull
  public final TextView toAdditionalIdentifier;

  @NonNull
  public final TableRow toAdditionalIdentifierRow;

  @NonNull
  public final TextView toIdentifier;

  @NonNull
  public final TableRow toIdentifierRow;

  @NonNull
  public final TextView transferWarning;

  /**
   * The constructor is private, so only bind can create an instance, and bind calls it only after
   * every lookup has succeeded. As a result, every field is non-null once a caller holds a
   * binding.
   */
  private DialogConfirmTmcTransferBinding(@NonNull ScrollView rootView, @NonNull TextView amount,
      @NonNull TextView confirmDialogTitle, @NonNull TableRow exchangeRate,
      @NonNull TextView exchangeRate1, @NonNull TextView from,
      @NonNull TextView fromAdditionalIdentifier, @NonNull TableRow fromAdditionalIdentifierRow,
      @NonNull TextView fromIdentifier, @NonNull TableRow fromIdentifierRow,
      @NonNull ButtonActionSubtleCenter negativeButton,
      @NonNull ButtonActionSubtleCenter positiveButton, @NonNull TextView targetAmount,
      @NonNull LinearLayout titleDivider, @NonNull TextView to,
      @NonNull TextView toAdditionalIdentifier, @NonNull TableRow toAdditionalIdentifierRow,
      @NonNull TextView toIdentifier, @NonNull TableRow toIdentifierRow,
      @NonNull TextView transferWarning) {
    this.rootView = rootView;
    this.amount = amount;
    this.confirmDialogTitle = confirmDialogTitle;
    this.exchangeRate = exchangeRate;
    this.exchangeRate1 = exchangeRate1;
    this.from = from;
    this.fromAdditionalIdentifier = fromAdditionalIdentifier;
    this.fromAdditionalIdentifierRow = fromAdditionalIdentifierRow;
    this.fromIdentifier = fromIdentifier;
    this.fromIdentifierRow = fromIdentifierRow;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.targetAmount = targetAmount;
    this.titleDivider = titleDivider;
    this.to = to;
    this.toAdditionalIdentifier = toAdditionalIdentifier;
    this.toAdditionalIdentifierRow = toAdditionalIdentifierRow;
    this.toIdentifier = toIdentifier;
    this.toIdentifierRow = toIdentifierRow;
    this.transferWarning = transferWarning;
  }

  /**
   * Returns the same ScrollView that was passed to bind. When the binding came from
   * inflate(inflater), this root is not attached to anything until the caller adds it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout params from the
   * layout file are not resolved against any container, and the view comes back unattached.
   */
  @NonNull
  public static DialogConfirmTmcTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmTmcTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, even when attachToParent is true.
    // Passing parent still lets the inflater build layout params suited to it, and attaching is
    // left to addView below.
    View root = inflater.inflate(R.layout.dialog_confirm_tmc_transfer, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. For
    // example, inflate(inflater, null, true) throws NullPointerException here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * id is set before each lookup, so after a break it still holds the id of the lookup that
   * returned null. Example: if only R.id.from is absent, amount through exchangeRate1 are found,
   * id is R.id.from at the break, and the message ends with a name of the form package:id/from.
   * Ids after the failing one are never checked, so adding one missing view can expose the next.
   */
  @NonNull
  public static DialogConfirmTmcTransferBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported after the block.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.confirm_dialog_title;
      TextView confirmDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialogTitle == null) {
        break missingId;
      }

      id = R.id.exchangeRate;
      TableRow exchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRate == null) {
        break missingId;
      }

      id = R.id.exchange_rate;
      TextView exchangeRate1 = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRate1 == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.fromAdditionalIdentifier;
      TextView fromAdditionalIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (fromAdditionalIdentifier == null) {
        break missingId;
      }

      id = R.id.fromAdditionalIdentifierRow;
      TableRow fromAdditionalIdentifierRow = ViewBindings.findChildViewById(rootView, id);
      if (fromAdditionalIdentifierRow == null) {
        break missingId;
      }

      id = R.id.fromIdentifier;
      TextView fromIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (fromIdentifier == null) {
        break missingId;
      }

      id = R.id.fromIdentifierRow;
      TableRow fromIdentifierRow = ViewBindings.findChildViewById(rootView, id);
      if (fromIdentifierRow == null) {
        break missingId;
      }

      id = R.id.negative_button;
      ButtonActionSubtleCenter negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      ButtonActionSubtleCenter positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.targetAmount;
      TextView targetAmount = ViewBindings.findChildViewById(rootView, id);
      if (targetAmount == null) {
        break missingId;
      }

      id = R.id.title_divider;
      LinearLayout titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = R.id.toAdditionalIdentifier;
      TextView toAdditionalIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (toAdditionalIdentifier == null) {
        break missingId;
      }

      id = R.id.toAdditionalIdentifierRow;
      TableRow toAdditionalIdentifierRow = ViewBindings.findChildViewById(rootView, id);
      if (toAdditionalIdentifierRow == null) {
        break missingId;
      }

      id = R.id.toIdentifier;
      TextView toIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (toIdentifier == null) {
        break missingId;
      }

      id = R.id.toIdentifierRow;
      TableRow toIdentifierRow = ViewBindings.findChildViewById(rootView, id);
      if (toIdentifierRow == null) {
        break missingId;
      }

      id = R.id.transferWarning;
      TextView transferWarning = ViewBindings.findChildViewById(rootView, id);
      if (transferWarning == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The cast to ScrollView happens
      // here, after the children have been found.
      return new DialogConfirmTmcTransferBinding((ScrollView) rootView, amount, confirmDialogTitle,
          exchangeRate, exchangeRate1, from, fromAdditionalIdentifier, fromAdditionalIdentifierRow,
          fromIdentifier, fromIdentifierRow, negativeButton, positiveButton, targetAmount,
          titleDivider, to, toAdditionalIdentifier, toAdditionalIdentifierRow, toIdentifier,
          toIdentifierRow, transferWarning);
    }
    // getResourceName turns the numeric id into its package:type/entry name. If the id is unknown
    // to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
