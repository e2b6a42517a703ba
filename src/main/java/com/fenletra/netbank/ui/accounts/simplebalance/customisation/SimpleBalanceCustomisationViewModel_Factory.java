/*
 * Dagger factory that builds SimpleBalanceCustomisationViewModel from providers of
 * SimpleBalanceCustomisationManager and SimpleBalanceCustomisationAnalytics. Those two are in turn
 * built by the manager and analytics factories of this package. newInstance calls the constructor
 * directly for callers that already hold both objects.
 */
package com.fenletra.netbank.ui.accounts.simplebalance.customisation;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SimpleBalanceCustomisationViewModel_Factory implements Factory<SimpleBalanceCustomisationViewModel> {
  private final Provider<SimpleBalanceCustomisationManager> simpleBalanceCustomisationManagerProvider;

  private final Provider<SimpleBalanceCustomisationAnalytics> analyticsProvider;

  public SimpleBalanceCustomisationViewModel_Factory(
      Provider<SimpleBalanceCustomisationManager> simpleBalanceCustomisationManagerProvider,
      Provider<SimpleBalanceCustomisationAnalytics> analyticsProvider) {
    this.simpleBalanceCustomisationManagerProvider = simpleBalanceCustomisationManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The manager is resolved before the analytics on every call, and no view model is cached here.
   * Any reuse across calls depends on the Hilt ViewModel store.
   */
  @Override
  public SimpleBalanceCustomisationViewModel get() {
    return newInstance(simpleBalanceCustomisationManagerProvider.get(), analyticsProvider.get());
  }

  public static SimpleBalanceCustomisationViewModel_Factory create(
      Provider<SimpleBalanceCustomisationManager> simpleBalanceCustomisationManagerProvider,
      Provider<SimpleBalanceCustomisationAnalytics> analyticsProvider) {
    return new SimpleBalanceCustomisationViewModel_Factory(simpleBalanceCustomisationManagerProvider, analyticsProvider);
  }

  public static SimpleBalanceCustomisationViewModel newInstance(
      SimpleBalanceCustomisationManager simpleBalanceCustomisationManager,
      SimpleBalanceCustomisationAnalytics analytics) {
    return new SimpleBalanceCustomisationViewModel(simpleBalanceCustomisationManager, analytics);
  }
}
