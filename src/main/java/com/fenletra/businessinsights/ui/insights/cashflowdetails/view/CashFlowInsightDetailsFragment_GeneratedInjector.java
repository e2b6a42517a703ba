/*
 * Declares the single call a component uses to inject CashFlowInsightDetailsFragment's members.
 */
package com.fenletra.businessinsights.ui.insights.cashflowdetails.view;

public interface CashFlowInsightDetailsFragment_GeneratedInjector {
  void injectCashFlowInsightDetailsFragment(CashFlowInsightDetailsFragment cashFlowInsightDetailsFragment);
}
