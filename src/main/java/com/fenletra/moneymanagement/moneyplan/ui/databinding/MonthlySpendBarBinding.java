/*
 * Gives typed access to the monthly_spend_bar layout: a ConstraintLayout root holding a
 * BarChartView and a month label. Both inflate overloads end in bind, which finds each child by id
 * and either builds the binding or throws, naming the first id it could not find.
 */
package com.fenletra.moneymanagement.moneyplan.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.moneymanagement.moneyplan.ui.MoneyPlanResources;
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.chart.BarChartView;

public final class MonthlySpendBarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BarChartView barChartView;

  public final Text14SecondaryLeft monthLabel;

  public static MonthlySpendBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MonthlySpendBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent by hand afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(MoneyPlanResources.layout.monthly_spend_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private MonthlySpendBarBinding(ConstraintLayout rootView,
      BarChartView barChartView, Text14SecondaryLeft monthLabel) {
    this.rootView = rootView;
    this.barChartView = barChartView;
    this.monthLabel = monthLabel;
  }

  public static MonthlySpendBarBinding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching and breaks out of this labelled block on a miss.
    // On success the return inside the block runs, so the code after the block runs only on
    // failure, with id holding the missing view's id.
    missingId: {
      id = MoneyPlanResources.Id.barChartView;
      BarChartView barChartView = ViewBindings.findChildViewById(rootView, id);
      if (barChartView == null) {
        break missingId;
      }

      id = MoneyPlanResources.Id.monthLabel;
      Text14SecondaryLeft monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      return new MonthlySpendBarBinding((ConstraintLayout) rootView, barChartView, monthLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a layout without
    // monthLabel produces a message naming that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
