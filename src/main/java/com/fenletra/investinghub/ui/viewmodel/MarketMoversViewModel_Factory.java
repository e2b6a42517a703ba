/*
 * Builds MarketMoversViewModel instances for the dependency graph. create() stores the repository
 * and analytics providers, and each get() reads both providers and passes the values to
 * newInstance(), which calls the constructor.
 */
package com.fenletra.investinghub.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.investinghub.data.repository.InvestingHubRepository;
import com.fenletra.investinghub.ui.analytics.InvestingHubAnalytics;

public final class MarketMoversViewModel_Factory implements Factory<MarketMoversViewModel> {
  private final Provider<InvestingHubRepository> investingHubRepositoryProvider;

  private final Provider<InvestingHubAnalytics> analyticsProvider;

  public MarketMoversViewModel_Factory(
      Provider<InvestingHubRepository> investingHubRepositoryProvider,
      Provider<InvestingHubAnalytics> analyticsProvider) {
    this.investingHubRepositoryProvider = investingHubRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MarketMoversViewModel get() {
    // The providers are read on every call, so each get() returns a new view model. Whether the
    // repository and analytics objects are shared depends on how their bindings are scoped.
    return newInstance(investingHubRepositoryProvider.get(), analyticsProvider.get());
  }

  public static MarketMoversViewModel_Factory create(
      Provider<InvestingHubRepository> investingHubRepositoryProvider,
      Provider<InvestingHubAnalytics> analyticsProvider) {
    return new MarketMoversViewModel_Factory(investingHubRepositoryProvider, analyticsProvider);
  }

  /**
   * Static so that a caller already holding both dependencies can build the view model without the
   * providers.
   */
  public static MarketMoversViewModel newInstance(InvestingHubRepository investingHubRepository,
      InvestingHubAnalytics analytics) {
    return new MarketMoversViewModel(investingHubRepository, analytics);
  }
}
