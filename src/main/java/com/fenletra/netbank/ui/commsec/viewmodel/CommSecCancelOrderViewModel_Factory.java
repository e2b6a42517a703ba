package com.fenletra.netbank.ui.commsec.viewmodel;

import inject.Factory;
import inject.Provider2;

import com.fenletra.netbank.business.commsec.CommSecModel;
import com.fenletra.netbank.ui.commsec.analytics.CommSecOrderManagementAnalytics;
import com.fenletra.netbank.ui.commsec.model.CancelOrderArguments;
import com.fenletra.netbank.ui.commsec.model.TransactionHistoryCacheLifetime;

/**
 * Builds a CommSecCancelOrderViewModel from four providers, each resolved on every get call.
 */
public final class CommSecCancelOrderViewModel_Factory implements Factory<CommSecCancelOrderViewModel> {
  private final Provider2<CancelOrderArguments> argumentsProvider;

  private final Provider2<CommSecModel> commSecModelProvider;

  private final Provider2<TransactionHistoryCacheLifetime> cacheLifetimeProvider;

  private final Provider2<CommSecOrderManagementAnalytics> analyticsProvider;

  public CommSecCancelOrderViewModel_Factory(
      Provider2<CancelOrderArguments> argumentsProvider,
      Provider2<CommSecModel> commSecModelProvider,
      Provider2<TransactionHistoryCacheLifetime> cacheLifetimeProvider,
      Provider2<CommSecOrderManagementAnalytics> analyticsProvider) {
    this.argumentsProvider = argumentsProvider;
    this.commSecModelProvider = commSecModelProvider;
    this.cacheLifetimeProvider = cacheLifetimeProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Resolves arguments, model, cache lifetime and analytics in order and returns a new view model
   * each time.
   */
  @Override
  public CommSecCancelOrderViewModel get() {
    // The order here must follow the newInstance parameter list.
    return newInstance(argumentsProvider.get(), commSecModelProvider.get(), cacheLifetimeProvider.get(), analyticsProvider.get());
  }

  public static CommSecCancelOrderViewModel_Factory create(
      Provider2<CancelOrderArguments> argumentsProvider,
      Provider2<CommSecModel> commSecModelProvider,
      Provider2<TransactionHistoryCacheLifetime> cacheLifetimeProvider,
      Provider2<CommSecOrderManagementAnalytics> analyticsProvider) {
    return new CommSecCancelOrderViewModel_Factory(argumentsProvider, commSecModelProvider, cacheLifetimeProvider, analyticsProvider);
  }

  /**
   * Construction path taking already resolved dependencies, skipping the providers.
   */
  public static CommSecCancelOrderViewModel newInstance(CancelOrderArguments arguments,
      CommSecModel commSecModel, TransactionHistoryCacheLifetime cacheLifetime,
      CommSecOrderManagementAnalytics analytics) {
    return new CommSecCancelOrderViewModel(arguments, commSecModel, cacheLifetime, analytics);
  }
}
