/*
 * Declares the method a component implements to fill the injected fields of a
 * BusinessCashFlowSummaryWeeklyFragment.
 */
package com.fenletra.businesscashflow.ui.summary.weekly.view;

public interface BusinessCashFlowSummaryWeeklyFragment_GeneratedInjector {
  void injectBusinessCashFlowSummaryWeeklyFragment(
      BusinessCashFlowSummaryWeeklyFragment businessCashFlowSummaryWeeklyFragment);
}
