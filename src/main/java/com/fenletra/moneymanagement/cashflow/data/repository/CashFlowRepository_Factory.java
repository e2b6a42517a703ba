package com.fenletra.moneymanagement.cashflow.data.repository;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCache;
import com.fenletra.moneymanagement.cashflow.data.service.CashFlowService;

public final class CashFlowRepository_Factory implements d_2<CashFlowRepository> {
  private final h_2<CashFlowService> serviceProvider;

  private final h_2<CashFlowCache> cashFlowCacheProvider;

  public CashFlowRepository_Factory(
      h_2<CashFlowService> serviceProvider, h_2<CashFlowCache> cashFlowCacheProvider) {
    this.serviceProvider = serviceProvider;
    this.cashFlowCacheProvider = cashFlowCacheProvider;
  }

  @Override
  public CashFlowRepository get() {
    // The service is read before the cache, each from its own provider, on every get, so a
    // repository is built per call.
    return newInstance(serviceProvider.get(), cashFlowCacheProvider.get());
  }

  public static CashFlowRepository_Factory create(
      h_2<CashFlowService> serviceProvider,
      h_2<CashFlowCache> cashFlowCacheProvider) {
    return new CashFlowRepository_Factory(serviceProvider, cashFlowCacheProvider);
  }

  /**
   * Static entry point taking resolved values; argument order must match the CashFlowRepository
   * constructor.
   */
  public static CashFlowRepository newInstance(
      CashFlowService service, CashFlowCache cashFlowCache) {
    return new CashFlowRepository(service, cashFlowCache);
  }
}
