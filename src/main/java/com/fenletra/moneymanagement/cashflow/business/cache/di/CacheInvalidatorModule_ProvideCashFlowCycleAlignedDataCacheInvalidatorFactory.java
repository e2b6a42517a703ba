/*
 * Supplies the CycleAlignedDataCacheInvalidator binding by routing a cash-flow invalidator through
 * CacheInvalidatorModule. get() takes an invalidator from the stored provider and passes it, with
 * the module, to the static provide method, which calls the module's provides method and checks
 * the result. create() builds the factory from a module and a provider; the static method can also
 * be used on its own.
 */
package com.fenletra.moneymanagement.cashflow.business.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.business.cache.CashFlowCycleAlignedDataCacheInvalidator;
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleAlignedDataCacheInvalidator;

public final class CacheInvalidatorModule_ProvideCashFlowCycleAlignedDataCacheInvalidatorFactory implements Factory<CycleAlignedDataCacheInvalidator> {
  private final CacheInvalidatorModule module;

  private final Provider<CashFlowCycleAlignedDataCacheInvalidator> invalidatorProvider;

  public CacheInvalidatorModule_ProvideCashFlowCycleAlignedDataCacheInvalidatorFactory(
      CacheInvalidatorModule module,
      Provider<CashFlowCycleAlignedDataCacheInvalidator> invalidatorProvider) {
    this.module = module;
    this.invalidatorProvider = invalidatorProvider;
  }

  @Override
  public CycleAlignedDataCacheInvalidator get() {
    // The provider is queried on every get(), so whatever it hands back is what the module
    // receives each time.
    return provideCashFlowCycleAlignedDataCacheInvalidator(module, invalidatorProvider.get());
  }

  public static CacheInvalidatorModule_ProvideCashFlowCycleAlignedDataCacheInvalidatorFactory create(
      CacheInvalidatorModule module,
      Provider<CashFlowCycleAlignedDataCacheInvalidator> invalidatorProvider) {
    return new CacheInvalidatorModule_ProvideCashFlowCycleAlignedDataCacheInvalidatorFactory(module, invalidatorProvider);
  }

  public static CycleAlignedDataCacheInvalidator provideCashFlowCycleAlignedDataCacheInvalidator(
      CacheInvalidatorModule instance, CashFlowCycleAlignedDataCacheInvalidator invalidator) {
    // A null return from the module method fails here with a NullPointerException instead of
    // flowing on to whoever asked for the binding.
    return Preconditions.checkNotNullFromProvides(instance.provideCashFlowCycleAlignedDataCacheInvalidator(invalidator));
  }
}
