package com.fenletra.universalsearch.ui.transaction.viewmodel;

import providers.Factory;
import providers.Provider2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.universalsearch.business.UniversalSearchModel;
import com.fenletra.universalsearch.ui.analytics.UniversalSearchAnalytics;
import com.fenletra.universalsearch.ui.util.SearchTransactionHelper;

/**
 * Builds TransactionSearchViewModel from five providers, with the SavedStateHandle for that view
 * model first.
 */
public final class TransactionSearchViewModel_Factory implements Factory<TransactionSearchViewModel> {
  private final Provider2<SavedStateHandle> savedStateHandleProvider;

  private final Provider2<UniversalSearchModel> universalSearchModelProvider;

  private final Provider2<UniversalSearchAnalytics> analyticsProvider;

  private final Provider2<TransactionPagingSourceFactory> pagingSourceFactoryProvider;

  private final Provider2<SearchTransactionHelper> searchTransactionHelperProvider;

  public TransactionSearchViewModel_Factory(Provider2<SavedStateHandle> savedStateHandleProvider,
      Provider2<UniversalSearchModel> universalSearchModelProvider,
      Provider2<UniversalSearchAnalytics> analyticsProvider,
      Provider2<TransactionPagingSourceFactory> pagingSourceFactoryProvider,
      Provider2<SearchTransactionHelper> searchTransactionHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.universalSearchModelProvider = universalSearchModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.pagingSourceFactoryProvider = pagingSourceFactoryProvider;
    this.searchTransactionHelperProvider = searchTransactionHelperProvider;
  }

  @Override
  public TransactionSearchViewModel get() {
    // Every provider is called on each get(), so each view model gets the SavedStateHandle current
    // when it is built.
    return newInstance(savedStateHandleProvider.get(), universalSearchModelProvider.get(), analyticsProvider.get(), pagingSourceFactoryProvider.get(), searchTransactionHelperProvider.get());
  }

  public static TransactionSearchViewModel_Factory create(
      Provider2<SavedStateHandle> savedStateHandleProvider,
      Provider2<UniversalSearchModel> universalSearchModelProvider,
      Provider2<UniversalSearchAnalytics> analyticsProvider,
      Provider2<TransactionPagingSourceFactory> pagingSourceFactoryProvider,
      Provider2<SearchTransactionHelper> searchTransactionHelperProvider) {
    return new TransactionSearchViewModel_Factory(savedStateHandleProvider, universalSearchModelProvider, analyticsProvider, pagingSourceFactoryProvider, searchTransactionHelperProvider);
  }

  /**
   * The argument order must match the TransactionSearchViewModel constructor exactly.
   */
  public static TransactionSearchViewModel newInstance(SavedStateHandle savedStateHandle,
      UniversalSearchModel universalSearchModel, UniversalSearchAnalytics analytics,
      TransactionPagingSourceFactory pagingSourceFactory,
      SearchTransactionHelper searchTransactionHelper) {
    return new TransactionSearchViewModel(savedStateHandle, universalSearchModel, analytics, pagingSourceFactory, searchTransactionHelper);
  }
}
