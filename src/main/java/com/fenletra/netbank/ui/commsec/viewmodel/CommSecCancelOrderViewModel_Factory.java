/*
 * Builds CommSecCancelOrderViewModel instances from four providers. create stores the providers,
 * and each get call resolves all four and passes them to newInstance, which constructs a new
 * ViewModel.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.commsec.CommSecModel;
import com.fenletra.netbank.ui.commsec.analytics.CommSecOrderManagementAnalytics;
import com.fenletra.netbank.ui.commsec.model.CancelOrderArguments;
import com.fenletra.netbank.ui.commsec.model.TransactionHistoryCacheLifetime;

public final class CommSecCancelOrderViewModel_Factory implements Factory<CommSecCancelOrderViewModel> {
  private final Provider<CancelOrderArguments> argumentsProvider;

  private final Provider<CommSecModel> commSecModelProvider;

  private final Provider<TransactionHistoryCacheLifetime> cacheLifetimeProvider;

  private final Provider<CommSecOrderManagementAnalytics> analyticsProvider;

  public CommSecCancelOrderViewModel_Factory(
      Provider<CancelOrderArguments> argumentsProvider,
      Provider<CommSecModel> commSecModelProvider,
      Provider<TransactionHistoryCacheLifetime> cacheLifetimeProvider,
      Provider<CommSecOrderManagementAnalytics> analyticsProvider) {
    this.argumentsProvider = argumentsProvider;
    this.commSecModelProvider = commSecModelProvider;
    this.cacheLifetimeProvider = cacheLifetimeProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CommSecCancelOrderViewModel get() {
    // The providers are queried left to right, once each per call, in the ViewModel constructor's
    // parameter order. A provider that throws aborts construction.
    return newInstance(argumentsProvider.get(), commSecModelProvider.get(), cacheLifetimeProvider.get(), analyticsProvider.get());
  }

  public static CommSecCancelOrderViewModel_Factory create(
      Provider<CancelOrderArguments> argumentsProvider,
      Provider<CommSecModel> commSecModelProvider,
      Provider<TransactionHistoryCacheLifetime> cacheLifetimeProvider,
      Provider<CommSecOrderManagementAnalytics> analyticsProvider) {
    // Checks nothing, so a null provider fails only when get dereferences it.
    return new CommSecCancelOrderViewModel_Factory(argumentsProvider, commSecModelProvider, cacheLifetimeProvider, analyticsProvider);
  }

  /**
   * Constructs the ViewModel directly from resolved values. Adding a dependency means changing the
   * fields, the constructor, create, get and this method together.
   */
  public static CommSecCancelOrderViewModel newInstance(CancelOrderArguments arguments,
      CommSecModel commSecModel, TransactionHistoryCacheLifetime cacheLifetime,
      CommSecOrderManagementAnalytics analytics) {
    return new CommSecCancelOrderViewModel(arguments, commSecModel, cacheLifetime, analytics);
  }
}
