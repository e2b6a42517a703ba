/*
 * Builds a transaction-history view model from six dependency providers. The constructor only
 * stores the providers. Each call to get resolves every provider once, in a fixed order, and hands
 * the results to newInstance, which calls the view model's constructor. Each get therefore yields
 * a new view model; whether the dependencies behind it are shared depends on how their own
 * bindings are provided.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.commsec.CommSecModel;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.netbank.ui.commsec.analytics.CommSecOrderManagementAnalytics;
import com.fenletra.netbank.ui.commsec.model.TransactionHistoryCacheLifetime;
import com.fenletra.netbank.ui.commsec.view.fragment.CommSecTransactionHistoryFragmentArgs;
import com.fenletra.netbank.ui.commsec.viewmodel.transactionhistory.TransactionHistoryMapper;

public final class CommSecTransactionHistoryViewModel_Factory implements Factory<CommSecTransactionHistoryViewModel> {
  /**
   * These providers are resolved only inside get and never in the constructor, so building the
   * factory creates no dependency objects.
   */
  private final Provider<CommSecTransactionHistoryFragmentArgs> argsProvider;

  private final Provider<CommSecModel> modelProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<TransactionHistoryCacheLifetime> cacheLifetimeProvider;

  private final Provider<TransactionHistoryMapper> mapperProvider;

  private final Provider<CommSecOrderManagementAnalytics> analyticsProvider;

  public CommSecTransactionHistoryViewModel_Factory(
      Provider<CommSecTransactionHistoryFragmentArgs> argsProvider, Provider<CommSecModel> modelProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<TransactionHistoryCacheLifetime> cacheLifetimeProvider,
      Provider<TransactionHistoryMapper> mapperProvider,
      Provider<CommSecOrderManagementAnalytics> analyticsProvider) {
    this.argsProvider = argsProvider;
    this.modelProvider = modelProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.cacheLifetimeProvider = cacheLifetimeProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CommSecTransactionHistoryViewModel get() {
    // The arguments are positional. This order must match newInstance's parameter list, which in
    // turn follows the view model constructor, so a change to one list needs the same change in
    // the others.
    return newInstance(argsProvider.get(), modelProvider.get(), dispatcherProvider.get(), cacheLifetimeProvider.get(), mapperProvider.get(), analyticsProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor, so a component can obtain the factory
   * without calling its constructor directly.
   */
  public static CommSecTransactionHistoryViewModel_Factory create(
      Provider<CommSecTransactionHistoryFragmentArgs> argsProvider, Provider<CommSecModel> modelProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<TransactionHistoryCacheLifetime> cacheLifetimeProvider,
      Provider<TransactionHistoryMapper> mapperProvider,
      Provider<CommSecOrderManagementAnalytics> analyticsProvider) {
    return new CommSecTransactionHistoryViewModel_Factory(argsProvider, modelProvider, dispatcherProvider, cacheLifetimeProvider, mapperProvider, analyticsProvider);
  }

  /**
   * Lets a caller that already holds resolved values build the view model directly, bypassing the
   * providers. No validation or caching happens here.
   */
  public static CommSecTransactionHistoryViewModel newInstance(
      CommSecTransactionHistoryFragmentArgs args, CommSecModel model,
      CoroutinesDispatcherProvider dispatcherProvider,
      TransactionHistoryCacheLifetime cacheLifetime, TransactionHistoryMapper mapper,
      CommSecOrderManagementAnalytics analytics) {
    return new CommSecTransactionHistoryViewModel(args, model, dispatcherProvider, cacheLifetime, mapper, analytics);
  }
}
