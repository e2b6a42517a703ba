/*
 * Builds InvestingHubSettlementEducationViewModel for Dagger from one analytics provider. create()
 * wraps the provider, get() fetches the analytics object anew on each call, and newInstance()
 * passes it to the constructor, so every call builds a new view model.
 */
package com.fenletra.investinghub.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.investinghub.ui.analytics.InvestingHubAnalytics;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "RedundantSuppression",
    "RawTypeCanBeGeneric"
})
public final class InvestingHubSettlementEducationViewModel_Factory implements Factory<InvestingHubSettlementEducationViewModel> {
  private final Provider<InvestingHubAnalytics> analyticsProvider;

  public InvestingHubSettlementEducationViewModel_Factory(
      Provider<InvestingHubAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InvestingHubSettlementEducationViewModel get() {
    // If the provider throws, get() fails before construction starts.
    return newInstance(analyticsProvider.get());
  }

  public static InvestingHubSettlementEducationViewModel_Factory create(
      Provider<InvestingHubAnalytics> analyticsProvider) {
    return new InvestingHubSettlementEducationViewModel_Factory(analyticsProvider);
  }

  public static InvestingHubSettlementEducationViewModel newInstance(
      InvestingHubAnalytics analytics) {
    return new InvestingHubSettlementEducationViewModel(analytics);
  }
}
