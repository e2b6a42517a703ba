/*
 * Builds InvestingHubExploreViewModel objects from six dependencies: a SavedStateHandle, the hub
 * repository, a SwitchbladeManager, analytics, and the watchlist and market-movers flags. The
 * constructor stores one provider per dependency without calling any of them. get() draws a value
 * from each provider in a fixed order and passes all six to newInstance, which calls the view
 * model constructor. Nothing is cached, so each get() makes a new view model.
 */
package com.fenletra.investinghub.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.investinghub.data.repository.InvestingHubRepository;
import com.fenletra.investinghub.ui.analytics.InvestingHubAnalytics;
import com.fenletra.investinghub.ui.flag.InvestingHubMarketMoversFlag;
import com.fenletra.investinghub.ui.flag.InvestingHubWatchlistFlag;

public final class InvestingHubExploreViewModel_Factory implements Factory<InvestingHubExploreViewModel> {
  /**
   * Supplies the saved state for the view model. Like the other five providers, it is asked anew
   * on each get().
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InvestingHubRepository> investingHubRepositoryProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  private final Provider<InvestingHubAnalytics> analyticsProvider;

  private final Provider<InvestingHubWatchlistFlag> watchlistFlagProvider;

  private final Provider<InvestingHubMarketMoversFlag> marketMoversFlagProvider;

  public InvestingHubExploreViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InvestingHubRepository> investingHubRepositoryProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<InvestingHubAnalytics> analyticsProvider,
      Provider<InvestingHubWatchlistFlag> watchlistFlagProvider,
      Provider<InvestingHubMarketMoversFlag> marketMoversFlagProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.investingHubRepositoryProvider = investingHubRepositoryProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.watchlistFlagProvider = watchlistFlagProvider;
    this.marketMoversFlagProvider = marketMoversFlagProvider;
  }

  @Override
  public InvestingHubExploreViewModel get() {
    // The providers are called left to right, handle first and market-movers flag last. Each value
    // fills the constructor parameter in the same position, so reordering the calls here without
    // reordering newInstance would pass values to the wrong parameters.
    return newInstance(savedStateHandleProvider.get(), investingHubRepositoryProvider.get(), switchbladeManagerProvider.get(), analyticsProvider.get(), watchlistFlagProvider.get(), marketMoversFlagProvider.get());
  }

  /**
   * Returns a new factory on every call. The six providers must be given in the same order as the
   * constructor takes them.
   */
  public static InvestingHubExploreViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InvestingHubRepository> investingHubRepositoryProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<InvestingHubAnalytics> analyticsProvider,
      Provider<InvestingHubWatchlistFlag> watchlistFlagProvider,
      Provider<InvestingHubMarketMoversFlag> marketMoversFlagProvider) {
    return new InvestingHubExploreViewModel_Factory(savedStateHandleProvider, investingHubRepositoryProvider, switchbladeManagerProvider, analyticsProvider, watchlistFlagProvider, marketMoversFlagProvider);
  }

  /**
   * Lets a caller that already holds all six values build the view model without providers. The
   * parameter order must match the constructor exactly, because several of the types would
   * otherwise be easy to mix up.
   */
  public static InvestingHubExploreViewModel newInstance(SavedStateHandle savedStateHandle,
      InvestingHubRepository investingHubRepository, SwitchbladeManager switchbladeManager,
      InvestingHubAnalytics analytics, InvestingHubWatchlistFlag watchlistFlag,
      InvestingHubMarketMoversFlag marketMoversFlag) {
    return new InvestingHubExploreViewModel(savedStateHandle, investingHubRepository, switchbladeManager, analytics, watchlistFlag, marketMoversFlag);
  }
}
