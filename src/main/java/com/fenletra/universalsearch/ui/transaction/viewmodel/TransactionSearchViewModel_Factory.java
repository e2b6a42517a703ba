/*
 * Constructs TransactionSearchViewModel from five dependencies: a SavedStateHandle, the universal
 * search model, analytics, the paging source factory and the transaction helper. get asks each
 * provider once per call and passes the results to newInstance in constructor order, so each call
 * yields a new view model. create and the constructor only store the providers.
 */
package com.fenletra.universalsearch.ui.transaction.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.universalsearch.business.UniversalSearchModel;
import com.fenletra.universalsearch.ui.analytics.UniversalSearchAnalytics;
import com.fenletra.universalsearch.ui.util.SearchTransactionHelper;

public final class TransactionSearchViewModel_Factory implements Factory<TransactionSearchViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UniversalSearchModel> universalSearchModelProvider;

  private final Provider<UniversalSearchAnalytics> analyticsProvider;

  private final Provider<TransactionPagingSourceFactory> pagingSourceFactoryProvider;

  private final Provider<SearchTransactionHelper> searchTransactionHelperProvider;

  public TransactionSearchViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UniversalSearchModel> universalSearchModelProvider,
      Provider<UniversalSearchAnalytics> analyticsProvider,
      Provider<TransactionPagingSourceFactory> pagingSourceFactoryProvider,
      Provider<SearchTransactionHelper> searchTransactionHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.universalSearchModelProvider = universalSearchModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.pagingSourceFactoryProvider = pagingSourceFactoryProvider;
    this.searchTransactionHelperProvider = searchTransactionHelperProvider;
  }

  @Override
  public TransactionSearchViewModel get() {
    // Providers are read left to right: saved state, search model, analytics, paging source
    // factory, helper. If any of them throws, construction stops before the view model exists.
    return newInstance(savedStateHandleProvider.get(), universalSearchModelProvider.get(), analyticsProvider.get(), pagingSourceFactoryProvider.get(), searchTransactionHelperProvider.get());
  }

  public static TransactionSearchViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UniversalSearchModel> universalSearchModelProvider,
      Provider<UniversalSearchAnalytics> analyticsProvider,
      Provider<TransactionPagingSourceFactory> pagingSourceFactoryProvider,
      Provider<SearchTransactionHelper> searchTransactionHelperProvider) {
    return new TransactionSearchViewModel_Factory(savedStateHandleProvider, universalSearchModelProvider, analyticsProvider, pagingSourceFactoryProvider, searchTransactionHelperProvider);
  }

  /**
   * Bypasses the providers so callers can pass the five dependencies themselves; the arguments
   * must keep the constructor's order, since several would be mistaken for one another only by
   * type.
   */
  public static TransactionSearchViewModel newInstance(SavedStateHandle savedStateHandle,
      UniversalSearchModel universalSearchModel, UniversalSearchAnalytics analytics,
      TransactionPagingSourceFactory pagingSourceFactory,
      SearchTransactionHelper searchTransactionHelper) {
    return new TransactionSearchViewModel(savedStateHandle, universalSearchModel, analytics, pagingSourceFactory, searchTransactionHelper);
  }
}
