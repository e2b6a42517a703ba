/*
 * Builds CashFlowCycleAlignedDataCacheInvalidator objects for Dagger. The factory keeps a provider
 * of CashFlowCacheLifetime, and each get() pulls a lifetime from it and passes it to newInstance,
 * which calls the constructor. create() wraps a provider in a new factory, while newInstance lets
 * callers build an invalidator directly from a lifetime they already hold.
 */
package com.fenletra.moneymanagement.cashflow.business.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCacheLifetime;

public final class CashFlowCycleAlignedDataCacheInvalidator_Factory implements Factory<CashFlowCycleAlignedDataCacheInvalidator> {
  private final Provider<CashFlowCacheLifetime> cashFlowCacheLifetimeProvider;

  public CashFlowCycleAlignedDataCacheInvalidator_Factory(
      Provider<CashFlowCacheLifetime> cashFlowCacheLifetimeProvider) {
    this.cashFlowCacheLifetimeProvider = cashFlowCacheLifetimeProvider;
  }

  @Override
  public CashFlowCycleAlignedDataCacheInvalidator get() {
    // The provider is asked again on every call, so each get() builds a new invalidator.
    return newInstance(cashFlowCacheLifetimeProvider.get());
  }

  public static CashFlowCycleAlignedDataCacheInvalidator_Factory create(
      Provider<CashFlowCacheLifetime> cashFlowCacheLifetimeProvider) {
    return new CashFlowCycleAlignedDataCacheInvalidator_Factory(cashFlowCacheLifetimeProvider);
  }

  public static CashFlowCycleAlignedDataCacheInvalidator newInstance(
      CashFlowCacheLifetime cashFlowCacheLifetime) {
    return new CashFlowCycleAlignedDataCacheInvalidator(cashFlowCacheLifetime);
  }
}
