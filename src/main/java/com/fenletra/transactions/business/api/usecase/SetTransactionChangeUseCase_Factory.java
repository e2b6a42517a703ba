/*
 * Builds SetTransactionChangeUseCase for Dagger from a provider of TransactionChangeRepo. The
 * static create wraps that provider in a new factory. Each get resolves the repo and passes it to
 * newInstance, which calls the constructor.
 */
package com.fenletra.transactions.business.api.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.transactions.data.repo.TransactionChangeRepo;

public final class SetTransactionChangeUseCase_Factory implements Factory<SetTransactionChangeUseCase> {
  private final Provider<TransactionChangeRepo> repoProvider;

  public SetTransactionChangeUseCase_Factory(Provider<TransactionChangeRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SetTransactionChangeUseCase get() {
    // Each call asks the provider again, so whether the repo is shared comes from its binding's
    // scope.
    return newInstance(repoProvider.get());
  }

  public static SetTransactionChangeUseCase_Factory create(
      Provider<TransactionChangeRepo> repoProvider) {
    return new SetTransactionChangeUseCase_Factory(repoProvider);
  }

  public static SetTransactionChangeUseCase newInstance(TransactionChangeRepo repo) {
    return new SetTransactionChangeUseCase(repo);
  }
}
