/*
 * Binds the recurring-payment recurrence row, made of four text views for frequency, last amount,
 * last transaction timestamp and name, to typed fields. Unlike the other bindings here, inflate
 * adds the layout's views straight into a caller-supplied parent and binds that parent. The parent
 * therefore becomes the binding's root. bind resolves the four children in a fixed order and
 * throws naming the first one missing.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20Left;
import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemRecurringPaymentsRecurrenceBinding implements ViewBinding {
  /**
   * Is whatever view bind received; after inflate it is the caller's parent rather than a view
   * made from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Text16Left recurringPaymentsRecurrenceFrequency;

  @NonNull
  public final Text16SecondaryLeft recurringPaymentsRecurrenceLastAmount;

  @NonNull
  public final Text16SecondaryLeft recurringPaymentsRecurrenceLastTransactionTimestamp;

  @NonNull
  public final Text20Left recurringPaymentsRecurrenceName;

  private ListItemRecurringPaymentsRecurrenceBinding(@NonNull View rootView,
      @NonNull Text16Left recurringPaymentsRecurrenceFrequency,
      @NonNull Text16SecondaryLeft recurringPaymentsRecurrenceLastAmount,
      @NonNull Text16SecondaryLeft recurringPaymentsRecurrenceLastTransactionTimestamp,
      @NonNull Text20Left recurringPaymentsRecurrenceName) {
    this.rootView = rootView;
    this.recurringPaymentsRecurrenceFrequency = recurringPaymentsRecurrenceFrequency;
    this.recurringPaymentsRecurrenceLastAmount = recurringPaymentsRecurrenceLastAmount;
    this.recurringPaymentsRecurrenceLastTransactionTimestamp = recurringPaymentsRecurrenceLastTransactionTimestamp;
    this.recurringPaymentsRecurrenceName = recurringPaymentsRecurrenceName;
  }

  @NonNull
  public static ListItemRecurringPaymentsRecurrenceBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the error path after the block can name the missing view.
    int id;
    // Lookups run as frequency, last amount, last transaction timestamp, then name, and the first
    // null breaks out. If both the amount and the name are missing, only the amount is reported,
    // because the name is never looked up.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.recurringPaymentsRecurrenceFrequency;
      Text16Left recurringPaymentsRecurrenceFrequency = ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentsRecurrenceFrequency == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.recurringPaymentsRecurrenceLastAmount;
      Text16SecondaryLeft recurringPaymentsRecurrenceLastAmount = ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentsRecurrenceLastAmount == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.recurringPaymentsRecurrenceLastTransactionTimestamp;
      Text16SecondaryLeft recurringPaymentsRecurrenceLastTransactionTimestamp =
          ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentsRecurrenceLastTransactionTimestamp == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.recurringPaymentsRecurrenceName;
      Text20Left recurringPaymentsRecurrenceName = ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentsRecurrenceName == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any view that contains the four
      // children can be bound.
      return new ListItemRecurringPaymentsRecurrenceBinding(rootView, recurringPaymentsRecurrenceFrequency,
          recurringPaymentsRecurrenceLastAmount, recurringPaymentsRecurrenceLastTransactionTimestamp,
          recurringPaymentsRecurrenceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemRecurringPaymentsRecurrenceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null because the inflated views are added to it, and it is then bound
    // as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so the bind call that follows finds
    // the four children under parent.
    inflater.inflate(NetbankResourceIds.layout.list_item_recurring_payments_recurrence, parent);
    return bind(parent);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
