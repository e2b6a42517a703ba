/*
 * Builds a TransactionPagingSourceFactory from a search model and a transaction helper. Each call
 * to get pulls both dependencies from their providers and constructs a new factory. create only
 * stores the providers, and newInstance takes the two dependencies directly.
 */
package com.fenletra.universalsearch.ui.transaction.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.universalsearch.business.UniversalSearchModel;
import com.fenletra.universalsearch.ui.util.SearchTransactionHelper;

public final class TransactionPagingSourceFactory_Factory implements Factory<TransactionPagingSourceFactory> {
  private final Provider<UniversalSearchModel> searchModelProvider;

  private final Provider<SearchTransactionHelper> transactionHelperProvider;

  public TransactionPagingSourceFactory_Factory(Provider<UniversalSearchModel> searchModelProvider,
      Provider<SearchTransactionHelper> transactionHelperProvider) {
    this.searchModelProvider = searchModelProvider;
    this.transactionHelperProvider = transactionHelperProvider;
  }

  @Override
  public TransactionPagingSourceFactory get() {
    // The search model is fetched before the helper, matching the order of the constructor's
    // arguments.
    return newInstance(searchModelProvider.get(), transactionHelperProvider.get());
  }

  public static TransactionPagingSourceFactory_Factory create(
      Provider<UniversalSearchModel> searchModelProvider,
      Provider<SearchTransactionHelper> transactionHelperProvider) {
    return new TransactionPagingSourceFactory_Factory(searchModelProvider, transactionHelperProvider);
  }

  public static TransactionPagingSourceFactory newInstance(UniversalSearchModel searchModel,
      SearchTransactionHelper transactionHelper) {
    // No instance is cached here, so reuse depends on whatever holds this factory.
    return new TransactionPagingSourceFactory(searchModel, transactionHelper);
  }
}
