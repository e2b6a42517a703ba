/*
 * Builds FetchCategoryUseCaseImpl objects for Dagger from two javax.inject providers, one for a
 * CashFlowService and one for a DataStorage. create wraps the providers in a factory. get pulls
 * one value from each provider on every call and hands them to newInstance, which runs the
 * constructor directly.
 */
package com.fenletra.recategorisation.business;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.moneymanagement.cashflow.data.service.CashFlowService;
import com.fenletra.storage.DataStorage;

public final class FetchCategoryUseCaseImpl_Factory implements Factory<FetchCategoryUseCaseImpl> {
  private final Provider<CashFlowService> cashFlowServiceProvider;

  private final Provider<DataStorage> preferencesStorageProvider;

  public FetchCategoryUseCaseImpl_Factory(Provider<CashFlowService> cashFlowServiceProvider,
      Provider<DataStorage> preferencesStorageProvider) {
    this.cashFlowServiceProvider = cashFlowServiceProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
  }

  /**
   * The providers are read at each call rather than when the factory is built, so whether
   * instances are shared is decided by their bindings.
   */
  @Override
  public FetchCategoryUseCaseImpl get() {
    return newInstance(cashFlowServiceProvider.get(), preferencesStorageProvider.get());
  }

  public static FetchCategoryUseCaseImpl_Factory create(
      Provider<CashFlowService> cashFlowServiceProvider,
      Provider<DataStorage> preferencesStorageProvider) {
    return new FetchCategoryUseCaseImpl_Factory(cashFlowServiceProvider, preferencesStorageProvider);
  }

  public static FetchCategoryUseCaseImpl newInstance(CashFlowService cashFlowService,
      DataStorage preferencesStorage) {
    return new FetchCategoryUseCaseImpl(cashFlowService, preferencesStorage);
  }
}
