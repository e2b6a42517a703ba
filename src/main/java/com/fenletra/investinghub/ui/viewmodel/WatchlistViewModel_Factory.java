/*
 * Builds WatchlistViewModel instances. create() stores providers for the watch-list repository,
 * the general repository and analytics, and get() reads all three on each call and passes them to
 * newInstance(), which calls the constructor.
 */
package com.fenletra.investinghub.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.investinghub.data.repository.InvestingHubRepository;
import com.fenletra.investinghub.data.repository.InvestingHubWatchListRepository;
import com.fenletra.investinghub.ui.analytics.InvestingHubAnalytics;

public final class WatchlistViewModel_Factory implements Factory<WatchlistViewModel> {
  /**
   * Kept separate from investingHubRepositoryProvider. The two repository types differ, so Dagger
   * resolves each one from its own binding.
   */
  private final Provider<InvestingHubWatchListRepository> watchListRepositoryProvider;

  private final Provider<InvestingHubRepository> investingHubRepositoryProvider;

  private final Provider<InvestingHubAnalytics> analyticsProvider;

  public WatchlistViewModel_Factory(
      Provider<InvestingHubWatchListRepository> watchListRepositoryProvider,
      Provider<InvestingHubRepository> investingHubRepositoryProvider,
      Provider<InvestingHubAnalytics> analyticsProvider) {
    this.watchListRepositoryProvider = watchListRepositoryProvider;
    this.investingHubRepositoryProvider = investingHubRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WatchlistViewModel get() {
    // Calls get() on every provider each time, so the factory returns a new view model per call.
    // The repositories may still be shared if their bindings are scoped.
    return newInstance(watchListRepositoryProvider.get(), investingHubRepositoryProvider.get(), analyticsProvider.get());
  }

  public static WatchlistViewModel_Factory create(
      Provider<InvestingHubWatchListRepository> watchListRepositoryProvider,
      Provider<InvestingHubRepository> investingHubRepositoryProvider,
      Provider<InvestingHubAnalytics> analyticsProvider) {
    return new WatchlistViewModel_Factory(watchListRepositoryProvider, investingHubRepositoryProvider, analyticsProvider);
  }

  /**
   * Static so that a caller holding the three dependencies can build the view model without going
   * through the providers.
   */
  public static WatchlistViewModel newInstance(InvestingHubWatchListRepository watchListRepository,
      InvestingHubRepository investingHubRepository, InvestingHubAnalytics analytics) {
    return new WatchlistViewModel(watchListRepository, investingHubRepository, analytics);
  }
}
