package com.fenletra.netbank.ui.commsec.viewmodel;

import inject.Factory;
import inject.Provider2;

import com.fenletra.investinghub.data.repository.InvestingHubWatchListRepository;
import com.fenletra.netbank.business.commsec.CommSecModel;
import com.fenletra.netbank.ui.commsec.analytics.CommSecAnalytics;
import com.fenletra.netbank.ui.commsec.flag.DomesticAssetOverviewLumenUpliftFlag;
import com.fenletra.netbank.ui.commsec.flag.InvestingPortfolioWatchlistFlag;
import com.fenletra.netbank.ui.commsec.model.DomesticAssetOverviewArguments;
import com.fenletra.netbank.ui.commsec.util.CommSecAssetOverviewTileHelper;

/**
 * Builds a CommSecDomesticAssetOverviewViewModel from seven providers, resolved on every get call,
 * including both watchlist and uplift flags.
 */
public final class CommSecDomesticAssetOverviewViewModel_Factory implements Factory<CommSecDomesticAssetOverviewViewModel> {
  private final Provider2<CommSecAnalytics> analyticsProvider;

  private final Provider2<DomesticAssetOverviewArguments> domesticAssetOverviewArgumentsProvider;

  private final Provider2<CommSecModel> commSecModelProvider;

  private final Provider2<CommSecAssetOverviewTileHelper> tileHelperProvider;

  private final Provider2<InvestingHubWatchListRepository> watchListRepositoryProvider;

  private final Provider2<InvestingPortfolioWatchlistFlag> watchlistFlagProvider;

  private final Provider2<DomesticAssetOverviewLumenUpliftFlag> domesticAssetOverviewLumenUpliftFlagProvider;

  /**
   * Stores providers only; nothing is resolved until get runs.
   */
  public CommSecDomesticAssetOverviewViewModel_Factory(
      Provider2<CommSecAnalytics> analyticsProvider,
      Provider2<DomesticAssetOverviewArguments> domesticAssetOverviewArgumentsProvider,
      Provider2<CommSecModel> commSecModelProvider,
      Provider2<CommSecAssetOverviewTileHelper> tileHelperProvider,
      Provider2<InvestingHubWatchListRepository> watchListRepositoryProvider,
      Provider2<InvestingPortfolioWatchlistFlag> watchlistFlagProvider,
      Provider2<DomesticAssetOverviewLumenUpliftFlag> domesticAssetOverviewLumenUpliftFlagProvider) {
    this.analyticsProvider = analyticsProvider;
    this.domesticAssetOverviewArgumentsProvider = domesticAssetOverviewArgumentsProvider;
    this.commSecModelProvider = commSecModelProvider;
    this.tileHelperProvider = tileHelperProvider;
    this.watchListRepositoryProvider = watchListRepositoryProvider;
    this.watchlistFlagProvider = watchlistFlagProvider;
    this.domesticAssetOverviewLumenUpliftFlagProvider = domesticAssetOverviewLumenUpliftFlagProvider;
  }

  /**
   * Resolves all seven providers in declared order and returns a new view model on each call.
   */
  @Override
  public CommSecDomesticAssetOverviewViewModel get() {
    // Analytics comes first here, unlike the pocket asset overview factory; the order must follow
    // newInstance.
    return newInstance(analyticsProvider.get(), domesticAssetOverviewArgumentsProvider.get(), commSecModelProvider.get(), tileHelperProvider.get(), watchListRepositoryProvider.get(), watchlistFlagProvider.get(), domesticAssetOverviewLumenUpliftFlagProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order.
   */
  public static CommSecDomesticAssetOverviewViewModel_Factory create(
      Provider2<CommSecAnalytics> analyticsProvider,
      Provider2<DomesticAssetOverviewArguments> domesticAssetOverviewArgumentsProvider,
      Provider2<CommSecModel> commSecModelProvider,
      Provider2<CommSecAssetOverviewTileHelper> tileHelperProvider,
      Provider2<InvestingHubWatchListRepository> watchListRepositoryProvider,
      Provider2<InvestingPortfolioWatchlistFlag> watchlistFlagProvider,
      Provider2<DomesticAssetOverviewLumenUpliftFlag> domesticAssetOverviewLumenUpliftFlagProvider) {
    return new CommSecDomesticAssetOverviewViewModel_Factory(analyticsProvider, domesticAssetOverviewArgumentsProvider, commSecModelProvider, tileHelperProvider, watchListRepositoryProvider, watchlistFlagProvider, domesticAssetOverviewLumenUpliftFlagProvider);
  }

  /**
   * Construction path for callers holding resolved dependencies, bypassing providers.
   */
  public static CommSecDomesticAssetOverviewViewModel newInstance(CommSecAnalytics analytics,
      DomesticAssetOverviewArguments domesticAssetOverviewArguments, CommSecModel commSecModel,
      CommSecAssetOverviewTileHelper tileHelper,
      InvestingHubWatchListRepository watchListRepository,
      InvestingPortfolioWatchlistFlag watchlistFlag,
      DomesticAssetOverviewLumenUpliftFlag domesticAssetOverviewLumenUpliftFlag) {
    return new CommSecDomesticAssetOverviewViewModel(analytics, domesticAssetOverviewArguments, commSecModel, tileHelper, watchListRepository, watchlistFlag, domesticAssetOverviewLumenUpliftFlag);
  }
}
