/*
 * Binds the credit card payment dialog layout, which offers five subtle action buttons: cancel,
 * closing balance, five percent, minimum amount and other amount. Its inflate overloads create the
 * layout detached and optionally add it to a parent before calling bind. bind finds the five
 * buttons in that order and throws with the resource name of the first one missing.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.netbank.R;

public final class DialogCcPaymentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ButtonActionSubtleCenter cancelButton;

  public final ButtonActionSubtleCenter closingBalanceButton;

  public final ButtonActionSubtleCenter fivePercentButton;

  public final ButtonActionSubtleCenter minAmountButton;

  public final ButtonActionSubtleCenter otherAmountButton;

  private DialogCcPaymentBinding(LinearLayout rootView, ButtonActionSubtleCenter cancelButton,
      ButtonActionSubtleCenter closingBalanceButton, ButtonActionSubtleCenter fivePercentButton,
      ButtonActionSubtleCenter minAmountButton, ButtonActionSubtleCenter otherAmountButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closingBalanceButton = closingBalanceButton;
    this.fivePercentButton = fivePercentButton;
    this.minAmountButton = minAmountButton;
    this.otherAmountButton = otherAmountButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogCcPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCcPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent shape the layout parameters
    // without adding the view; addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_cc_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCcPaymentBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.cancel_button;
      // Each button must be a ButtonActionSubtleCenter; a view with the right id but another class
      // fails with ClassCastException at this assignment.
      ButtonActionSubtleCenter cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closing_balance_button;
      ButtonActionSubtleCenter closingBalanceButton = ViewBindings.findChildViewById(rootView, id);
      if (closingBalanceButton == null) {
        break missingId;
      }

      id = R.id.five_percent_button;
      ButtonActionSubtleCenter fivePercentButton = ViewBindings.findChildViewById(rootView, id);
      if (fivePercentButton == null) {
        break missingId;
      }

      id = R.id.min_amount_button;
      ButtonActionSubtleCenter minAmountButton = ViewBindings.findChildViewById(rootView, id);
      if (minAmountButton == null) {
        break missingId;
      }

      id = R.id.other_amount_button;
      ButtonActionSubtleCenter otherAmountButton = ViewBindings.findChildViewById(rootView, id);
      if (otherAmountButton == null) {
        break missingId;
      }

      // All five buttons are non-null here, and the root must be a LinearLayout for the cast to
      // pass.
      return new DialogCcPaymentBinding((LinearLayout) rootView, cancelButton, closingBalanceButton,
          fivePercentButton, minAmountButton, otherAmountButton);
    }
    // For instance, a layout with only the cancel and closing balance buttons breaks at
    // five_percent_button, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
