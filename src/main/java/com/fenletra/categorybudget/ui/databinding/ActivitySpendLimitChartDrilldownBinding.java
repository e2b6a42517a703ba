/*
 * Binds the spend-limit chart drilldown layout to typed fields. inflate() builds the view tree
 * from the layout resource and hands its root to bind(). bind() looks up each required child in a
 * fixed order and either returns a binding holding all of them or throws. Every field is final, so
 * a rebuilt view tree needs a fresh binding.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenletra.categorybudget.ui.R;
import com.fenletra.categorybudget.ui.extensions.view.DrillDownMoneyBarChart;
import com.fenletra.honeycomb.divider.Divider;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySpendLimitChartDrilldownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View budgetSummaryHeading;

  @NonNull
  public final DrillDownMoneyBarChart chart;

  @NonNull
  public final View chartDescription;

  /**
   * Holds the FullPageErrorBinding built from the view found under fullPageError, not the raw
   * view.
   */
  @NonNull
  public final FullPageErrorBinding fullPageError;

  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final RecyclerView placeholderTransactionsList;

  /**
   * Refers to the same RelativeLayout as rootView. bind() fills it by casting rather than by
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Divider toolbarDivider;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivitySpendLimitChartDrilldownBinding(@NonNull RelativeLayout rootView,
      @NonNull View budgetSummaryHeading, @NonNull DrillDownMoneyBarChart chart,
      @NonNull View chartDescription, @NonNull FullPageErrorBinding fullPageError,
      @NonNull AppBarLayout idAppbar, @NonNull RecyclerView placeholderTransactionsList,
      @NonNull RelativeLayout rootLayout, @NonNull Toolbar toolbar,
      @NonNull Divider toolbarDivider, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.budgetSummaryHeading = budgetSummaryHeading;
    this.chart = chart;
    this.chartDescription = chartDescription;
    this.fullPageError = fullPageError;
    this.idAppbar = idAppbar;
    this.placeholderTransactionsList = placeholderTransactionsList;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpendLimitChartDrilldownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpendLimitChartDrilldownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can apply its layout params, but attachment is forced off
    // and done by hand below. That way bind() always receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_spend_limit_chart_drilldown, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpendLimitChartDrilldownBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks straight to the error path below and skips the constructor. Lookups
    // run in field order, so only the first absent view is reported: if both chart and toolbar are
    // missing, the message names chart.
    missingId: {
      id = R.id.budgetSummaryHeading;
      View budgetSummaryHeading = ViewBindings.findChildViewById(rootView, id);
      if (budgetSummaryHeading == null) {
        break missingId;
      }

      id = R.id.chart;
      DrillDownMoneyBarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chartDescription;
      View chartDescription = ViewBindings.findChildViewById(rootView, id);
      if (chartDescription == null) {
        break missingId;
      }

      id = R.id.fullPageError;
      View fullPageError = ViewBindings.findChildViewById(rootView, id);
      if (fullPageError == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding before the next lookup. Anything
      // FullPageErrorBinding.bind throws leaves this method without reaching the missing-view
      // message.
      FullPageErrorBinding binding_fullPageError = FullPageErrorBinding.bind(fullPageError);

      id = R.id.id_appbar;
      AppBarLayout idAppbar = ViewBindings.findChildViewById(rootView, id);
      if (idAppbar == null) {
        break missingId;
      }

      id = R.id.placeholderTransactionsList;
      RecyclerView placeholderTransactionsList = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTransactionsList == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      Divider toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivitySpendLimitChartDrilldownBinding((RelativeLayout) rootView,
          budgetSummaryHeading, chart, chartDescription, binding_fullPageError, idAppbar,
          placeholderTransactionsList, rootLayout, toolbar, toolbarDivider, viewPager);
    }
    // This point is reached only through a break, so id holds the ID that failed. getResourceName
    // turns it into the qualified resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
