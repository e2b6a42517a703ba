package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel;

import providers.Factory;
import providers.Provider2;

import com.fenletra.buynowpaylater.business.featureflagging.BuyNowPayLaterSwitches;
import com.fenletra.buynowpaylater.business.spendlimit.SpendLimitsModel;
import com.fenletra.buynowpaylater.shared.ui.api.utils.AccountLoader;
import com.fenletra.buynowpaylater.ui.analytics.SpendLimitAnalytics;
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.SpendLimitFragmentArgs;
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.mapper.SpendLimitsViewMapper;
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewcontainer.SpendLimitsViewContainer;
import com.fenletra.buynowpaylater.ui.utils.SpendControlsErrorLogger;

/**
 * Builds a SpendLimitsViewModel from eight providers, read in the order of the view model
 * constructor.
 */
public final class SpendLimitsViewModel_Factory implements Factory<SpendLimitsViewModel> {
  private final Provider2<SpendLimitFragmentArgs> argumentsProvider;

  private final Provider2<BuyNowPayLaterSwitches> switchesProvider;

  private final Provider2<SpendLimitsModel> spendLimitsModelProvider;

  private final Provider2<SpendLimitsViewMapper> mapperProvider;

  private final Provider2<SpendLimitsViewContainer> viewContainerProvider;

  private final Provider2<AccountLoader> accountLoaderProvider;

  private final Provider2<SpendControlsErrorLogger> errorLoggerProvider;

  private final Provider2<SpendLimitAnalytics> analyticsProvider;

  public SpendLimitsViewModel_Factory(Provider2<SpendLimitFragmentArgs> argumentsProvider,
      Provider2<BuyNowPayLaterSwitches> switchesProvider,
      Provider2<SpendLimitsModel> spendLimitsModelProvider,
      Provider2<SpendLimitsViewMapper> mapperProvider,
      Provider2<SpendLimitsViewContainer> viewContainerProvider,
      Provider2<AccountLoader> accountLoaderProvider,
      Provider2<SpendControlsErrorLogger> errorLoggerProvider,
      Provider2<SpendLimitAnalytics> analyticsProvider) {
    this.argumentsProvider = argumentsProvider;
    this.switchesProvider = switchesProvider;
    this.spendLimitsModelProvider = spendLimitsModelProvider;
    this.mapperProvider = mapperProvider;
    this.viewContainerProvider = viewContainerProvider;
    this.accountLoaderProvider = accountLoaderProvider;
    this.errorLoggerProvider = errorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SpendLimitsViewModel get() {
    // Every call reads all eight providers again, so each view model gets whatever those providers
    // return at that time; none of the values are kept here.
    return newInstance(argumentsProvider.get(), switchesProvider.get(), spendLimitsModelProvider.get(), mapperProvider.get(), viewContainerProvider.get(), accountLoaderProvider.get(), errorLoggerProvider.get(), analyticsProvider.get());
  }

  public static SpendLimitsViewModel_Factory create(
      Provider2<SpendLimitFragmentArgs> argumentsProvider,
      Provider2<BuyNowPayLaterSwitches> switchesProvider,
      Provider2<SpendLimitsModel> spendLimitsModelProvider,
      Provider2<SpendLimitsViewMapper> mapperProvider,
      Provider2<SpendLimitsViewContainer> viewContainerProvider,
      Provider2<AccountLoader> accountLoaderProvider,
      Provider2<SpendControlsErrorLogger> errorLoggerProvider,
      Provider2<SpendLimitAnalytics> analyticsProvider) {
    return new SpendLimitsViewModel_Factory(argumentsProvider, switchesProvider, spendLimitsModelProvider, mapperProvider, viewContainerProvider, accountLoaderProvider, errorLoggerProvider, analyticsProvider);
  }

  /**
   * Argument order must match the SpendLimitsViewModel constructor; several parameters could be
   * swapped silently if their types match.
   */
  public static SpendLimitsViewModel newInstance(SpendLimitFragmentArgs arguments,
      BuyNowPayLaterSwitches switches, SpendLimitsModel spendLimitsModel, SpendLimitsViewMapper mapper,
      SpendLimitsViewContainer viewContainer, AccountLoader accountLoader,
      SpendControlsErrorLogger errorLogger, SpendLimitAnalytics analytics) {
    return new SpendLimitsViewModel(arguments, switches, spendLimitsModel, mapper, viewContainer, accountLoader, errorLogger, analytics);
  }
}
