/*
 * Binds the line-chart item layout to typed fields, so callers can reach the chart, the two bottom
 * labels and the divider without doing their own lookups. Both inflate overloads end in bind. Bind
 * finds every required child before the private constructor runs, and an absent child stops
 * construction with an exception. The inflated root is held privately and returned by getRoot as a
 * ConstraintLayout.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.businessinsights.ui.AppResources;
import com.fenletra.businessinsights.ui.view.linechart.LineChartView;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.honeycomb.textstyle.Text14EmphasisCenter;

public final class InsightsLineChartViewItemBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Divider lineChartBottomLabelDivider;

  @NonNull
  public final Text14Center lineChartItemBottomLabel;

  @NonNull
  public final Text14EmphasisCenter lineChartItemBottomLabelSelected;

  @NonNull
  public final LineChartView lineChartView;

  /**
   * Private, so every instance comes from bind, after each argument has been found non-null.
   */
  private InsightsLineChartViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Divider lineChartBottomLabelDivider,
      @NonNull Text14Center lineChartItemBottomLabel,
      @NonNull Text14EmphasisCenter lineChartItemBottomLabelSelected,
      @NonNull LineChartView lineChartView) {
    this.rootView = rootView;
    this.lineChartBottomLabelDivider = lineChartBottomLabelDivider;
    this.lineChartItemBottomLabel = lineChartItemBottomLabel;
    this.lineChartItemBottomLabelSelected = lineChartItemBottomLabelSelected;
    this.lineChartView = lineChartView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsightsLineChartViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsightsLineChartViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build the root's layout
    // params from that parent. Adding the root to the parent is left to the explicit step below.
    View root = inflater.inflate(AppResources.layout.insights_line_chart_view_item, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so a caller passing attachToParent as true must also pass
      // a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsightsLineChartViewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID just tried.
    // Reaching the return inside means all four lookups succeeded.
    missingId: {
      id = AppResources.ViewIds.lineChartBottomLabelDivider;
      Divider lineChartBottomLabelDivider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (lineChartBottomLabelDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lineChartItemBottomLabel;
      Text14Center lineChartItemBottomLabel = (Text14Center) ViewBindings.findChildViewById(rootView, id);
      if (lineChartItemBottomLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lineChartItemBottomLabelSelected;
      Text14EmphasisCenter lineChartItemBottomLabelSelected = (Text14EmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (lineChartItemBottomLabelSelected == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lineChartView;
      LineChartView lineChartView = (LineChartView) ViewBindings.findChildViewById(rootView, id);
      if (lineChartView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after all
      // four children were found.
      return new InsightsLineChartViewItemBinding((ConstraintLayout) rootView,
          lineChartBottomLabelDivider, lineChartItemBottomLabel, lineChartItemBottomLabelSelected,
          lineChartView);
    }
    // For example, if the divider and the selected label are both absent, id still holds
    // lineChartBottomLabelDivider, because the block stops at the first failure. The message then
    // carries only that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
