/*
 * Builds SpendLimitsViewModel from eight dependencies: fragment arguments, feature switches, the
 * spend-limits model, the view mapper, the view container, an account loader, an error logger and
 * analytics. The factory keeps one provider for each dependency and resolves them only when get()
 * runs. It then hands the values to newInstance(), which calls the constructor in a fixed argument
 * order.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.buynowpaylater.business.featureflagging.BuyNowPayLaterSwitches;
import com.fenletra.buynowpaylater.business.spendlimit.SpendLimitsModel;
import com.fenletra.buynowpaylater.shared.ui.api.utils.AccountLoader;
import com.fenletra.buynowpaylater.ui.analytics.SpendLimitAnalytics;
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.SpendLimitFragmentArgs;
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.mapper.SpendLimitsViewMapper;
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewcontainer.SpendLimitsViewContainer;
import com.fenletra.buynowpaylater.ui.utils.SpendControlsErrorLogger;

public final class SpendLimitsViewModel_Factory implements Factory<SpendLimitsViewModel> {
  /**
   * Providers are stored rather than values, so each dependency is looked up for every ViewModel
   * built, not when the factory is made.
   */
  private final Provider<SpendLimitFragmentArgs> argumentsProvider;

  private final Provider<BuyNowPayLaterSwitches> switchesProvider;

  private final Provider<SpendLimitsModel> spendLimitsModelProvider;

  private final Provider<SpendLimitsViewMapper> mapperProvider;

  private final Provider<SpendLimitsViewContainer> viewContainerProvider;

  private final Provider<AccountLoader> accountLoaderProvider;

  private final Provider<SpendControlsErrorLogger> errorLoggerProvider;

  private final Provider<SpendLimitAnalytics> analyticsProvider;

  public SpendLimitsViewModel_Factory(Provider<SpendLimitFragmentArgs> argumentsProvider,
      Provider<BuyNowPayLaterSwitches> switchesProvider,
      Provider<SpendLimitsModel> spendLimitsModelProvider,
      Provider<SpendLimitsViewMapper> mapperProvider,
      Provider<SpendLimitsViewContainer> viewContainerProvider,
      Provider<AccountLoader> accountLoaderProvider,
      Provider<SpendControlsErrorLogger> errorLoggerProvider,
      Provider<SpendLimitAnalytics> analyticsProvider) {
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
    // Every call asks all eight providers again and builds a new ViewModel. Calling get() twice
    // therefore makes two ViewModels and sixteen provider lookups in all.
    return newInstance(argumentsProvider.get(), switchesProvider.get(), spendLimitsModelProvider.get(), mapperProvider.get(), viewContainerProvider.get(), accountLoaderProvider.get(), errorLoggerProvider.get(), analyticsProvider.get());
  }

  public static SpendLimitsViewModel_Factory create(
      Provider<SpendLimitFragmentArgs> argumentsProvider,
      Provider<BuyNowPayLaterSwitches> switchesProvider,
      Provider<SpendLimitsModel> spendLimitsModelProvider,
      Provider<SpendLimitsViewMapper> mapperProvider,
      Provider<SpendLimitsViewContainer> viewContainerProvider,
      Provider<AccountLoader> accountLoaderProvider,
      Provider<SpendControlsErrorLogger> errorLoggerProvider,
      Provider<SpendLimitAnalytics> analyticsProvider) {
    // Static entry point equal to the constructor, taking the providers in the same order.
    return new SpendLimitsViewModel_Factory(argumentsProvider, switchesProvider, spendLimitsModelProvider, mapperProvider, viewContainerProvider, accountLoaderProvider, errorLoggerProvider, analyticsProvider);
  }

  /**
   * Builds the ViewModel from values already in hand, with no providers involved. get() delegates
   * here after resolving each provider.
   */
  public static SpendLimitsViewModel newInstance(SpendLimitFragmentArgs arguments,
      BuyNowPayLaterSwitches switches, SpendLimitsModel spendLimitsModel, SpendLimitsViewMapper mapper,
      SpendLimitsViewContainer viewContainer, AccountLoader accountLoader,
      SpendControlsErrorLogger errorLogger, SpendLimitAnalytics analytics) {
    // Arguments pass straight through in the constructor's order.
    return new SpendLimitsViewModel(arguments, switches, spendLimitsModel, mapper, viewContainer, accountLoader, errorLogger, analytics);
  }
}
