/*
 * Declares the single injection method on the fragment's component, which
 * Hilt_CashFlowHubDashboardFragment.inject casts to this type and calls.
 */
package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.view;

public interface CashFlowHubDashboardFragment_GeneratedInjector {
  void injectCashFlowHubDashboardFragment(CashFlowHubDashboardFragment cashFlowHubDashboardFragment);
}
