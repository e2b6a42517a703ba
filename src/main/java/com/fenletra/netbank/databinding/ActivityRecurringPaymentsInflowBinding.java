/*
 * Binds the activity_recurring_payments_inflow layout to final typed fields. bind looks up four
 * required children in a fixed order: divider, done button, list, then stub. Only when all are
 * found does it cast the root to ConstraintLayout and build the binding; otherwise it throws a
 * NullPointerException naming the first missing id. Both inflate overloads end in bind, so every
 * instance has all four fields set.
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

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.NetbankResourceIds;

public final class ActivityRecurringPaymentsInflowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any View subclass under this id satisfies bind.
   */
  @NonNull
  public final View recurringPaymentsDivider;

  @NonNull
  public final ButtonActionEmphasisCenter recurringPaymentsDoneButton;

  @NonNull
  public final RecyclerView recurringPaymentsList;

  /**
   * Points at the stub as found during bind; because an inflated ViewStub leaves the hierarchy,
   * binding after the stub is inflated fails on this id.
   */
  @NonNull
  public final ViewStub recurringPaymentsViewStub;

  private ActivityRecurringPaymentsInflowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View recurringPaymentsDivider,
      @NonNull ButtonActionEmphasisCenter recurringPaymentsDoneButton,
      @NonNull RecyclerView recurringPaymentsList, @NonNull ViewStub recurringPaymentsViewStub) {
    this.rootView = rootView;
    this.recurringPaymentsDivider = recurringPaymentsDivider;
    this.recurringPaymentsDoneButton = recurringPaymentsDoneButton;
    this.recurringPaymentsList = recurringPaymentsList;
    this.recurringPaymentsViewStub = recurringPaymentsViewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecurringPaymentsInflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplies parent to the inflater for layout parameters only and attaches with addView
   * afterwards; parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityRecurringPaymentsInflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.activity_recurring_payments_inflow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecurringPaymentsInflowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If the divider is found but the done button is not, id is recurringPaymentsDoneButton at the
    // break, so the message names it even if the list and stub are missing too.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.recurringPaymentsDivider;
      View recurringPaymentsDivider = ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentsDivider == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.recurringPaymentsDoneButton;
      // An unchecked generic lookup: a view of another class under this id throws
      // ClassCastException on assignment instead of the missing-view exception.
      ButtonActionEmphasisCenter recurringPaymentsDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentsDoneButton == null) {
        break missingId;
      }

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

      return new ActivityRecurringPaymentsInflowBinding((ConstraintLayout) rootView,
          recurringPaymentsDivider, recurringPaymentsDoneButton, recurringPaymentsList,
          recurringPaymentsViewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
