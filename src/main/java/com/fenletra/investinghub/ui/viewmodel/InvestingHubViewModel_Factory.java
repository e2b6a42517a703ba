/*
 * Builds InvestingHubViewModel for Dagger from a single analytics provider. get() fetches the
 * analytics object again on every call and hands it to newInstance(), which calls the constructor,
 * so each call yields a new view model. create() and the constructor only store the provider.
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
public final class InvestingHubViewModel_Factory implements Factory<InvestingHubViewModel> {
  private final Provider<InvestingHubAnalytics> analyticsProvider;

  public InvestingHubViewModel_Factory(Provider<InvestingHubAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InvestingHubViewModel get() {
    return newInstance(analyticsProvider.get());
  }

  public static InvestingHubViewModel_Factory create(
      Provider<InvestingHubAnalytics> analyticsProvider) {
    return new InvestingHubViewModel_Factory(analyticsProvider);
  }

  public static InvestingHubViewModel newInstance(InvestingHubAnalytics analytics) {
    return new InvestingHubViewModel(analytics);
  }
}
