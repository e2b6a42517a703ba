/*
 * Holds typed references to the cash-flow insight summary layout, whose FrameLayout root contains
 * a list plus loading, empty and error sub-layouts. inflate builds the layout and delegates to
 * bind. bind finds the RecyclerView and the three included containers by ID and wraps each
 * container in its own binding. If any ID is absent, bind throws a NullPointerException that names
 * the missing resource.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.businessinsights.ui.AppResources;
import com.fenletra.businessinsights.ui.AppResources.ViewIds;

public final class FragmentCashflowInsightSummaryBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Same object as rootView. bind fills it by casting the root, not by an ID lookup.
   */
  public final FrameLayout cashFlowInsightContainer;

  public final RecyclerView cashFlowInsightList;

  public final LayoutCashFlowLoadingBinding cashFlowLoadingContainer;

  public final LayoutCustomerInsightEmptyBinding insightEmptyContainer;

  public final LayoutErrorBinding insightErrorContainer;

  private FragmentCashflowInsightSummaryBinding(FrameLayout rootView,
      FrameLayout cashFlowInsightContainer, RecyclerView cashFlowInsightList,
      LayoutCashFlowLoadingBinding cashFlowLoadingContainer,
      LayoutCustomerInsightEmptyBinding insightEmptyContainer,
      LayoutErrorBinding insightErrorContainer) {
    this.rootView = rootView;
    this.cashFlowInsightContainer = cashFlowInsightContainer;
    this.cashFlowInsightList = cashFlowInsightList;
    this.cashFlowLoadingContainer = cashFlowLoadingContainer;
    this.insightEmptyContainer = insightEmptyContainer;
    this.insightErrorContainer = insightErrorContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentCashflowInsightSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCashflowInsightSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to the parent by hand, so the View returned
    // here is the layout root that bind expects.
    View root = inflater.inflate(AppResources.layout.fragment_cashflow_insight_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCashflowInsightSummaryBinding bind(View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it can never be missing and never sets id. This cast
      // throws ClassCastException if the root is not a FrameLayout.
      FrameLayout cashFlowInsightContainer = (FrameLayout) rootView;

      // Lookups run in the order list, loading, empty, error, and the first absent one stops the
      // search.
      id = ViewIds.cashFlowInsightList;
      RecyclerView cashFlowInsightList = ViewBindings.findChildViewById(rootView, id);
      if (cashFlowInsightList == null) {
        break missingId;
      }

      id = ViewIds.cashFlowLoadingContainer;
      View cashFlowLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashFlowLoadingContainer == null) {
        break missingId;
      }
      LayoutCashFlowLoadingBinding binding_cashFlowLoadingContainer = LayoutCashFlowLoadingBinding.bind(cashFlowLoadingContainer);

      id = ViewIds.insightEmptyContainer;
      View insightEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (insightEmptyContainer == null) {
        break missingId;
      }
      LayoutCustomerInsightEmptyBinding binding_insightEmptyContainer = LayoutCustomerInsightEmptyBinding.bind(insightEmptyContainer);

      id = ViewIds.insightErrorContainer;
      View insightErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (insightErrorContainer == null) {
        break missingId;
      }
      LayoutErrorBinding binding_insightErrorContainer = LayoutErrorBinding.bind(insightErrorContainer);

      // Reached only when all four lookups succeed. The root is passed twice, as rootView and as
      // cashFlowInsightContainer.
      return new FragmentCashflowInsightSummaryBinding((FrameLayout) rootView,
          cashFlowInsightContainer, cashFlowInsightList, binding_cashFlowLoadingContainer,
          binding_insightEmptyContainer, binding_insightErrorContainer);
    }
    // Reached only through a break, with id holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
