/*
 * Declares the method that the fragment's component implements; the Hilt base class casts its
 * component to this type and calls it.
 */
package com.fenletra.businesscashflow.ui.summary.monthly.view;

public interface BusinessCashFlowSummaryMonthlyFragment_GeneratedInjector {
  void injectBusinessCashFlowSummaryMonthlyFragment(
      BusinessCashFlowSummaryMonthlyFragment businessCashFlowSummaryMonthlyFragment);
}
