/*
 * Gives typed access to the views of the list_item_category_drilldown_placeholder_chart layout: a
 * ConstraintLayout root holding a MoneyBarChart, two divider views and a PlaceholderContainer.
 * inflate builds the tree and forwards it to bind. bind resolves the four children in a fixed
 * order and constructs the immutable holder only when all of them are present.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.categorybudget.ui.R;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.potentialhoneycomb.moneybarchart.MoneyBarChart;

@SuppressWarnings({"unused", "ConstantConditions"})
public final class ListItemCategoryDrilldownPlaceholderChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MoneyBarChart chart;

  // The two dividers are typed as plain View, so any view class under these ids is accepted. Their
  // lookups can fail only when the id is absent.
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  // Typed as the container class, so bind throws ClassCastException if a different view class sits
  // under this id.
  @NonNull
  public final PlaceholderContainer placeholder;

  private ListItemCategoryDrilldownPlaceholderChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull MoneyBarChart chart, @NonNull View dividerBottom, @NonNull View dividerTop,
      @NonNull PlaceholderContainer placeholder) {
    this.rootView = rootView;
    this.chart = chart;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCategoryDrilldownPlaceholderChartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCategoryDrilldownPlaceholderChartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards lets the parent shape the layout
    // parameters. It also keeps the returned view the inflated root, since inflating with attach
    // true returns the parent instead.
    View root = inflater.inflate(R.layout.list_item_category_drilldown_placeholder_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCategoryDrilldownPlaceholderChartBinding bind(@NonNull View rootView) {
    // Every missing view breaks out to one error that names the last looked-up id.
    int id;
    missingId: {
      // Lookup order decides which id the error names when several are missing. If both dividers
      // are absent, the message names dividerBottom, because it is checked before dividerTop.
      id = R.id.chart;
      MoneyBarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderContainer placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast still requires the inflated
      // layout to be a ConstraintLayout.
      return new ListItemCategoryDrilldownPlaceholderChartBinding((ConstraintLayout) rootView, chart,
          dividerBottom, dividerTop, placeholder);
    }
    // getResourceName turns the int id back into its package:type/entry form, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
