/*
 * Holds typed references to the views of the age-group insight details layout, so callers do not
 * repeat lookups. inflate builds the layout and hands its root to bind. bind looks up each of the
 * sixteen required children by ID, wraps each nested layout in its own binding class, and
 * constructs this binding only after every child is found. The root must be a LinearLayout,
 * because bind casts it. A missing child stops the lookup, and bind throws a NullPointerException
 * that names that ID's resource.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import com.fenletra.businessinsights.ui.AppResources;
import com.fenletra.businessinsights.ui.AppResources.ViewIds;
import com.fenletra.businessinsights.ui.view.barchart.InsightBarChart;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.divider.Divider;

public final class FragmentAgeGroupInsightDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot.
   */
  private final LinearLayout rootView;

  /**
   * Binding for an included layout, built by its own bind on the child found under this ID. The
   * views of that layout are reached through this binding, not as direct fields.
   */
  public final ViewInsightSummaryAgeGroupsBinding ageGroupCardSalesContainer;

  public final InsightBarChart ageGroupChart;

  public final ButtonActionSubtleLeft ageGroupDetailsDisclaimerAction;

  public final ViewLeiInsightSummarySpendingHeadingBinding ageGroupDetailsSpendingHeader;

  public final ItemAgeGroupDetailsAgeGroupInfoBinding ageGroupInfoContainer;

  public final Divider ageGroupInfoDivider;

  /**
   * A LinearLayout found by ID among the root's children. It is a separate view from rootView
   * itself.
   */
  public final LinearLayout ageGroupInsightDetailsContainer;

  public final Divider ageGroupSectionDividerOld;

  public final Divider barChartDivider;

  public final Divider barChartDividerOld;

  public final ItemAgeGroupDetailsDataSourceBinding dataSourceInfoContainer;

  public final Divider dataSourceInfoDivider;

  public final ItemToolbarBinding toolbarLayout;

  /**
   * Compose host views. This binding only locates them and sets no content on them.
   */
  public final ComposeView topCustomerSpend;

  public final ComposeView transactionsByAgeGroup;

  public final Divider transactionsByAgeGroupDivider;

  private FragmentAgeGroupInsightDetailsBinding(LinearLayout rootView,
      ViewInsightSummaryAgeGroupsBinding ageGroupCardSalesContainer,
      InsightBarChart ageGroupChart,
      ButtonActionSubtleLeft ageGroupDetailsDisclaimerAction,
      ViewLeiInsightSummarySpendingHeadingBinding ageGroupDetailsSpendingHeader,
      ItemAgeGroupDetailsAgeGroupInfoBinding ageGroupInfoContainer,
      Divider ageGroupInfoDivider, LinearLayout ageGroupInsightDetailsContainer,
      Divider ageGroupSectionDividerOld, Divider barChartDivider,
      Divider barChartDividerOld,
      ItemAgeGroupDetailsDataSourceBinding dataSourceInfoContainer,
      Divider dataSourceInfoDivider, ItemToolbarBinding toolbarLayout,
      ComposeView topCustomerSpend, ComposeView transactionsByAgeGroup,
      Divider transactionsByAgeGroupDivider) {
    this.rootView = rootView;
    this.ageGroupCardSalesContainer = ageGroupCardSalesContainer;
    this.ageGroupChart = ageGroupChart;
    this.ageGroupDetailsDisclaimerAction = ageGroupDetailsDisclaimerAction;
    this.ageGroupDetailsSpendingHeader = ageGroupDetailsSpendingHeader;
    this.ageGroupInfoContainer = ageGroupInfoContainer;
    this.ageGroupInfoDivider = ageGroupInfoDivider;
    this.ageGroupInsightDetailsContainer = ageGroupInsightDetailsContainer;
    this.ageGroupSectionDividerOld = ageGroupSectionDividerOld;
    this.barChartDivider = barChartDivider;
    this.barChartDividerOld = barChartDividerOld;
    this.dataSourceInfoContainer = dataSourceInfoContainer;
    this.dataSourceInfoDivider = dataSourceInfoDivider;
    this.toolbarLayout = toolbarLayout;
    this.topCustomerSpend = topCustomerSpend;
    this.transactionsByAgeGroup = transactionsByAgeGroup;
    this.transactionsByAgeGroupDivider = transactionsByAgeGroupDivider;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater cannot build layout parameters from a parent for the root
   * element. Use the three-argument form when those parameters matter.
   */
  public static FragmentAgeGroupInsightDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAgeGroupInsightDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, and the view is attached by hand
    // afterwards, so bind receives the layout root itself. Passing true to the inflater would
    // return the parent instead. When attachToParent is true, parent must be non-null, or addView
    // fails.
    View root = inflater.inflate(AppResources.layout.fragment_age_group_insight_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so after a break the error path knows which view was
   * missing. Lookups run in a fixed order, and the first missing ID wins. For example, if both
   * ageGroupChart and toolbarLayout are absent, the error names ageGroupChart's resource.
   */
  public static FragmentAgeGroupInsightDetailsBinding bind(View rootView) {
    int id;
    // Labeled block: break missingId jumps past the successful return to the error path below. The
    // block cannot finish normally, because it ends in a return.
    missingId: {
      id = ViewIds.ageGroupCardSalesContainer;
      View ageGroupCardSalesContainer = ViewBindings.findChildViewById(rootView, id);
      if (ageGroupCardSalesContainer == null) {
        break missingId;
      }
      // The included layout's binding is built as soon as its container is found, before the next
      // ID is looked up.
      ViewInsightSummaryAgeGroupsBinding binding_ageGroupCardSalesContainer = ViewInsightSummaryAgeGroupsBinding.bind(ageGroupCardSalesContainer);

      id = ViewIds.ageGroupChart;
      // findChildViewById returns the view typed as the assignment target. A view of a different
      // class under this ID fails with ClassCastException, not with the missing-ID error.
      InsightBarChart ageGroupChart = ViewBindings.findChildViewById(rootView, id);
      if (ageGroupChart == null) {
        break missingId;
      }

      id = ViewIds.ageGroupDetailsDisclaimerAction;
      ButtonActionSubtleLeft ageGroupDetailsDisclaimerAction = ViewBindings.findChildViewById(rootView, id);
      if (ageGroupDetailsDisclaimerAction == null) {
        break missingId;
      }

      id = ViewIds.ageGroupDetailsSpendingHeader;
      View ageGroupDetailsSpendingHeader = ViewBindings.findChildViewById(rootView, id);
      if (ageGroupDetailsSpendingHeader == null) {
        break missingId;
      }
      ViewLeiInsightSummarySpendingHeadingBinding binding_ageGroupDetailsSpendingHeader = ViewLeiInsightSummarySpendingHeadingBinding.bind(ageGroupDetailsSpendingHeader);

      id = ViewIds.ageGroupInfoContainer;
      View ageGroupInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (ageGroupInfoContainer == null) {
        break missingId;
      }
      ItemAgeGroupDetailsAgeGroupInfoBinding binding_ageGroupInfoContainer = ItemAgeGroupDetailsAgeGroupInfoBinding.bind(ageGroupInfoContainer);

      id = ViewIds.ageGroupInfoDivider;
      Divider ageGroupInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (ageGroupInfoDivider == null) {
        break missingId;
      }

      id = ViewIds.ageGroupInsightDetailsContainer;
      LinearLayout ageGroupInsightDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ageGroupInsightDetailsContainer == null) {
        break missingId;
      }

      id = ViewIds.ageGroupSectionDividerOld;
      Divider ageGroupSectionDividerOld = ViewBindings.findChildViewById(rootView, id);
      if (ageGroupSectionDividerOld == null) {
        break missingId;
      }

      id = ViewIds.barChartDivider;
      Divider barChartDivider = ViewBindings.findChildViewById(rootView, id);
      if (barChartDivider == null) {
        break missingId;
      }

      id = ViewIds.barChartDividerOld;
      Divider barChartDividerOld = ViewBindings.findChildViewById(rootView, id);
      if (barChartDividerOld == null) {
        break missingId;
      }

      id = ViewIds.dataSourceInfoContainer;
      View dataSourceInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataSourceInfoContainer == null) {
        break missingId;
      }
      ItemAgeGroupDetailsDataSourceBinding binding_dataSourceInfoContainer = ItemAgeGroupDetailsDataSourceBinding.bind(dataSourceInfoContainer);

      id = ViewIds.dataSourceInfoDivider;
      Divider dataSourceInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (dataSourceInfoDivider == null) {
        break missingId;
      }

      id = ViewIds.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ItemToolbarBinding binding_toolbarLayout = ItemToolbarBinding.bind(toolbarLayout);

      id = ViewIds.topCustomerSpend;
      ComposeView topCustomerSpend = ViewBindings.findChildViewById(rootView, id);
      if (topCustomerSpend == null) {
        break missingId;
      }

      id = ViewIds.transactionsByAgeGroup;
      ComposeView transactionsByAgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (transactionsByAgeGroup == null) {
        break missingId;
      }

      id = ViewIds.transactionsByAgeGroupDivider;
      Divider transactionsByAgeGroupDivider = ViewBindings.findChildViewById(rootView, id);
      if (transactionsByAgeGroupDivider == null) {
        break missingId;
      }

      // The LinearLayout cast means bind must receive the layout's own root. Any other view type
      // throws ClassCastException here, after all child lookups have succeeded.
      return new FragmentAgeGroupInsightDetailsBinding((LinearLayout) rootView,
          binding_ageGroupCardSalesContainer, ageGroupChart, ageGroupDetailsDisclaimerAction,
          binding_ageGroupDetailsSpendingHeader, binding_ageGroupInfoContainer, ageGroupInfoDivider,
          ageGroupInsightDetailsContainer, ageGroupSectionDividerOld, barChartDivider,
          barChartDividerOld, binding_dataSourceInfoContainer, dataSourceInfoDivider,
          binding_toolbarLayout, topCustomerSpend, transactionsByAgeGroup,
          transactionsByAgeGroupDivider);
    }
    // Reached only through a break. id still holds the last ID tried, which is the missing one,
    // and getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
