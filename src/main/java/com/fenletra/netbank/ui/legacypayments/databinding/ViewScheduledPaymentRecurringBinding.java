/*
 * Gives typed access to the recurring scheduled payment layout. Its LinearLayout root holds an
 * end-date title TextView, two dropdown ImageViews and two ButtonActionSubtleLeft controls, one
 * for the end date and one for the frequency. inflate builds the layout and hands its root to
 * bind. bind finds the five children by id in a fixed order and returns an instance only when all
 * are present. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.fenletra.netbank.ui.legacypayments.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.netbank.ui.legacypayments.LegacyPaymentsResources;

public final class ViewScheduledPaymentRecurringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editScheduledPaymentDateEndTitle;

  /**
   * Found with the same id constant as the dropdown icon in the once-only layout. Each binding
   * searches only under its own root, so the two lookups do not interfere.
   */
  @NonNull
  public final ImageView icnDropdown;

  /**
   * Looked up by a separate id, icn_dropdown_2, so the two icons stay distinct references.
   */
  @NonNull
  public final ImageView icnDropdown2;

  @NonNull
  public final ButtonActionSubtleLeft scheduledPaymentDateEnd;

  @NonNull
  public final ButtonActionSubtleLeft scheduledPaymentFrequency;

  /**
   * Private, so instances come only from bind after every lookup has returned a view.
   */
  private ViewScheduledPaymentRecurringBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editScheduledPaymentDateEndTitle, @NonNull ImageView icnDropdown,
      @NonNull ImageView icnDropdown2, @NonNull ButtonActionSubtleLeft scheduledPaymentDateEnd,
      @NonNull ButtonActionSubtleLeft scheduledPaymentFrequency) {
    this.rootView = rootView;
    this.editScheduledPaymentDateEndTitle = editScheduledPaymentDateEndTitle;
    this.icnDropdown = icnDropdown;
    this.icnDropdown2 = icnDropdown2;
    this.scheduledPaymentDateEnd = scheduledPaymentDateEnd;
    this.scheduledPaymentFrequency = scheduledPaymentFrequency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScheduledPaymentRecurringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScheduledPaymentRecurringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so bind always gets the layout root. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(LegacyPaymentsResources.layout.view_scheduled_payment_recurring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the five children in declaration order. If both scheduled_payment_date_end and
   * scheduled_payment_frequency are missing, only scheduled_payment_date_end is reported, since it
   * is checked first. The root is cast to LinearLayout only after every lookup succeeds.
   */
  @NonNull
  public static ViewScheduledPaymentRecurringBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return and reaches the throw, with id holding the
    // failing lookup's id.
    missingId: {
      id = LegacyPaymentsResources.ViewIds.edit_scheduled_payment_date_end_title;
      TextView editScheduledPaymentDateEndTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editScheduledPaymentDateEndTitle == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.icn_dropdown;
      ImageView icnDropdown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icnDropdown == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.icn_dropdown_2;
      ImageView icnDropdown2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icnDropdown2 == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.scheduled_payment_date_end;
      ButtonActionSubtleLeft scheduledPaymentDateEnd = (ButtonActionSubtleLeft) ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentDateEnd == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.scheduled_payment_frequency;
      ButtonActionSubtleLeft scheduledPaymentFrequency = (ButtonActionSubtleLeft) ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentFrequency == null) {
        break missingId;
      }

      return new ViewScheduledPaymentRecurringBinding((LinearLayout) rootView,
          editScheduledPaymentDateEndTitle, icnDropdown, icnDropdown2, scheduledPaymentDateEnd,
          scheduledPaymentFrequency);
    }
    // Converts the failed id into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
