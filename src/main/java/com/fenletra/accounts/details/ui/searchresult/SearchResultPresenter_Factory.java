/*
 * Dagger factory for SearchResultPresenter, holding providers for its four constructor inputs:
 * transactions model, search result analytics, transaction-change use case and coroutine support.
 * get() resolves all four and hands them to newInstance, which calls the constructor. create and
 * the constructor only store the providers, so nothing is resolved until get() runs.
 */
package com.fenletra.accounts.details.ui.searchresult;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.details.business.api.TransactionsModel;
import com.fenletra.accounts.details.ui.analytics.SearchResultAnalytics;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.transactions.business.api.usecase.GetAllTransactionChangeUseCase;

/**
 * Each provider is queried lazily, only when get() is called, not when the factory is built.
 */
public final class SearchResultPresenter_Factory implements Factory<SearchResultPresenter> {
  private final Provider<TransactionsModel> transactionsModelProvider;

  private final Provider<SearchResultAnalytics> searchResultAnalyticsProvider;

  private final Provider<GetAllTransactionChangeUseCase> getAllTransactionChangeUseCaseProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  public SearchResultPresenter_Factory(Provider<TransactionsModel> transactionsModelProvider,
      Provider<SearchResultAnalytics> searchResultAnalyticsProvider,
      Provider<GetAllTransactionChangeUseCase> getAllTransactionChangeUseCaseProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    this.transactionsModelProvider = transactionsModelProvider;
    this.searchResultAnalyticsProvider = searchResultAnalyticsProvider;
    this.getAllTransactionChangeUseCaseProvider = getAllTransactionChangeUseCaseProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  @Override
  public SearchResultPresenter get() {
    // Arguments are passed positionally in the constructor's order, so reordering the
    // SearchResultPresenter constructor requires matching changes here and in newInstance.
    return newInstance(transactionsModelProvider.get(), searchResultAnalyticsProvider.get(), getAllTransactionChangeUseCaseProvider.get(), coroutineSupportProvider.get());
  }

  public static SearchResultPresenter_Factory create(
      Provider<TransactionsModel> transactionsModelProvider,
      Provider<SearchResultAnalytics> searchResultAnalyticsProvider,
      Provider<GetAllTransactionChangeUseCase> getAllTransactionChangeUseCaseProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    // Same as calling the constructor; kept static so callers can build the factory without naming
    // the class's constructor.
    return new SearchResultPresenter_Factory(transactionsModelProvider, searchResultAnalyticsProvider, getAllTransactionChangeUseCaseProvider, coroutineSupportProvider);
  }

  public static SearchResultPresenter newInstance(TransactionsModel transactionsModel,
      SearchResultAnalytics searchResultAnalytics,
      GetAllTransactionChangeUseCase getAllTransactionChangeUseCase,
      CoroutineSupport coroutineSupport) {
    // Always constructs a new presenter, so two get() calls give two separate presenters unless
    // the binding is scoped elsewhere.
    return new SearchResultPresenter(transactionsModel, searchResultAnalytics, getAllTransactionChangeUseCase, coroutineSupport);
  }
}
