/*
 * Builds FetchCategoryUseCaseLegacy objects from a MySpendTransactionService provider and a
 * DataStorage provider. It has the same shape as the FetchCategoryUseCaseImpl factory in this
 * package, with the transaction service in place of CashFlowService. create stores both providers,
 * and get resolves them in parameter order and passes the results to newInstance, which calls the
 * constructor.
 */
package com.fenletra.recategorisation.business;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.moneymanagement.cashflow.data.api.myspend.MySpendTransactionService;
import com.fenletra.storage.DataStorage;

public final class FetchCategoryUseCaseLegacy_Factory implements Factory<FetchCategoryUseCaseLegacy> {
  private final Provider<MySpendTransactionService> mySpendTransactionServiceProvider;

  private final Provider<DataStorage> preferencesStorageProvider;

  public FetchCategoryUseCaseLegacy_Factory(
      Provider<MySpendTransactionService> mySpendTransactionServiceProvider,
      Provider<DataStorage> preferencesStorageProvider) {
    this.mySpendTransactionServiceProvider = mySpendTransactionServiceProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
  }

  /**
   * Each call builds a new FetchCategoryUseCaseLegacy, because this factory keeps no cached
   * instance.
   */
  @Override
  public FetchCategoryUseCaseLegacy get() {
    return newInstance(mySpendTransactionServiceProvider.get(), preferencesStorageProvider.get());
  }

  public static FetchCategoryUseCaseLegacy_Factory create(
      Provider<MySpendTransactionService> mySpendTransactionServiceProvider,
      Provider<DataStorage> preferencesStorageProvider) {
    return new FetchCategoryUseCaseLegacy_Factory(mySpendTransactionServiceProvider, preferencesStorageProvider);
  }

  /**
   * Static, so it can be used without providers when both dependencies are already at hand.
   */
  public static FetchCategoryUseCaseLegacy newInstance(
      MySpendTransactionService mySpendTransactionService, DataStorage preferencesStorage) {
    return new FetchCategoryUseCaseLegacy(mySpendTransactionService, preferencesStorage);
  }
}
