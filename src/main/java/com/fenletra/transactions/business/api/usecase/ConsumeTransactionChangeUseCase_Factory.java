/*
 * Builds ConsumeTransactionChangeUseCase for Dagger from a provider of TransactionChangeRepo. The
 * static create wraps that provider in a new factory. Each get resolves the repo and passes it to
 * newInstance, which calls the constructor.
 */
package com.fenletra.transactions.business.api.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.transactions.data.repo.TransactionChangeRepo;

public final class ConsumeTransactionChangeUseCase_Factory implements Factory<ConsumeTransactionChangeUseCase> {
  private final Provider<TransactionChangeRepo> repoProvider;

  public ConsumeTransactionChangeUseCase_Factory(Provider<TransactionChangeRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ConsumeTransactionChangeUseCase get() {
    // The repo is requested again on each call, so whether instances share one repo depends on how
    // its binding is scoped.
    return newInstance(repoProvider.get());
  }

  public static ConsumeTransactionChangeUseCase_Factory create(
      Provider<TransactionChangeRepo> repoProvider) {
    return new ConsumeTransactionChangeUseCase_Factory(repoProvider);
  }

  public static ConsumeTransactionChangeUseCase newInstance(TransactionChangeRepo repo) {
    return new ConsumeTransactionChangeUseCase(repo);
  }
}
