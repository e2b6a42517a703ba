/*
 * Binds the business_cash_flow_summary_graph layout to typed references for its thirteen required
 * child views. These are two guidelines, a graph container, a divider and a TabLayout. The
 * money-in and money-out sides each add a bar image, an amount text, an overlay view and a label.
 * inflate inflates the layout unattached, optionally adds it to the given parent and calls bind.
 * bind looks up each view in a fixed order and builds the binding only after all thirteen are
 * found.
 */
package com.fenletra.businesscashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.businesscashflow.ui.AppResources;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.google.android.material.tabs.TabLayout;

public final class BusinessCashFlowSummaryGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout guidelines draw nothing; holding them lets their position be changed through
   * the Guideline API, for example setGuidelinePercent.
   */
  @NonNull
  public final Guideline barBottomGuideline;

  @NonNull
  public final Guideline barTopGuideline;

  /**
   * A ConstraintLayout nested under the root and separate from it; getRoot returns the outer one.
   */
  @NonNull
  public final ConstraintLayout graphContainer;

  @NonNull
  public final Divider summaryLabelDivider;

  @NonNull
  public final ImageView summaryMoneyInBar;

  @NonNull
  public final Text14SecondaryCenter summaryMoneyInBarAmount;

  /**
   * Typed as a plain View, so only View-level operations are available here without a cast.
   */
  @NonNull
  public final View summaryMoneyInBarOverlay;

  @NonNull
  public final Text14SecondaryCenter summaryMoneyInLabel;

  @NonNull
  public final ImageView summaryMoneyOutBar;

  @NonNull
  public final Text14SecondaryCenter summaryMoneyOutBarAmount;

  @NonNull
  public final View summaryMoneyOutBarOverlay;

  @NonNull
  public final Text14SecondaryCenter summaryMoneyOutLabel;

  /**
   * Material Components TabLayout, found under the same root as the graph views.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private and called only from bind, after every lookup has returned non-null, so no field of a
   * built binding is ever null.
   */
  private BusinessCashFlowSummaryGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline barBottomGuideline, @NonNull Guideline barTopGuideline,
      @NonNull ConstraintLayout graphContainer, @NonNull Divider summaryLabelDivider,
      @NonNull ImageView summaryMoneyInBar,
      @NonNull Text14SecondaryCenter summaryMoneyInBarAmount,
      @NonNull View summaryMoneyInBarOverlay, @NonNull Text14SecondaryCenter summaryMoneyInLabel,
      @NonNull ImageView summaryMoneyOutBar,
      @NonNull Text14SecondaryCenter summaryMoneyOutBarAmount,
      @NonNull View summaryMoneyOutBarOverlay,
      @NonNull Text14SecondaryCenter summaryMoneyOutLabel, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.barBottomGuideline = barBottomGuideline;
    this.barTopGuideline = barTopGuideline;
    this.graphContainer = graphContainer;
    this.summaryLabelDivider = summaryLabelDivider;
    this.summaryMoneyInBar = summaryMoneyInBar;
    this.summaryMoneyInBarAmount = summaryMoneyInBarAmount;
    this.summaryMoneyInBarOverlay = summaryMoneyInBarOverlay;
    this.summaryMoneyInLabel = summaryMoneyInLabel;
    this.summaryMoneyOutBar = summaryMoneyOutBar;
    this.summaryMoneyOutBarAmount = summaryMoneyOutBarAmount;
    this.summaryMoneyOutBarOverlay = summaryMoneyOutBarOverlay;
    this.summaryMoneyOutLabel = summaryMoneyOutLabel;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessCashFlowSummaryGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the inflated root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessCashFlowSummaryGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent shape the layout params while attachment is left to the
    // addView below. attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(AppResources.layout.business_cash_flow_summary_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessCashFlowSummaryGraphBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This is the first of thirteen lookups. If several views are missing, the exception names
      // the earliest one in this order, because id is overwritten only as each lookup starts.
      id = AppResources.ViewIds.barBottomGuideline;
      Guideline barBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (barBottomGuideline == null) {
        break missingId;
      }

      id = AppResources.ViewIds.barTopGuideline;
      Guideline barTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (barTopGuideline == null) {
        break missingId;
      }

      id = AppResources.ViewIds.graphContainer;
      // Found by searching rootView's descendants, so this inner ConstraintLayout is matched by id
      // like any leaf view.
      ConstraintLayout graphContainer = ViewBindings.findChildViewById(rootView, id);
      if (graphContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.summaryLabelDivider;
      Divider summaryLabelDivider = ViewBindings.findChildViewById(rootView, id);
      if (summaryLabelDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.summaryMoneyInBar;
      ImageView summaryMoneyInBar = ViewBindings.findChildViewById(rootView, id);
      if (summaryMoneyInBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.summaryMoneyInBarAmount;
      // findChildViewById is generic, so a view of the wrong type under this id fails with
      // ClassCastException at this assignment instead of reaching the missing-view path.
      Text14SecondaryCenter summaryMoneyInBarAmount = ViewBindings.findChildViewById(rootView, id);
      if (summaryMoneyInBarAmount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.summaryMoneyInBarOverlay;
      // Because the local is a plain View, any view type under this id passes the lookup.
      View summaryMoneyInBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (summaryMoneyInBarOverlay == null) {
        break missingId;
      }

      id = AppResources.ViewIds.summaryMoneyInLabel;
      Text14SecondaryCenter summaryMoneyInLabel = ViewBindings.findChildViewById(rootView, id);
      if (summaryMoneyInLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.summaryMoneyOutBar;
      ImageView summaryMoneyOutBar = ViewBindings.findChildViewById(rootView, id);
      if (summaryMoneyOutBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.summaryMoneyOutBarAmount;
      Text14SecondaryCenter summaryMoneyOutBarAmount = ViewBindings.findChildViewById(rootView, id);
      if (summaryMoneyOutBarAmount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.summaryMoneyOutBarOverlay;
      View summaryMoneyOutBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (summaryMoneyOutBarOverlay == null) {
        break missingId;
      }

      id = AppResources.ViewIds.summaryMoneyOutLabel;
      Text14SecondaryCenter summaryMoneyOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (summaryMoneyOutLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tabLayout;
      // Last lookup. Once it succeeds, the labelled block falls through to the return and the
      // throw below is never reached.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even though every child was found.
      return new BusinessCashFlowSummaryGraphBinding((ConstraintLayout) rootView,
          barBottomGuideline, barTopGuideline, graphContainer, summaryLabelDivider,
          summaryMoneyInBar, summaryMoneyInBarAmount, summaryMoneyInBarOverlay,
          summaryMoneyInLabel, summaryMoneyOutBar, summaryMoneyOutBarAmount,
          summaryMoneyOutBarOverlay, summaryMoneyOutLabel, tabLayout);
    }
    // getResourceName gives a "package:type/entry" string. A missing tabLayout would give a
    // message like "Missing required view with ID: pkg:id/tabLayout".
    @SuppressWarnings("NullableProblems") @NonNull
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
