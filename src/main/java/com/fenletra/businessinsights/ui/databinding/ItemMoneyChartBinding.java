/*
 * Binds a chart row whose ConstraintLayout root holds an InsightsMoneyBarChart, a divider and a
 * ViewPager2. bind looks up chart, divider and viewPager by id, takes the root itself as
 * chartContainer, and throws with the name of the first child it cannot find. The fields only hold
 * references, and nothing here connects the pager to the chart.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.fenletra.businessinsights.ui.AppResources;
import com.fenletra.businessinsights.ui.view.insightsmoneybar.InsightsMoneyBarChart;
import com.fenletra.honeycomb.divider.Divider;

public final class ItemMoneyChartBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final InsightsMoneyBarChart chart;

  public final ConstraintLayout chartContainer;

  public final Divider divider;

  public final ViewPager2 viewPager;

  private ItemMoneyChartBinding(ConstraintLayout rootView,
      InsightsMoneyBarChart chart, ConstraintLayout chartContainer,
      Divider divider, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.chart = chart;
    this.chartContainer = chartContainer;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMoneyChartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMoneyChartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ConstraintLayout root that bind casts;
    // attaching happens separately below.
    View root = inflater.inflate(AppResources.layout.item_money_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMoneyChartBinding bind(View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.chart;
      InsightsMoneyBarChart chart = (InsightsMoneyBarChart) ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // chartContainer is set between lookups but is not looked up by id, so it never sets id and
      // never causes the missing-id exception.
      ConstraintLayout chartContainer = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.divider;
      Divider divider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ItemMoneyChartBinding((ConstraintLayout) rootView, chart, chartContainer, divider,
          viewPager);
    }
    // id holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
