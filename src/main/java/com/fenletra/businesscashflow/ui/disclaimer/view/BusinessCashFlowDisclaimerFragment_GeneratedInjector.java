/*
 * The fragment casts its component to this to have its fields injected.
 */
package com.fenletra.businesscashflow.ui.disclaimer.view;

public interface BusinessCashFlowDisclaimerFragment_GeneratedInjector {
  void injectBusinessCashFlowDisclaimerFragment(
      BusinessCashFlowDisclaimerFragment businessCashFlowDisclaimerFragment);
}
