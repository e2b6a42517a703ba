/*
 * Builds CheckTransactionChangeUseCase for Dagger from a provider of
 * GetAllTransactionChangeUseCase. The static create wraps that provider in a new factory. Each get
 * asks the provider for the dependency and passes it to newInstance, which calls the constructor.
 * Callers that already hold the dependency can call newInstance directly.
 */
package com.fenletra.transactions.business.api.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckTransactionChangeUseCase_Factory implements Factory<CheckTransactionChangeUseCase> {
  private final Provider<GetAllTransactionChangeUseCase> getAllChangesUseCaseProvider;

  public CheckTransactionChangeUseCase_Factory(
      Provider<GetAllTransactionChangeUseCase> getAllChangesUseCaseProvider) {
    this.getAllChangesUseCaseProvider = getAllChangesUseCaseProvider;
  }

  @Override
  public CheckTransactionChangeUseCase get() {
    // The provider is asked on every call, so whether use cases share one dependency is decided by
    // the provider's scoping, not by this factory.
    return newInstance(getAllChangesUseCaseProvider.get());
  }

  public static CheckTransactionChangeUseCase_Factory create(
      Provider<GetAllTransactionChangeUseCase> getAllChangesUseCaseProvider) {
    return new CheckTransactionChangeUseCase_Factory(getAllChangesUseCaseProvider);
  }

  public static CheckTransactionChangeUseCase newInstance(
      GetAllTransactionChangeUseCase getAllChangesUseCase) {
    return new CheckTransactionChangeUseCase(getAllChangesUseCase);
  }
}
