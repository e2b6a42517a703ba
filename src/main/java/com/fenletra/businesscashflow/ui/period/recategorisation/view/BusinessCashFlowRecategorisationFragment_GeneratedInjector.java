/*
 * Single injection entry point that the fragment's component implements to fill
 * BusinessCashFlowRecategorisationFragment's fields.
 */
package com.fenletra.businesscashflow.ui.period.recategorisation.view;

public interface BusinessCashFlowRecategorisationFragment_GeneratedInjector {
  void injectBusinessCashFlowRecategorisationFragment(
      BusinessCashFlowRecategorisationFragment businessCashFlowRecategorisationFragment);
}
