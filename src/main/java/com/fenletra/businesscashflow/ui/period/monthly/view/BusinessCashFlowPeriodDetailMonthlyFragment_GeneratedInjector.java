/*
 * Declares the single call that fills a BusinessCashFlowPeriodDetailMonthlyFragment's injected
 * members.
 */
package com.fenletra.businesscashflow.ui.period.monthly.view;

public interface BusinessCashFlowPeriodDetailMonthlyFragment_GeneratedInjector {
  void injectBusinessCashFlowPeriodDetailMonthlyFragment(BusinessCashFlowPeriodDetailMonthlyFragment businessCashFlowPeriodDetailMonthlyFragment);
}
