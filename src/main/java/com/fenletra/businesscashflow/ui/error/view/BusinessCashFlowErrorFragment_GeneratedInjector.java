/*
 * Declares the one method through which a BusinessCashFlowErrorFragment receives its injected
 * dependencies.
 */
package com.fenletra.businesscashflow.ui.error.view;

public interface BusinessCashFlowErrorFragment_GeneratedInjector {
  void injectBusinessCashFlowErrorFragment(BusinessCashFlowErrorFragment businessCashFlowErrorFragment);
}
