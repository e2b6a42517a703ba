/*
 * Declares the one method a component implements to inject the onboarding fragment.
 */
package com.fenletra.businesscashflow.ui.onboarding.view;

public interface BusinessCashFlowOnboardingFragment_GeneratedInjector {
  void injectBusinessCashFlowOnboardingFragment(
      BusinessCashFlowOnboardingFragment businessCashFlowOnboardingFragment);
}
