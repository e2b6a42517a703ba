/*
 * Gives typed access to the one-off scheduled payment layout, whose LinearLayout root holds a
 * title TextView, a dropdown ImageView and a ButtonActionSubtleLeft. inflate builds the layout and
 * passes its root to bind. bind looks up the three children by id, then either returns an instance
 * with every field set or throws a NullPointerException naming the first missing id.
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

public final class ViewScheduledPaymentOnceonlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editScheduledPaymentDateStartTitle;

  @NonNull
  public final ImageView icnDropdown;

  @NonNull
  public final ButtonActionSubtleLeft scheduledPaymentDateFrom;

  /**
   * Private, so instances come only from bind once all three lookups have succeeded.
   */
  private ViewScheduledPaymentOnceonlyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editScheduledPaymentDateStartTitle, @NonNull ImageView icnDropdown,
      @NonNull ButtonActionSubtleLeft scheduledPaymentDateFrom) {
    this.rootView = rootView;
    this.editScheduledPaymentDateStartTitle = editScheduledPaymentDateStartTitle;
    this.icnDropdown = icnDropdown;
    this.scheduledPaymentDateFrom = scheduledPaymentDateFrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScheduledPaymentOnceonlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScheduledPaymentOnceonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the check below, so bind gets the layout root rather than the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(LegacyPaymentsResources.layout.view_scheduled_payment_onceonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. The cast happens only after all three lookups succeed, so a
   * missing child is reported before a wrong root type can surface as a ClassCastException.
   */
  @NonNull
  public static ViewScheduledPaymentOnceonlyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the throw below, carrying the id of the lookup that failed.
    missingId: {
      id = LegacyPaymentsResources.ViewIds.edit_scheduled_payment_date_start_title;
      TextView editScheduledPaymentDateStartTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editScheduledPaymentDateStartTitle == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.icn_dropdown;
      ImageView icnDropdown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icnDropdown == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.scheduled_payment_date_from;
      ButtonActionSubtleLeft scheduledPaymentDateFrom = (ButtonActionSubtleLeft) ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentDateFrom == null) {
        break missingId;
      }

      return new ViewScheduledPaymentOnceonlyBinding((LinearLayout) rootView,
          editScheduledPaymentDateStartTitle, icnDropdown, scheduledPaymentDateFrom);
    }
    // If the dropdown icon is absent, for example, id holds icn_dropdown and the message ends with
    // its resource name, id/icn_dropdown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
