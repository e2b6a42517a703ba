/*
 * Holds typed references to the views of the customer location insight details layout, so callers
 * reach them without repeated id lookups. Creation runs through inflate into bind: inflate builds
 * the view tree from R.layout.fragment_customer_location_insight_details, and bind finds each
 * required child by id. bind also wraps each included layout in that layout's own binding and
 * passes everything to the private constructor. Every field is final and set once, so an instance
 * stays tied to the one view tree it was bound to. If a required child is absent, bind throws
 * rather than returning a partly filled binding.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.fenletra.businessinsights.ui.R;
import com.fenletra.businessinsights.ui.view.barchart.InsightBarChart;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.divider.Divider;

/**
 * Implements ViewBinding so code that only knows the interface can still call getRoot. The layout
 * root must be a LinearLayout, or the cast in bind fails.
 */
public final class FragmentCustomerLocationInsightDetailsBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which exposes it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Divider barChartDivider;

  @NonNull
  public final Divider barChartDividerOld;

  /**
   * Binding of an included layout rather than a plain View; that layout's children are reached
   * through it, and its root view is its getRoot.
   */
  @NonNull
  public final ViewInsightSummaryAgeGroupsBinding customerLocationCardSalesContainer;

  @NonNull
  public final InsightBarChart customerLocationChart;

  @NonNull
  public final ButtonActionSubtleLeft customerLocationDetailsDisclaimerAction;

  @NonNull
  public final ViewLeiInsightSummarySpendingHeadingBinding customerLocationDetailsSpendingHeader;

  @NonNull
  public final ItemAgeGroupDetailsAgeGroupInfoBinding customerLocationInfoContainer;

  @NonNull
  public final Divider customerLocationInfoDivider;

  /**
   * Found by its own id, so it is a child container distinct from rootView, not the root itself.
   */
  @NonNull
  public final LinearLayout customerLocationInsightDetailsContainer;

  @NonNull
  public final Divider customerLocationSectionDivider;

  /**
   * Another included layout binding, built by ItemCustomerLocationDetailsDataSourceBinding.bind on
   * the view found under dataSourceInfoContainer.
   */
  @NonNull
  public final ItemCustomerLocationDetailsDataSourceBinding dataSourceInfoContainer;

  @NonNull
  public final Divider dataSourceInfoDivider;

  @NonNull
  public final ItemToolbarBinding toolbarLayout;

  /**
   * A ComposeView only hosts Compose content; the binding holds the view, and its content has to
   * be set on it separately.
   */
  @NonNull
  public final ComposeView topLocationCustomerSpend;

  @NonNull
  public final ComposeView transactionsByCustomerLocation;

  @NonNull
  public final Divider transactionsByCustomerLocationDivider;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentCustomerLocationInsightDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Divider barChartDivider, @NonNull Divider barChartDividerOld,
      @NonNull ViewInsightSummaryAgeGroupsBinding customerLocationCardSalesContainer,
      @NonNull InsightBarChart customerLocationChart,
      @NonNull ButtonActionSubtleLeft customerLocationDetailsDisclaimerAction,
      @NonNull ViewLeiInsightSummarySpendingHeadingBinding customerLocationDetailsSpendingHeader,
      @NonNull ItemAgeGroupDetailsAgeGroupInfoBinding customerLocationInfoContainer,
      @NonNull Divider customerLocationInfoDivider,
      @NonNull LinearLayout customerLocationInsightDetailsContainer,
      @NonNull Divider customerLocationSectionDivider,
      @NonNull ItemCustomerLocationDetailsDataSourceBinding dataSourceInfoContainer,
      @NonNull Divider dataSourceInfoDivider, @NonNull ItemToolbarBinding toolbarLayout,
      @NonNull ComposeView topLocationCustomerSpend,
      @NonNull ComposeView transactionsByCustomerLocation,
      @NonNull Divider transactionsByCustomerLocationDivider) {
    this.rootView = rootView;
    this.barChartDivider = barChartDivider;
    this.barChartDividerOld = barChartDividerOld;
    this.customerLocationCardSalesContainer = customerLocationCardSalesContainer;
    this.customerLocationChart = customerLocationChart;
    this.customerLocationDetailsDisclaimerAction = customerLocationDetailsDisclaimerAction;
    this.customerLocationDetailsSpendingHeader = customerLocationDetailsSpendingHeader;
    this.customerLocationInfoContainer = customerLocationInfoContainer;
    this.customerLocationInfoDivider = customerLocationInfoDivider;
    this.customerLocationInsightDetailsContainer = customerLocationInsightDetailsContainer;
    this.customerLocationSectionDivider = customerLocationSectionDivider;
    this.dataSourceInfoContainer = dataSourceInfoContainer;
    this.dataSourceInfoDivider = dataSourceInfoDivider;
    this.toolbarLayout = toolbarLayout;
    this.topLocationCustomerSpend = topLocationCustomerSpend;
    this.transactionsByCustomerLocation = transactionsByCustomerLocation;
    this.transactionsByCustomerLocationDivider = transactionsByCustomerLocationDivider;
  }

  /**
   * Returns LinearLayout rather than View, so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerLocationInsightDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerLocationInsightDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_customer_location_insight_details, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so lookups see the same inflated tree either way.
    return bind(root);
  }

  /**
   * Checks children in the order they appear below, so when several are absent the first in that
   * order is reported. For example, if both barChartDivider and toolbarLayout are absent, the
   * message names barChartDivider.
   */
  @NonNull
  public static FragmentCustomerLocationInsightDetailsBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.barChartDivider;
      // findChildViewById returns null when no view under rootView carries the id, which is the
      // case each check handles.
      Divider barChartDivider = ViewBindings.findChildViewById(rootView, id);
      if (barChartDivider == null) {
        break missingId;
      }

      id = R.id.barChartDividerOld;
      Divider barChartDividerOld = ViewBindings.findChildViewById(rootView, id);
      if (barChartDividerOld == null) {
        break missingId;
      }

      id = R.id.customerLocationCardSalesContainer;
      View customerLocationCardSalesContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerLocationCardSalesContainer == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw its own
      // missing-view error before later ids here are looked up.
      ViewInsightSummaryAgeGroupsBinding binding_customerLocationCardSalesContainer = ViewInsightSummaryAgeGroupsBinding.bind(customerLocationCardSalesContainer);

      id = R.id.customerLocationChart;
      InsightBarChart customerLocationChart = ViewBindings.findChildViewById(rootView, id);
      if (customerLocationChart == null) {
        break missingId;
      }

      id = R.id.customerLocationDetailsDisclaimerAction;
      ButtonActionSubtleLeft customerLocationDetailsDisclaimerAction = ViewBindings.findChildViewById(rootView, id);
      if (customerLocationDetailsDisclaimerAction == null) {
        break missingId;
      }

      id = R.id.customerLocationDetailsSpendingHeader;
      View customerLocationDetailsSpendingHeader = ViewBindings.findChildViewById(rootView, id);
      if (customerLocationDetailsSpendingHeader == null) {
        break missingId;
      }
      ViewLeiInsightSummarySpendingHeadingBinding binding_customerLocationDetailsSpendingHeader = ViewLeiInsightSummarySpendingHeadingBinding.bind(customerLocationDetailsSpendingHeader);

      id = R.id.customerLocationInfoContainer;
      View customerLocationInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerLocationInfoContainer == null) {
        break missingId;
      }
      ItemAgeGroupDetailsAgeGroupInfoBinding binding_customerLocationInfoContainer = ItemAgeGroupDetailsAgeGroupInfoBinding.bind(customerLocationInfoContainer);

      id = R.id.customerLocationInfoDivider;
      Divider customerLocationInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (customerLocationInfoDivider == null) {
        break missingId;
      }

      id = R.id.customerLocationInsightDetailsContainer;
      LinearLayout customerLocationInsightDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerLocationInsightDetailsContainer == null) {
        break missingId;
      }

      id = R.id.customerLocationSectionDivider;
      Divider customerLocationSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (customerLocationSectionDivider == null) {
        break missingId;
      }

      id = R.id.dataSourceInfoContainer;
      View dataSourceInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataSourceInfoContainer == null) {
        break missingId;
      }
      ItemCustomerLocationDetailsDataSourceBinding binding_dataSourceInfoContainer = ItemCustomerLocationDetailsDataSourceBinding.bind(dataSourceInfoContainer);

      id = R.id.dataSourceInfoDivider;
      Divider dataSourceInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (dataSourceInfoDivider == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ItemToolbarBinding binding_toolbarLayout = ItemToolbarBinding.bind(toolbarLayout);

      id = R.id.topLocationCustomerSpend;
      ComposeView topLocationCustomerSpend = ViewBindings.findChildViewById(rootView, id);
      if (topLocationCustomerSpend == null) {
        break missingId;
      }

      id = R.id.transactionsByCustomerLocation;
      ComposeView transactionsByCustomerLocation = ViewBindings.findChildViewById(rootView, id);
      if (transactionsByCustomerLocation == null) {
        break missingId;
      }

      id = R.id.transactionsByCustomerLocationDivider;
      Divider transactionsByCustomerLocationDivider = ViewBindings.findChildViewById(rootView, id);
      if (transactionsByCustomerLocationDivider == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes, so a root that is not a LinearLayout
      // fails with ClassCastException, not with the missing-id message.
      return new FragmentCustomerLocationInsightDetailsBinding((LinearLayout) rootView,
          barChartDivider, barChartDividerOld, binding_customerLocationCardSalesContainer,
          customerLocationChart, customerLocationDetailsDisclaimerAction,
          binding_customerLocationDetailsSpendingHeader, binding_customerLocationInfoContainer,
          customerLocationInfoDivider, customerLocationInsightDetailsContainer,
          customerLocationSectionDivider, binding_dataSourceInfoContainer, dataSourceInfoDivider,
          binding_toolbarLayout, topLocationCustomerSpend, transactionsByCustomerLocation,
          transactionsByCustomerLocationDivider);
    }
    // getResourceName gives the full package:type/entry form, such as
    // <package>:id/customerLocationChart, so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes; a layout that disagrees with these fields fails at bind time,
    // not later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
