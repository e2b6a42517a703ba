/*
 * Supplies the PurchaseRepository binding by handing a PurchaseService and a PurchasesCache to
 * PurchaseModule.providesPurchaseRepository. The module is stored directly, while the service and
 * cache stay behind providers until get() asks for them. The static method then delegates to the
 * module and throws if it returns null.
 */
package com.fenletra.buynowpaylater.purchasetab.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.buynowpaylater.purchasetab.data.api.repository.PurchaseRepository;
import com.fenletra.buynowpaylater.purchasetab.data.cache.PurchasesCache;
import com.fenletra.buynowpaylater.purchasetab.data.service.PurchaseService;

public final class PurchaseModule_ProvidesPurchaseRepositoryFactory implements Factory<PurchaseRepository> {
  private final PurchaseModule module;

  private final Provider<PurchaseService> purchaseServiceProvider;

  private final Provider<PurchasesCache> purchasesCacheProvider;

  public PurchaseModule_ProvidesPurchaseRepositoryFactory(PurchaseModule module,
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<PurchasesCache> purchasesCacheProvider) {
    this.module = module;
    this.purchaseServiceProvider = purchaseServiceProvider;
    this.purchasesCacheProvider = purchasesCacheProvider;
  }

  @Override
  public PurchaseRepository get() {
    // The service is resolved before the cache on every call, so any side effects of building them
    // happen in that order.
    return providesPurchaseRepository(module, purchaseServiceProvider.get(), purchasesCacheProvider.get());
  }

  public static PurchaseModule_ProvidesPurchaseRepositoryFactory create(PurchaseModule module,
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<PurchasesCache> purchasesCacheProvider) {
    return new PurchaseModule_ProvidesPurchaseRepositoryFactory(module, purchaseServiceProvider, purchasesCacheProvider);
  }

  public static PurchaseRepository providesPurchaseRepository(PurchaseModule module,
      PurchaseService purchaseService, PurchasesCache purchasesCache) {
    // The null check turns a missing repository into an immediate failure at injection time.
    return Preconditions.checkNotNullFromProvides(module.providesPurchaseRepository(purchaseService, purchasesCache));
  }
}
