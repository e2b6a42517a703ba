/*
 * Builds CommSecDomesticAssetOverviewViewModel instances from seven providers, covering analytics,
 * arguments, the model, the tile helper, the watch list repository and two flags. The injector
 * calls create once. Each get call then resolves every provider and passes the values to
 * newInstance, which constructs a new ViewModel each time. Unlike the asset overview factory,
 * analytics comes first here, so argument order follows this ViewModel's own constructor and not a
 * shared pattern.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.investinghub.data.repository.InvestingHubWatchListRepository;
import com.fenletra.netbank.business.commsec.CommSecModel;
import com.fenletra.netbank.ui.commsec.analytics.CommSecAnalytics;
import com.fenletra.netbank.ui.commsec.flag.DomesticAssetOverviewLumenUpliftFlag;
import com.fenletra.netbank.ui.commsec.flag.InvestingPortfolioWatchlistFlag;
import com.fenletra.netbank.ui.commsec.model.DomesticAssetOverviewArguments;
import com.fenletra.netbank.ui.commsec.util.CommSecAssetOverviewTileHelper;

public final class CommSecDomesticAssetOverviewViewModel_Factory implements Factory<CommSecDomesticAssetOverviewViewModel> {
  /**
   * The seven provider fields are set once in the constructor and never reassigned. Their order
   * matches the ViewModel constructor, which get relies on when it lists them, so reordering the
   * constructor means reordering every call here.
   */
  private final Provider<CommSecAnalytics> analyticsProvider;

  private final Provider<DomesticAssetOverviewArguments> domesticAssetOverviewArgumentsProvider;

  private final Provider<CommSecModel> commSecModelProvider;

  private final Provider<CommSecAssetOverviewTileHelper> tileHelperProvider;

  private final Provider<InvestingHubWatchListRepository> watchListRepositoryProvider;

  private final Provider<InvestingPortfolioWatchlistFlag> watchlistFlagProvider;

  private final Provider<DomesticAssetOverviewLumenUpliftFlag> domesticAssetOverviewLumenUpliftFlagProvider;

  public CommSecDomesticAssetOverviewViewModel_Factory(
      Provider<CommSecAnalytics> analyticsProvider,
      Provider<DomesticAssetOverviewArguments> domesticAssetOverviewArgumentsProvider,
      Provider<CommSecModel> commSecModelProvider,
      Provider<CommSecAssetOverviewTileHelper> tileHelperProvider,
      Provider<InvestingHubWatchListRepository> watchListRepositoryProvider,
      Provider<InvestingPortfolioWatchlistFlag> watchlistFlagProvider,
      Provider<DomesticAssetOverviewLumenUpliftFlag> domesticAssetOverviewLumenUpliftFlagProvider) {
    this.analyticsProvider = analyticsProvider;
    this.domesticAssetOverviewArgumentsProvider = domesticAssetOverviewArgumentsProvider;
    this.commSecModelProvider = commSecModelProvider;
    this.tileHelperProvider = tileHelperProvider;
    this.watchListRepositoryProvider = watchListRepositoryProvider;
    this.watchlistFlagProvider = watchlistFlagProvider;
    this.domesticAssetOverviewLumenUpliftFlagProvider = domesticAssetOverviewLumenUpliftFlagProvider;
  }

  @Override
  public CommSecDomesticAssetOverviewViewModel get() {
    // Each provider is queried exactly once per call, left to right. If any provider throws, for
    // example while building the watch list repository, the exception propagates and no ViewModel
    // is created.
    return newInstance(analyticsProvider.get(), domesticAssetOverviewArgumentsProvider.get(), commSecModelProvider.get(), tileHelperProvider.get(), watchListRepositoryProvider.get(), watchlistFlagProvider.get(), domesticAssetOverviewLumenUpliftFlagProvider.get());
  }

  public static CommSecDomesticAssetOverviewViewModel_Factory create(
      Provider<CommSecAnalytics> analyticsProvider,
      Provider<DomesticAssetOverviewArguments> domesticAssetOverviewArgumentsProvider,
      Provider<CommSecModel> commSecModelProvider,
      Provider<CommSecAssetOverviewTileHelper> tileHelperProvider,
      Provider<InvestingHubWatchListRepository> watchListRepositoryProvider,
      Provider<InvestingPortfolioWatchlistFlag> watchlistFlagProvider,
      Provider<DomesticAssetOverviewLumenUpliftFlag> domesticAssetOverviewLumenUpliftFlagProvider) {
    // Only wraps the constructor and validates nothing. A null provider surfaces as a
    // NullPointerException in get, not here.
    return new CommSecDomesticAssetOverviewViewModel_Factory(analyticsProvider, domesticAssetOverviewArgumentsProvider, commSecModelProvider, tileHelperProvider, watchListRepositoryProvider, watchlistFlagProvider, domesticAssetOverviewLumenUpliftFlagProvider);
  }

  public static CommSecDomesticAssetOverviewViewModel newInstance(CommSecAnalytics analytics,
      DomesticAssetOverviewArguments domesticAssetOverviewArguments, CommSecModel commSecModel,
      CommSecAssetOverviewTileHelper tileHelper,
      InvestingHubWatchListRepository watchListRepository,
      InvestingPortfolioWatchlistFlag watchlistFlag,
      DomesticAssetOverviewLumenUpliftFlag domesticAssetOverviewLumenUpliftFlag) {
    // Constructs the ViewModel from values that are already resolved, without any provider. get
    // delegates here, so both construction paths stay identical.
    return new CommSecDomesticAssetOverviewViewModel(analytics, domesticAssetOverviewArguments, commSecModel, tileHelper, watchListRepository, watchlistFlag, domesticAssetOverviewLumenUpliftFlag);
  }
}
