/*
 * Binds the scheduled-payments list item, whose root is a DropdownLayout holding a payments
 * LinearLayout, a view-all TextView and a view-more LinearLayout. inflate creates the tree and
 * passes it to bind. bind exposes the root twice, as the private rootView and as the public
 * scheduledPaymentContainer, then looks up the three children in order. It throws with the first
 * missing one's resource name.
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
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.widgets.DropdownLayout;

public final class ListItemScheduledPaymentsBinding implements ViewBinding {
  @NonNull
  private final DropdownLayout rootView;

  /**
   * The same object as rootView, taken by casting the root rather than found by ID, so it can
   * never be reported missing.
   */
  @NonNull
  public final DropdownLayout scheduledPaymentContainer;

  @NonNull
  public final LinearLayout scheduledPaymentsLayout;

  @NonNull
  public final TextView scheduledPaymentsViewAll;

  @NonNull
  public final LinearLayout scheduledPaymentsViewMoreLayout;

  @NonNull
  public static ListItemScheduledPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemScheduledPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; a null parent combined with attachToParent true
    // throws at addView.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_scheduled_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public DropdownLayout getRoot() {
    return rootView;
  }

  private ListItemScheduledPaymentsBinding(@NonNull DropdownLayout rootView,
      @NonNull DropdownLayout scheduledPaymentContainer,
      @NonNull LinearLayout scheduledPaymentsLayout, @NonNull TextView scheduledPaymentsViewAll,
      @NonNull LinearLayout scheduledPaymentsViewMoreLayout) {
    this.rootView = rootView;
    this.scheduledPaymentContainer = scheduledPaymentContainer;
    this.scheduledPaymentsLayout = scheduledPaymentsLayout;
    this.scheduledPaymentsViewAll = scheduledPaymentsViewAll;
    this.scheduledPaymentsViewMoreLayout = scheduledPaymentsViewMoreLayout;
  }

  @NonNull
  public static ListItemScheduledPaymentsBinding bind(@NonNull View rootView) {
    int id;
    // If scheduledPaymentsLayout is found and scheduledPaymentsViewAll is not, id holds
    // scheduled_payments_view_all at the break, and the view-more layout is never looked up.
    missingId: {
      // Casting the root first means a root that is not a DropdownLayout fails with
      // ClassCastException before any child lookup runs.
      DropdownLayout scheduledPaymentContainer = (DropdownLayout) rootView;
      id = NetbankResourceIds.ViewIdResources.scheduled_payments_layout;
      LinearLayout scheduledPaymentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentsLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.scheduled_payments_view_all;
      TextView scheduledPaymentsViewAll = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentsViewAll == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.scheduled_payments_view_more_layout;
      LinearLayout scheduledPaymentsViewMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentsViewMoreLayout == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and scheduledPaymentContainer refer to one and
      // the same view.
      return new ListItemScheduledPaymentsBinding((DropdownLayout) rootView, scheduledPaymentContainer, scheduledPaymentsLayout, scheduledPaymentsViewAll, scheduledPaymentsViewMoreLayout);
    }
    // Reached only through a break; the message carries the resource name of the last ID tried,
    // which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
