/*
 * Creates TransactionsModelImpl from three providers: a transactions repository, a response mapper
 * and a transaction categories manager. The providers are stored at construction and asked for
 * values only inside get(). get() forwards those values to newInstance() and so to the model
 * constructor, which means every get() yields a new model.
 */
package com.fenletra.accounts.details.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.details.business.mapper.TransactionsResponseMapper;
import com.fenletra.accounts.details.data.api.repository.TransactionsRepository;
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager;

public final class TransactionsModelImpl_Factory implements Factory<TransactionsModelImpl> {
  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  /**
   * Named for its role rather than its type; it supplies the TransactionsResponseMapper that
   * becomes the model's second constructor argument.
   */
  private final Provider<TransactionsResponseMapper> mapperProvider;

  private final Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider;

  public TransactionsModelImpl_Factory(
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<TransactionsResponseMapper> mapperProvider,
      Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.transactionCategoriesManagerProvider = transactionCategoriesManagerProvider;
  }

  @Override
  public TransactionsModelImpl get() {
    // Arguments are resolved left to right, so the repository is fetched first, and a failing
    // provider stops the later ones from being called.
    return newInstance(
        transactionsRepositoryProvider.get(),
        mapperProvider.get(),
        transactionCategoriesManagerProvider.get());
  }

  public static TransactionsModelImpl_Factory create(
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<TransactionsResponseMapper> mapperProvider,
      Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider) {
    return new TransactionsModelImpl_Factory(
        transactionsRepositoryProvider,
        mapperProvider,
        transactionCategoriesManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies; nothing is
   * checked for null before the constructor runs.
   */
  public static TransactionsModelImpl newInstance(TransactionsRepository transactionsRepository,
      TransactionsResponseMapper mapper,
      TransactionCategoriesManager transactionCategoriesManager) {
    return new TransactionsModelImpl(transactionsRepository, mapper, transactionCategoriesManager);
  }
}
