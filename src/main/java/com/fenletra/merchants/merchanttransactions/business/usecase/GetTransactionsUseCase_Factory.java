/*
 * Builds GetTransactionsUseCase objects for Dagger. The constructor keeps a repository provider,
 * and get() asks that provider for a repository and hands it to newInstance, which calls the use
 * case constructor. Because get() creates a new use case each time, sharing depends only on the
 * provider's own scope. create() wraps a given provider in a new factory and is not a singleton.
 */
package com.fenletra.merchants.merchanttransactions.business.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.merchants.merchanttransactions.data.repository.MerchantTransactionsRepository;

@SuppressWarnings("all")
public final class GetTransactionsUseCase_Factory implements Factory<GetTransactionsUseCase> {
  private final Provider<MerchantTransactionsRepository> repositoryProvider;

  public GetTransactionsUseCase_Factory(Provider<MerchantTransactionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTransactionsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetTransactionsUseCase_Factory create(
      Provider<MerchantTransactionsRepository> repositoryProvider) {
    return new GetTransactionsUseCase_Factory(repositoryProvider);
  }

  public static GetTransactionsUseCase newInstance(MerchantTransactionsRepository repository) {
    return new GetTransactionsUseCase(repository);
  }
}
