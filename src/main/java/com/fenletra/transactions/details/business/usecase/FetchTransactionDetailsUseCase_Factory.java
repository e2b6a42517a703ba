/*
 * Produces FetchTransactionDetailsUseCase objects for Dagger from a provider of the details
 * service and a provider of the domain mapper. The stored providers are only read inside get,
 * which resolves the service first and then the mapper and passes both to newInstance for
 * construction.
 */
package com.fenletra.transactions.details.business.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.transactions.details.business.mapper.TransactionDetailsDomainMapper;
import com.fenletra.transactions.details.data.service.TransactionDetailsService;

public final class FetchTransactionDetailsUseCase_Factory implements Factory<FetchTransactionDetailsUseCase> {
  private final Provider<TransactionDetailsService> transactionDetailsServiceProvider;

  private final Provider<TransactionDetailsDomainMapper> mapperProvider;

  public FetchTransactionDetailsUseCase_Factory(
      Provider<TransactionDetailsService> transactionDetailsServiceProvider,
      Provider<TransactionDetailsDomainMapper> mapperProvider) {
    this.transactionDetailsServiceProvider = transactionDetailsServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FetchTransactionDetailsUseCase get() {
    // Each call yields a new use case; whether the service or mapper is shared between calls
    // depends only on the providers passed in, since this factory just calls their get.
    return newInstance(transactionDetailsServiceProvider.get(), mapperProvider.get());
  }

  public static FetchTransactionDetailsUseCase_Factory create(
      Provider<TransactionDetailsService> transactionDetailsServiceProvider,
      Provider<TransactionDetailsDomainMapper> mapperProvider) {
    return new FetchTransactionDetailsUseCase_Factory(transactionDetailsServiceProvider, mapperProvider);
  }

  /**
   * Direct construction path for callers that already hold a resolved service and mapper.
   */
  public static FetchTransactionDetailsUseCase newInstance(
      TransactionDetailsService transactionDetailsService, TransactionDetailsDomainMapper mapper) {
    return new FetchTransactionDetailsUseCase(transactionDetailsService, mapper);
  }
}
