/*
 * Builds SpendCapViewModel for Dagger. create() stores eight providers, and get() reads each of
 * them once per call, in constructor order, and hands the values to newInstance, which calls the
 * ViewModel constructor. Nothing is cached here, so every get() yields a new ViewModel. Any
 * sharing of dependencies between ViewModels comes only from how the providers passed in are
 * scoped.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.buynowpaylater.business.featureflagging.BuyNowPayLaterSwitches;
import com.fenletra.buynowpaylater.business.spendlimit.SpendLimitsModel;
import com.fenletra.buynowpaylater.shared.ui.api.utils.AccountLoader;
import com.fenletra.buynowpaylater.ui.analytics.SpendCapAnalytics;
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.SpendCapFragmentArgs;
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.viewcontainer.SpendCapViewContainer;
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.mapper.SpendLimitsViewMapper;
import com.fenletra.buynowpaylater.ui.utils.SpendControlsErrorLogger;

public final class SpendCapViewModel_Factory implements Factory<SpendCapViewModel> {
  /**
   * Each provider field matches one constructor parameter of SpendCapViewModel, and get() reads
   * them in the same order they are declared here.
   */
  private final Provider<SpendCapFragmentArgs> argumentsProvider;

  private final Provider<SpendLimitsModel> spendLimitsModelProvider;

  private final Provider<SpendLimitsViewMapper> mapperProvider;

  private final Provider<BuyNowPayLaterSwitches> switchesProvider;

  private final Provider<SpendCapViewContainer> viewContainerProvider;

  private final Provider<AccountLoader> accountLoaderProvider;

  private final Provider<SpendControlsErrorLogger> errorLoggerProvider;

  private final Provider<SpendCapAnalytics> analyticsProvider;

  public SpendCapViewModel_Factory(Provider<SpendCapFragmentArgs> argumentsProvider,
      Provider<SpendLimitsModel> spendLimitsModelProvider,
      Provider<SpendLimitsViewMapper> mapperProvider,
      Provider<BuyNowPayLaterSwitches> switchesProvider,
      Provider<SpendCapViewContainer> viewContainerProvider,
      Provider<AccountLoader> accountLoaderProvider,
      Provider<SpendControlsErrorLogger> errorLoggerProvider,
      Provider<SpendCapAnalytics> analyticsProvider) {
    this.argumentsProvider = argumentsProvider;
    this.spendLimitsModelProvider = spendLimitsModelProvider;
    this.mapperProvider = mapperProvider;
    this.switchesProvider = switchesProvider;
    this.viewContainerProvider = viewContainerProvider;
    this.accountLoaderProvider = accountLoaderProvider;
    this.errorLoggerProvider = errorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SpendCapViewModel get() {
    // Providers are read left to right in parameter order. If one throws, creation stops before
    // the constructor runs and before the later providers are read.
    return newInstance(argumentsProvider.get(), spendLimitsModelProvider.get(), mapperProvider.get(), switchesProvider.get(), viewContainerProvider.get(), accountLoaderProvider.get(), errorLoggerProvider.get(), analyticsProvider.get());
  }

  /**
   * Only wraps the providers; nothing is read from them until get() runs, so creating the factory
   * does not build any dependency.
   */
  public static SpendCapViewModel_Factory create(
      Provider<SpendCapFragmentArgs> argumentsProvider,
      Provider<SpendLimitsModel> spendLimitsModelProvider,
      Provider<SpendLimitsViewMapper> mapperProvider,
      Provider<BuyNowPayLaterSwitches> switchesProvider,
      Provider<SpendCapViewContainer> viewContainerProvider,
      Provider<AccountLoader> accountLoaderProvider,
      Provider<SpendControlsErrorLogger> errorLoggerProvider,
      Provider<SpendCapAnalytics> analyticsProvider) {
    return new SpendCapViewModel_Factory(argumentsProvider, spendLimitsModelProvider, mapperProvider, switchesProvider, viewContainerProvider, accountLoaderProvider, errorLoggerProvider, analyticsProvider);
  }

  /**
   * Static so callers that already hold all eight values can build the ViewModel without a
   * factory. It adds no checks, so null arguments reach the constructor unchanged.
   */
  public static SpendCapViewModel newInstance(SpendCapFragmentArgs arguments,
      SpendLimitsModel spendLimitsModel, SpendLimitsViewMapper mapper,
      BuyNowPayLaterSwitches switches, SpendCapViewContainer viewContainer,
      AccountLoader accountLoader, SpendControlsErrorLogger errorLogger,
      SpendCapAnalytics analytics) {
    return new SpendCapViewModel(arguments, spendLimitsModel, mapper, switches, viewContainer, accountLoader, errorLogger, analytics);
  }
}
