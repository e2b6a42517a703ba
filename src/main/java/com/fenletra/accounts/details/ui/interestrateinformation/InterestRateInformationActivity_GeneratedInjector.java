/*
 * Declares the single call that injects dependencies into an InterestRateInformationActivity.
 */
package com.fenletra.accounts.details.ui.interestrateinformation;

public interface InterestRateInformationActivity_GeneratedInjector {
  void injectInterestRateInformationActivity(
      InterestRateInformationActivity interestRateInformationActivity);
}
