/*
 * Declares the single call a component uses to inject CashFlowInsightSummaryFragment's members.
 */
package com.fenletra.businessinsights.ui.insights.cashflow.view;

public interface CashFlowInsightSummaryFragment_GeneratedInjector {
  void injectCashFlowInsightSummaryFragment(CashFlowInsightSummaryFragment cashFlowInsightsSummaryFragment);
}
