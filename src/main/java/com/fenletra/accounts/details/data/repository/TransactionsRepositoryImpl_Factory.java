/*
 * Assembles a TransactionsRepositoryImpl from four dependencies: a TransactionsService, a
 * TransactionsDp2Service, a TransactionsFallbackService and a TransactionsSwitch. The three
 * service types match the ones the AccountDetailsServiceModule factories produce. get() resolves
 * every provider and passes the results to newInstance, which calls the constructor. Because
 * resolution happens inside get(), no dependency is obtained until the repository itself is
 * requested.
 */
package com.fenletra.accounts.details.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.details.data.api.TransactionsSwitch;
import com.fenletra.accounts.details.data.service.TransactionsDp2Service;
import com.fenletra.accounts.details.data.service.TransactionsFallbackService;
import com.fenletra.accounts.details.data.service.TransactionsService;

public final class TransactionsRepositoryImpl_Factory implements Factory<TransactionsRepositoryImpl> {
  private final Provider<TransactionsService> transactionsServiceProvider;

  private final Provider<TransactionsDp2Service> transactionsDp2ServiceProvider;

  private final Provider<TransactionsFallbackService> transactionsFallbackServiceProvider;

  /**
   * Provider for the TransactionsSwitch, passed to the repository along with the three services.
   */
  private final Provider<TransactionsSwitch> transactionsSwitchProvider;

  public TransactionsRepositoryImpl_Factory(
      Provider<TransactionsService> transactionsServiceProvider,
      Provider<TransactionsDp2Service> transactionsDp2ServiceProvider,
      Provider<TransactionsFallbackService> transactionsFallbackServiceProvider,
      Provider<TransactionsSwitch> transactionsSwitchProvider) {
    this.transactionsServiceProvider = transactionsServiceProvider;
    this.transactionsDp2ServiceProvider = transactionsDp2ServiceProvider;
    this.transactionsFallbackServiceProvider = transactionsFallbackServiceProvider;
    // The providers are only stored here; a null provider would surface as a NullPointerException
    // in get(), not at construction.
    this.transactionsSwitchProvider = transactionsSwitchProvider;
  }

  @Override
  public TransactionsRepositoryImpl get() {
    // All four providers are called on every get(), in this order, even if the repository ends up
    // using only some of the services, so building each one must succeed for the repository to be
    // created.
    return newInstance(transactionsServiceProvider.get(), transactionsDp2ServiceProvider.get(), transactionsFallbackServiceProvider.get(), transactionsSwitchProvider.get());
  }

  public static TransactionsRepositoryImpl_Factory create(
      Provider<TransactionsService> transactionsServiceProvider,
      Provider<TransactionsDp2Service> transactionsDp2ServiceProvider,
      Provider<TransactionsFallbackService> transactionsFallbackServiceProvider,
      Provider<TransactionsSwitch> transactionsSwitchProvider) {
    return new TransactionsRepositoryImpl_Factory(transactionsServiceProvider, transactionsDp2ServiceProvider, transactionsFallbackServiceProvider, transactionsSwitchProvider);
  }

  public static TransactionsRepositoryImpl newInstance(TransactionsService transactionsService,
      TransactionsDp2Service transactionsDp2Service,
      TransactionsFallbackService transactionsFallbackService, TransactionsSwitch transactionsSwitch) {
    // Parameter order is the constructor's, and mixing up the three service arguments would fail
    // to compile because each has a distinct type.
    return new TransactionsRepositoryImpl(transactionsService, transactionsDp2Service, transactionsFallbackService, transactionsSwitch);
  }
}
