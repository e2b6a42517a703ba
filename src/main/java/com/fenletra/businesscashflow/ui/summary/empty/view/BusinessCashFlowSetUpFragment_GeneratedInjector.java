/*
 * Declares the single method through which the component injects a BusinessCashFlowSetUpFragment;
 * the Hilt base fragment casts its component to this interface.
 */
package com.fenletra.businesscashflow.ui.summary.empty.view;

// Injector interface for BusinessCashFlowSetUpFragment
public interface BusinessCashFlowSetUpFragment_GeneratedInjector {
  void injectBusinessCashFlowSetUpFragment(BusinessCashFlowSetUpFragment BusinessCashFlowSetUpFragment);
}
