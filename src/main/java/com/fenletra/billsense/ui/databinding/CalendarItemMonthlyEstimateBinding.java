/*
 * Binds the calendar_item_monthly_estimate layout to its month text and estimated amount text.
 * inflate creates the tree and forwards it to bind, which checks month first, then
 * monthlyEstimatedAmount. It returns a holder only if both exist; otherwise it throws a
 * NullPointerException carrying the missing id's resource name.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.honeycomb.textstyle.Text20EmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text20Left;

public final class CalendarItemMonthlyEstimateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text20Left month;

  @NonNull
  public final Text20EmphasisCenter monthlyEstimatedAmount;

  private CalendarItemMonthlyEstimateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text20Left month, @NonNull Text20EmphasisCenter monthlyEstimatedAmount) {
    this.rootView = rootView;
    this.month = month;
    this.monthlyEstimatedAmount = monthlyEstimatedAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemMonthlyEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemMonthlyEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater use parent's layout params; the
    // manual addView afterwards fails if parent is null.
    View root = inflater.inflate(ResourceIds.layout.calendar_item_monthly_estimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemMonthlyEstimateBinding bind(@NonNull View rootView) {
    // If both views are absent, only month is reported, because the block breaks at its check
    // before monthlyEstimatedAmount is looked up.
    int id;
    missingId: {
      id = ResourceIds.Ids.month;
      Text20Left month = (Text20Left) ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = ResourceIds.Ids.monthlyEstimatedAmount;
      Text20EmphasisCenter monthlyEstimatedAmount =
          (Text20EmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (monthlyEstimatedAmount == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; a different root
      // type raises ClassCastException here instead of the missing-view error.
      return new CalendarItemMonthlyEstimateBinding((ConstraintLayout) rootView, month,
          monthlyEstimatedAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
