/*
 * Supplies TransactionCategoriesManagerImpl to Dagger from two providers, one for a repository and
 * one for a TransactionCategoriesSwitch. On every call, get() reads both providers in that order
 * and passes the results to newInstance, which builds a new manager each time.
 */
package com.fenletra.moneymanagement.transactioncategories.business;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.moneymanagement.transactioncategories.business.api.featureflag.TransactionCategoriesSwitch;
import com.fenletra.moneymanagement.transactioncategories.data.TransactionCategoriesRepository;

public final class TransactionCategoriesManagerImpl_Factory implements Factory<TransactionCategoriesManagerImpl> {
  private final Provider<TransactionCategoriesRepository> repositoryProvider;

  private final Provider<TransactionCategoriesSwitch> switchProvider;

  public TransactionCategoriesManagerImpl_Factory(
      Provider<TransactionCategoriesRepository> repositoryProvider,
      Provider<TransactionCategoriesSwitch> switchProvider) {
    this.repositoryProvider = repositoryProvider;
    this.switchProvider = switchProvider;
  }

  @Override
  public TransactionCategoriesManagerImpl get() {
    // The repository is fetched before the switch, and this argument order must match the order of
    // the manager constructor's parameters.
    return newInstance(repositoryProvider.get(), switchProvider.get());
  }

  public static TransactionCategoriesManagerImpl_Factory create(
      Provider<TransactionCategoriesRepository> repositoryProvider,
      Provider<TransactionCategoriesSwitch> switchProvider) {
    return new TransactionCategoriesManagerImpl_Factory(repositoryProvider, switchProvider);
  }

  /**
   * The parameter is named switch_ because switch is a reserved word in Java.
   */
  public static TransactionCategoriesManagerImpl newInstance(
      TransactionCategoriesRepository repository, TransactionCategoriesSwitch switch_) {
    return new TransactionCategoriesManagerImpl(repository, switch_);
  }
}
