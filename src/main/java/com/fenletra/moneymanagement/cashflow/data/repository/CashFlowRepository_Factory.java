/*
 * Builds CashFlowRepository instances for dependency injection from a CashFlowService and a
 * CashFlowCache supplied through providers. get resolves both providers on every call and passes
 * them to newInstance, which invokes the constructor directly. create only wraps the providers and
 * resolves nothing.
 */
package com.fenletra.moneymanagement.cashflow.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCache;
import com.fenletra.moneymanagement.cashflow.data.service.CashFlowService;

public final class CashFlowRepository_Factory implements Factory<CashFlowRepository> {
  private final Provider<CashFlowService> serviceProvider;

  private final Provider<CashFlowCache> cashFlowCacheProvider;

  public CashFlowRepository_Factory(
      Provider<CashFlowService> serviceProvider, Provider<CashFlowCache> cashFlowCacheProvider) {
    this.serviceProvider = serviceProvider;
    this.cashFlowCacheProvider = cashFlowCacheProvider;
  }

  @Override
  public CashFlowRepository get() {
    // The service is fetched before the cache, and each call constructs a new repository, since
    // this factory keeps no instance of its own.
    return newInstance(serviceProvider.get(), cashFlowCacheProvider.get());
  }

  public static CashFlowRepository_Factory create(
      Provider<CashFlowService> serviceProvider,
      Provider<CashFlowCache> cashFlowCacheProvider) {
    return new CashFlowRepository_Factory(serviceProvider, cashFlowCacheProvider);
  }

  public static CashFlowRepository newInstance(
      CashFlowService service, CashFlowCache cashFlowCache) {
    return new CashFlowRepository(service, cashFlowCache);
  }
}
