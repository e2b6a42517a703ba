/*
 * Builds the markets view model for dependency injection from five providers: the markets
 * arguments, the model, analytics, a utility object and PocketAssetOverviewLumenUpliftFlag. The
 * constructor and create only store the providers; get resolves them in the order the view model
 * constructor declares, which here puts the arguments first, and passes the values to newInstance,
 * which calls that constructor directly. newInstance can be used alone when the values are already
 * at hand.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.business.commsec.CommSecModel;
import com.fenletra.netbank.ui.commsec.analytics.CommSecAnalytics;
import com.fenletra.netbank.ui.commsec.flag.PocketAssetOverviewLumenUpliftFlag;
import com.fenletra.netbank.ui.commsec.model.CommSecMarketsArguments;
import com.fenletra.netbank.ui.commsec.util.CommSecUtil;

public final class CommSecMarketsViewModel_Factory implements Factory<CommSecMarketsViewModel> {
  private final Provider<CommSecMarketsArguments> commSecMarketsArgumentsProvider;

  private final Provider<CommSecModel> commSecModelProvider;

  private final Provider<CommSecAnalytics> commSecAnalyticsProvider;

  private final Provider<CommSecUtil> commSecUtilProvider;

  private final Provider<PocketAssetOverviewLumenUpliftFlag> pocketAssetOverviewLumenUpliftFlagProvider;

  public CommSecMarketsViewModel_Factory(
      Provider<CommSecMarketsArguments> commSecMarketsArgumentsProvider,
      Provider<CommSecModel> commSecModelProvider,
      Provider<CommSecAnalytics> commSecAnalyticsProvider,
      Provider<CommSecUtil> commSecUtilProvider,
      Provider<PocketAssetOverviewLumenUpliftFlag> pocketAssetOverviewLumenUpliftFlagProvider) {
    this.commSecMarketsArgumentsProvider = commSecMarketsArgumentsProvider;
    this.commSecModelProvider = commSecModelProvider;
    this.commSecAnalyticsProvider = commSecAnalyticsProvider;
    this.commSecUtilProvider = commSecUtilProvider;
    this.pocketAssetOverviewLumenUpliftFlagProvider = pocketAssetOverviewLumenUpliftFlagProvider;
  }

  @Override
  public CommSecMarketsViewModel get() {
    // Every call asks all five providers again, so whether the model, utility or flag object is
    // shared between view models depends on each provider's scope, and a provider that throws
    // stops the view model from being built.
    return newInstance(commSecMarketsArgumentsProvider.get(), commSecModelProvider.get(), commSecAnalyticsProvider.get(), commSecUtilProvider.get(), pocketAssetOverviewLumenUpliftFlagProvider.get());
  }

  public static CommSecMarketsViewModel_Factory create(
      Provider<CommSecMarketsArguments> commSecMarketsArgumentsProvider,
      Provider<CommSecModel> commSecModelProvider,
      Provider<CommSecAnalytics> commSecAnalyticsProvider,
      Provider<CommSecUtil> commSecUtilProvider,
      Provider<PocketAssetOverviewLumenUpliftFlag> pocketAssetOverviewLumenUpliftFlagProvider) {
    return new CommSecMarketsViewModel_Factory(commSecMarketsArgumentsProvider, commSecModelProvider, commSecAnalyticsProvider, commSecUtilProvider, pocketAssetOverviewLumenUpliftFlagProvider);
  }

  /**
   * Parameter order follows the view model constructor, with the arguments first, unlike the other
   * factories here that take the model first; keep it in step with that constructor whenever
   * either changes.
   */
  public static CommSecMarketsViewModel newInstance(
      CommSecMarketsArguments commSecMarketsArguments, CommSecModel commSecModel,
      CommSecAnalytics commSecAnalytics, CommSecUtil commSecUtil,
      PocketAssetOverviewLumenUpliftFlag pocketAssetOverviewLumenUpliftFlag) {
    return new CommSecMarketsViewModel(commSecMarketsArguments, commSecModel, commSecAnalytics, commSecUtil, pocketAssetOverviewLumenUpliftFlag);
  }
}
