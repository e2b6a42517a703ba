/*
 * Builds GetAllTransactionChangeUseCase for Dagger from two providers, one for
 * TransactionChangeRepo and one for TransactionCategoriesManager. The static create stores both
 * providers in a new factory. Each get resolves both and hands them to newInstance, which calls
 * the constructor. This use case is in turn the dependency that
 * CheckTransactionChangeUseCase_Factory asks for.
 */
package com.fenletra.transactions.business.api.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager;
import com.fenletra.transactions.data.repo.TransactionChangeRepo;

public final class GetAllTransactionChangeUseCase_Factory implements Factory<GetAllTransactionChangeUseCase> {
  private final Provider<TransactionChangeRepo> repoProvider;

  private final Provider<TransactionCategoriesManager> categoryManagerProvider;

  public GetAllTransactionChangeUseCase_Factory(Provider<TransactionChangeRepo> repoProvider,
      Provider<TransactionCategoriesManager> categoryManagerProvider) {
    this.repoProvider = repoProvider;
    this.categoryManagerProvider = categoryManagerProvider;
  }

  @Override
  public GetAllTransactionChangeUseCase get() {
    // Java evaluates the arguments left to right, so the repo is resolved before the category
    // manager, and a failure in the repo provider means the manager is never requested.
    return newInstance(repoProvider.get(), categoryManagerProvider.get());
  }

  public static GetAllTransactionChangeUseCase_Factory create(
      Provider<TransactionChangeRepo> repoProvider,
      Provider<TransactionCategoriesManager> categoryManagerProvider) {
    return new GetAllTransactionChangeUseCase_Factory(repoProvider, categoryManagerProvider);
  }

  public static GetAllTransactionChangeUseCase newInstance(TransactionChangeRepo repo,
      TransactionCategoriesManager categoryManager) {
    // The argument order must match the constructor: the repo first, then the category manager.
    return new GetAllTransactionChangeUseCase(repo, categoryManager);
  }
}
