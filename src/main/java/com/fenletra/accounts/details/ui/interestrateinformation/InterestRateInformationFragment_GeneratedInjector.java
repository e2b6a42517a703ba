/*
 * Declares the single call that injects dependencies into an InterestRateInformationFragment.
 */
package com.fenletra.accounts.details.ui.interestrateinformation;

public interface InterestRateInformationFragment_GeneratedInjector {
  void injectInterestRateInformationFragment(
      InterestRateInformationFragment interestRateInformationFragment);
}
