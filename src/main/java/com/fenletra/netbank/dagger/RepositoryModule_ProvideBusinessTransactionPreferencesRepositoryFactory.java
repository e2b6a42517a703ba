/*
 * Supplies a TransactionPreferencesRepository to Dagger.
 * RepositoryModule.provideBusinessTransactionPreferencesRepository builds it from the same
 * BusinessCashFlowService type that the cash-flow summary and money-detail factories in this
 * package also take.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.businesscashflow.data.repository.transaction.TransactionPreferencesRepository;
import com.fenletra.businesscashflow.data.service.BusinessCashFlowService;

public final class RepositoryModule_ProvideBusinessTransactionPreferencesRepositoryFactory implements Factory<TransactionPreferencesRepository> {
  private final RepositoryModule module;

  private final Provider<BusinessCashFlowService> businessCashFlowServiceProvider;

  public RepositoryModule_ProvideBusinessTransactionPreferencesRepositoryFactory(
      RepositoryModule module,
      Provider<BusinessCashFlowService> businessCashFlowServiceProvider) {
    this.module = module;
    this.businessCashFlowServiceProvider = businessCashFlowServiceProvider;
  }

  @Override
  public TransactionPreferencesRepository get() {
    // Each call reads the service Provider anew and goes back to the module, because this factory
    // caches nothing.
    return provideBusinessTransactionPreferencesRepository(module, businessCashFlowServiceProvider.get());
  }

  public static RepositoryModule_ProvideBusinessTransactionPreferencesRepositoryFactory create(
      RepositoryModule module,
      Provider<BusinessCashFlowService> businessCashFlowServiceProvider) {
    return new RepositoryModule_ProvideBusinessTransactionPreferencesRepositoryFactory(module, businessCashFlowServiceProvider);
  }

  public static TransactionPreferencesRepository provideBusinessTransactionPreferencesRepository(
      RepositoryModule module, BusinessCashFlowService businessCashFlowService) {
    // Throws NullPointerException when the module returns null, rather than handing null to the
    // class being injected.
    return Preconditions.checkNotNullFromProvides(module.provideBusinessTransactionPreferencesRepository(businessCashFlowService));
  }
}
