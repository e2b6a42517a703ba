/*
 * Binds the recurring-payments footer layout, a FrameLayout root holding one Text16Left, to typed
 * fields. Both inflate overloads build the view tree and pass it to bind. bind looks up the child
 * by ID and throws if it is absent, so every field of a returned binding is non-null.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemRecurringPaymentsFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Text16Left recurringPaymentsFooter;

  @NonNull
  public static ListItemRecurringPaymentsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means no container supplies layout params, and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecurringPaymentsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the step below, and a null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_recurring_payments_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ListItemRecurringPaymentsFooterBinding(@NonNull FrameLayout rootView,
      @NonNull Text16Left recurringPaymentsFooter) {
    this.rootView = rootView;
    this.recurringPaymentsFooter = recurringPaymentsFooter;
  }

  @NonNull
  public static ListItemRecurringPaymentsFooterBinding bind(@NonNull View rootView) {
    int id;
    id = NetbankResourceIds.ViewIdResources.recurringPaymentsFooter;
    // A null result means the layout has no view with this ID under rootView.
    Text16Left recurringPaymentsFooter = ViewBindings.findChildViewById(rootView, id);
    if (recurringPaymentsFooter == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The numeric ID is turned into its resource name so the message says which view was
      // missing.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast needs the layout's root to be a FrameLayout; any other root type fails with
    // ClassCastException.
    return new ListItemRecurringPaymentsFooterBinding((FrameLayout) rootView, recurringPaymentsFooter);
  }
}
