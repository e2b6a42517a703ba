/*
 * Declares the single injection call that fills a BusinessCashFlowPeriodHostFragment's members.
 */
package com.fenletra.businesscashflow.ui.period.host.view;

public interface BusinessCashFlowPeriodHostFragment_GeneratedInjector {
  void injectBusinessCashFlowPeriodHostFragment(BusinessCashFlowPeriodHostFragment businessCashFlowPeriodHostFragment);
}
