/*
 * Binds the suspend-scheduled-payment dialog, a ScrollView with a title and four buttons: one
 * negative and three numbered positive ones. The inflate overloads inflate the layout and pass it
 * to bind. bind fetches the five children in a fixed order and returns a binding only if all
 * exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.netbank.NetbankResourceIds;

public final class DialogSuspendScheduledPaymentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonActionSubtleCenter negativeButton;

  /**
   * The three positive buttons share a type and are distinguished only by the positive_button_1 to
   * positive_button_3 IDs that bind reads them from.
   */
  @NonNull
  public final ButtonActionSubtleCenter positiveButton1;

  @NonNull
  public final ButtonActionSubtleCenter positiveButton2;

  @NonNull
  public final ButtonActionSubtleCenter positiveButton3;

  @NonNull
  public final TextView suspendScheduledPaymentDialogTitle;

  private DialogSuspendScheduledPaymentBinding(@NonNull ScrollView rootView,
      @NonNull ButtonActionSubtleCenter negativeButton,
      @NonNull ButtonActionSubtleCenter positiveButton1,
      @NonNull ButtonActionSubtleCenter positiveButton2,
      @NonNull ButtonActionSubtleCenter positiveButton3,
      @NonNull TextView suspendScheduledPaymentDialogTitle) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton1 = positiveButton1;
    this.positiveButton2 = positiveButton2;
    this.positiveButton3 = positiveButton3;
    this.suspendScheduledPaymentDialogTitle = suspendScheduledPaymentDialogTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuspendScheduledPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the root and gives it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuspendScheduledPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so root is the ScrollView; the explicit
    // addView below attaches it only on request and needs a non-null parent then.
    View root = inflater.inflate(NetbankResourceIds.layout.dialog_suspend_scheduled_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuspendScheduledPaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Order is negative, positive 1, 2, 3, then title; e.g. with only positive_button_2 missing,
    // the block breaks at that lookup and positive_button_3 and the title are not looked up.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.negative_button;
      ButtonActionSubtleCenter negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.positive_button_1;
      ButtonActionSubtleCenter positiveButton1 = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton1 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.positive_button_2;
      ButtonActionSubtleCenter positiveButton2 = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton2 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.positive_button_3;
      ButtonActionSubtleCenter positiveButton3 = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton3 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.suspend_scheduled_payment_dialog_title;
      TextView suspendScheduledPaymentDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (suspendScheduledPaymentDialogTitle == null) {
        break missingId;
      }

      // rootView must be a ScrollView; any other root makes this cast throw ClassCastException.
      return new DialogSuspendScheduledPaymentBinding((ScrollView) rootView, negativeButton,
          positiveButton1, positiveButton2, positiveButton3, suspendScheduledPaymentDialogTitle);
    }
    // Only a break lands here, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
