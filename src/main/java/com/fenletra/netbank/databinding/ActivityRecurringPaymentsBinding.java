/*
 * Binds the activity_recurring_payments layout: inflate builds the tree, and bind looks up a
 * RecyclerView and a ViewStub by id, in that order, before casting the root to ConstraintLayout. A
 * missing one stops bind with a NullPointerException naming it.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.NetbankResourceIds;

public final class ActivityRecurringPaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recurringPaymentsList;

  /**
   * Holds the stub found at bind time. An inflated ViewStub removes itself from its parent, so
   * bind must run before the stub is inflated or this lookup fails; afterwards the final field
   * still points at the detached stub.
   */
  @NonNull
  public final ViewStub recurringPaymentsViewStub;

  private ActivityRecurringPaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recurringPaymentsList,
      @NonNull ViewStub recurringPaymentsViewStub) {
    this.rootView = rootView;
    this.recurringPaymentsList = recurringPaymentsList;
    this.recurringPaymentsViewStub = recurringPaymentsViewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecurringPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the detached root; attaching is a separate addView
   * call, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityRecurringPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.activity_recurring_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecurringPaymentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if the list is present but the stub was already inflated, id is
    // recurringPaymentsViewStub at the break and the exception names the stub.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.recurringPaymentsList;
      RecyclerView recurringPaymentsList = ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentsList == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.recurringPaymentsViewStub;
      ViewStub recurringPaymentsViewStub = ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentsViewStub == null) {
        break missingId;
      }

      return new ActivityRecurringPaymentsBinding((ConstraintLayout) rootView,
          recurringPaymentsList, recurringPaymentsViewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
