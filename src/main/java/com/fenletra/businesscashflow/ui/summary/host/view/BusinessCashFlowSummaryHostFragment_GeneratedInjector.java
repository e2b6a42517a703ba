/*
 * Declares the single method through which the component injects a
 * BusinessCashFlowSummaryHostFragment; the Hilt base fragment casts its component to this
 * interface.
 */
package com.fenletra.businesscashflow.ui.summary.host.view;

// Injector interface for BusinessCashFlowSummaryHostFragment
public interface BusinessCashFlowSummaryHostFragment_GeneratedInjector {
  void injectBusinessCashFlowSummaryHostFragment(BusinessCashFlowSummaryHostFragment BusinessCashFlowSummaryHostFragment);
}
