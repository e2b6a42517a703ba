/*
 * Binds the main row of a scheduled payment to typed fields. The row is a LinearLayout root
 * holding text views for the amount, the day, the month, the description, and the source and
 * destination account names and numbers. It also holds a LinearLayout for the destination details
 * and a type image. inflate builds the tree and passes it to bind, which resolves all ten children
 * in a fixed order. A binding is returned only when every lookup succeeds; otherwise a
 * NullPointerException carries the first missing view's resource name.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemScheduledPaymentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView scheduledPaymentAmount;

  @NonNull
  public final TextView scheduledPaymentDateDay;

  @NonNull
  public final TextView scheduledPaymentDateMonth;

  @NonNull
  public final TextView scheduledPaymentDescription;

  @NonNull
  public final TextView scheduledPaymentFromAccountName;

  @NonNull
  public final TextView scheduledPaymentFromAccountNumber;

  /**
   * Unlike most fields here it is a container rather than a TextView, so a view with this ID that
   * is not a LinearLayout fails at its assignment in bind.
   */
  @NonNull
  public final LinearLayout scheduledPaymentToAccountDetails;

  @NonNull
  public final TextView scheduledPaymentToAccountName;

  @NonNull
  public final TextView scheduledPaymentToAccountNumber;

  @NonNull
  public final ImageView scheduledPaymentTypeImage;

  @NonNull
  public static ListItemScheduledPaymentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the row detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemScheduledPaymentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_scheduled_payment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ListItemScheduledPaymentMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView scheduledPaymentAmount, @NonNull TextView scheduledPaymentDateDay,
      @NonNull TextView scheduledPaymentDateMonth, @NonNull TextView scheduledPaymentDescription,
      @NonNull TextView scheduledPaymentFromAccountName,
      @NonNull TextView scheduledPaymentFromAccountNumber,
      @NonNull LinearLayout scheduledPaymentToAccountDetails,
      @NonNull TextView scheduledPaymentToAccountName,
      @NonNull TextView scheduledPaymentToAccountNumber,
      @NonNull ImageView scheduledPaymentTypeImage) {
    this.rootView = rootView;
    this.scheduledPaymentAmount = scheduledPaymentAmount;
    this.scheduledPaymentDateDay = scheduledPaymentDateDay;
    this.scheduledPaymentDateMonth = scheduledPaymentDateMonth;
    this.scheduledPaymentDescription = scheduledPaymentDescription;
    this.scheduledPaymentFromAccountName = scheduledPaymentFromAccountName;
    this.scheduledPaymentFromAccountNumber = scheduledPaymentFromAccountNumber;
    this.scheduledPaymentToAccountDetails = scheduledPaymentToAccountDetails;
    this.scheduledPaymentToAccountName = scheduledPaymentToAccountName;
    this.scheduledPaymentToAccountNumber = scheduledPaymentToAccountNumber;
    this.scheduledPaymentTypeImage = scheduledPaymentTypeImage;
  }

  @NonNull
  public static ListItemScheduledPaymentMainBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the code after the block can report which view was
    // absent.
    int id;
    // The ten lookups run in declaration order, and the first null jumps past the return. Example:
    // the amount and the day are found and the month is missing. id then holds
    // scheduled_payment_date_month at the break, the remaining seven lookups are skipped, and the
    // message names that resource.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.scheduled_payment_amount;
      // findChildViewById is generic, so its result is cast to the declared type when assigned. A
      // view with the right ID but the wrong type throws ClassCastException here instead of
      // producing null.
      TextView scheduledPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentAmount == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.scheduled_payment_date_day;
      TextView scheduledPaymentDateDay = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentDateDay == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.scheduled_payment_date_month;
      TextView scheduledPaymentDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentDateMonth == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.scheduled_payment_description;
      TextView scheduledPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentDescription == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.scheduled_payment_from_account_name;
      TextView scheduledPaymentFromAccountName = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentFromAccountName == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.scheduled_payment_from_account_number;
      TextView scheduledPaymentFromAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentFromAccountNumber == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.scheduled_payment_to_account_details;
      // This lookup expects a LinearLayout rather than a TextView; the same generic call applies,
      // so a type mismatch surfaces here as ClassCastException.
      LinearLayout scheduledPaymentToAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentToAccountDetails == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.scheduled_payment_to_account_name;
      TextView scheduledPaymentToAccountName = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentToAccountName == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.scheduled_payment_to_account_number;
      TextView scheduledPaymentToAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentToAccountNumber == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.scheduled_payment_type_image;
      // The last lookup; reaching the return below means all ten views were found.
      ImageView scheduledPaymentTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentTypeImage == null) {
        break missingId;
      }

      // Eight of the ten children share the TextView type, so this argument order alone keeps each
      // view in its matching field; a swap would still compile.
      return new ListItemScheduledPaymentMainBinding((LinearLayout) rootView, scheduledPaymentAmount,
          scheduledPaymentDateDay, scheduledPaymentDateMonth, scheduledPaymentDescription,
          scheduledPaymentFromAccountName, scheduledPaymentFromAccountNumber,
          scheduledPaymentToAccountDetails, scheduledPaymentToAccountName,
          scheduledPaymentToAccountNumber, scheduledPaymentTypeImage);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
