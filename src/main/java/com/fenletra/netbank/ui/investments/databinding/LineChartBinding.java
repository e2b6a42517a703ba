/*
 * Wraps the line chart layout: a ConstraintLayout holding a LineChart, a divider, three text
 * labels and a Flow helper. The inflate overloads inflate the layout and delegate to bind. bind
 * looks up all six children by id in a fixed order, stops at the first one that is missing, and
 * names it in the thrown exception. The constructor is private and only bind calls it, so every
 * instance has all six fields non-null.
 */
package com.fenletra.netbank.ui.investments.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.ui.investments.R;
import com.github.mikephil.charting.charts.LineChart;

public final class LineChartBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The Flow helper is looked up like the other children and, when it is missing, fails bind in
   * the same way.
   */
  public final Flow chartBottomIndicator;

  public final Divider divider;

  /**
   * The three labels are separate views. Nothing in this class sets their text.
   */
  public final Text14SecondaryLeft labelEnd;

  public final Text14SecondaryLeft labelMiddle;

  public final Text14SecondaryLeft labelStart;

  public final LineChart lineChart;

  private LineChartBinding(ConstraintLayout rootView, Flow chartBottomIndicator,
      Divider divider, Text14SecondaryLeft labelEnd,
      Text14SecondaryLeft labelMiddle, Text14SecondaryLeft labelStart,
      LineChart lineChart) {
    this.rootView = rootView;
    this.chartBottomIndicator = chartBottomIndicator;
    this.divider = divider;
    this.labelEnd = labelEnd;
    this.labelMiddle = labelMiddle;
    this.labelStart = labelStart;
    this.lineChart = lineChart;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LineChartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LineChartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is then called on it. The
    // one-argument overload passes null and false, so it never attaches.
    View root = inflater.inflate(R.layout.line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LineChartBinding bind(View rootView) {
    // Any missing child view breaks out with its id set for the error message.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent, the error reports the
      // first of them. For example, if both divider and line_chart are missing, the message names
      // divider.
      id = R.id.chart_bottom_indicator;
      Flow chartBottomIndicator = ViewBindings.findChildViewById(rootView, id);
      if (chartBottomIndicator == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.label_end;
      Text14SecondaryLeft labelEnd = ViewBindings.findChildViewById(rootView, id);
      if (labelEnd == null) {
        break missingId;
      }

      id = R.id.label_middle;
      Text14SecondaryLeft labelMiddle = ViewBindings.findChildViewById(rootView, id);
      if (labelMiddle == null) {
        break missingId;
      }

      id = R.id.label_start;
      Text14SecondaryLeft labelStart = ViewBindings.findChildViewById(rootView, id);
      if (labelStart == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // All six lookups have succeeded here. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LineChartBinding((ConstraintLayout) rootView, chartBottomIndicator, divider,
          labelEnd, labelMiddle, labelStart, lineChart);
    }
    // getResourceName turns the numeric id into the resource's full name for the message. bind
    // reaches this line only by breaking out of the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
